/*
 * Binds the activity's recycler_view field to the view with id recycler_view through ButterKnife's
 * Finder, and returns an unbinder that clears that field; a second unbind throws
 * IllegalStateException.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.NestRecyclerView;

public class ShortVideoDetailsActivity$$ViewBinder<T extends ShortVideoDetailsActivity> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws when the layout has no view with this id, so a bind that returns
        // leaves recycler_view non-null.
        target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own unbinder that also clears its extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ShortVideoDetailsActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                // Nulling target makes a repeated unbind hit the exception above and drops the
                // reference to the activity.
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.recycler_view = null;
        }
    }
}
