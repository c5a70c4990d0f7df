/*
 * Assigns the three view fields of a CacheFilmFragment by id from the given source, and returns an
 * unbinder that clears them again. Each lookup uses findRequiredView, so a layout lacking any of
 * these ids fails the bind instead of leaving a null field.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class CacheFilmFragment$$ViewBinder<T extends CacheFilmFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        target.linear_data = finder.castView(finder.<View>findRequiredView(source, R.id.linear_data, "field 'linear_data'"), R.id.linear_data, "field 'linear_data'");
        target.loadState = finder.castView(finder.<View>findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
        target.recycler_view = finder.castView(finder.<View>findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
        return unbinder;
    }

    /**
     * A subclass can override this to return its own unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CacheFilmFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding works only once: the target is dropped after clearing, so a second call
            // throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Sets each bound field back to null so the fragment no longer holds the views.
         */
        protected void unbind(T target) {
            target.linear_data = null;
            target.loadState = null;
            target.recycler_view = null;
        }
    }
}
