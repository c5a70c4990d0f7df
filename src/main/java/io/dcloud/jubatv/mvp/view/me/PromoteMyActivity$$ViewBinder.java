/*
 * Finds the list and the state layout in a PromoteMyActivity's view tree, stores them in its
 * fields, and returns an unbinder that later sets those fields back to null. Both views are
 * required, so bind throws if either id is missing from source or the view there has a different
 * type.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class PromoteMyActivity$$ViewBinder<T extends PromoteMyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    target.loadState = finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PromoteMyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind works only once: the target reference is dropped after the first call, so a second
      // call throws instead of touching an activity that is already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recycler_view = null;
      target.loadState = null;
    }
  }
}
