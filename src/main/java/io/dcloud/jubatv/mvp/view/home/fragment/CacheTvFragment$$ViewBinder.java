/*
 * Binds the three views of a CacheTvFragment layout to its fields with Butter Knife and returns an
 * unbinder that clears them again. bind looks up each id in the source, casts the view to the
 * field's type and assigns it. The returned Unbinder nulls the same fields and may be called only
 * once.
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

public class CacheTvFragment$$ViewBinder<T extends CacheTvFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the field when the id is not in the source,
    // so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.linear_data, "field 'linear_data'");
    target.linear_data = (LinearLayout) finder.castView(view, R.id.linear_data, "field 'linear_data'");
    view = finder.findRequiredView(source, R.id.loadState, "field 'loadState'");
    target.loadState = (CustomStateLayout) finder.castView(view, R.id.loadState, "field 'loadState'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = (xRecyclerView) finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CacheTvFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.linear_data = null;
      target.loadState = null;
      target.recycler_view = null;
    }
  }
}
