/*
 * Binds the library RecyclerView, the load-state layout and the SwipeRefreshLayout of a
 * HomeAllDemoFragment to its fields, and returns an unbinder that nulls them. Each view is looked
 * up as required and cast to the field's type, so the source layout must hold all three ids.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class HomeAllDemoFragment$$ViewBinder<T extends HomeAllDemoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description string is used in the error raised when the view is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.recycler_view_library, "field 'recycler_view_library'");
    target.recycler_view_library = (RecyclerView) finder.castView(view, R.id.recycler_view_library, "field 'recycler_view_library'");
    view = finder.findRequiredView(source, R.id.loadState, "field 'loadState'");
    target.loadState = (CustomStateLayout) finder.castView(view, R.id.loadState, "field 'loadState'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refresh_layout'");
    target.refresh_layout = (SwipeRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'refresh_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HomeAllDemoFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same three fields that bind set.
     */
    protected void unbind(T target) {
      target.recycler_view_library = null;
      target.loadState = null;
      target.refresh_layout = null;
    }
  }
}
