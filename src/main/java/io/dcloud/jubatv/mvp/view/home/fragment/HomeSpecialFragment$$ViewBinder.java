/*
 * Connects HomeSpecialFragment's state layout and list fields to views found by ID in its inflated
 * layout, and returns an unbinder that clears them again. bind casts each view to its field's type
 * and stores it on the target. The returned InnerUnbinder holds the target until unbind is called
 * once.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class HomeSpecialFragment$$ViewBinder<T extends HomeSpecialFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Required lookups: if either view is missing from the layout, binding stops with an error
    // naming the field, so both views must exist.
    target.loadState = finder.castView(finder.<View>findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    target.recycler_view = finder.castView(finder.<View>findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeSpecialFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.loadState = null;
      target.recycler_view = null;
    }
  }
}
