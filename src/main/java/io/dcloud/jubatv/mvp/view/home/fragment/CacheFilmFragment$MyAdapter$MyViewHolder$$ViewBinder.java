/*
 * Binds the text_name field of a cached-film list row and returns an unbinder that nulls it. The
 * lookup uses findOptionalView, matching the @Nullable field, so a row layout without text_name
 * leaves the field null instead of failing.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class CacheFilmFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends CacheFilmFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        target.text_name = finder.castView(finder.<View>findOptionalView(source, R.id.text_name, null), R.id.text_name, "field 'text_name'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CacheFilmFragment.MyAdapter.MyViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the target reference was already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Only text_name is cleared, since it is the sole bound field.
         */
        protected void unbind(T target) {
            target.text_name = null;
        }
    }
}
