/*
 * Binds three views from the notice screen's layout into a NoticeFragment's package-visible fields
 * and clears them again later. bind creates the unbinder first and then looks up each view by
 * resource id in the given source through the Finder. It casts each view and stores it on the
 * target. The returned unbinder nulls the same three fields and works once per bind.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class NoticeFragment$$ViewBinder<T extends NoticeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each view is required: if an id is missing from the source, the lookup fails, and the
    // description string names the field in the error.
    target.linear_data = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_data, "field 'linear_data'"), R.id.linear_data, "field 'linear_data'");
    target.loadState = (CustomStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    target.recycler_view = (xRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NoticeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.linear_data = null;
      target.loadState = null;
      target.recycler_view = null;
    }
  }
}
