/*
 * Binds the three views of the follow-list fragment's layout into its fields, and clears them
 * again on unbind. bind finds each view by resource id in the source, casts it to the field's type
 * and stores it on the target. It returns an unbinder that holds the target until its single
 * unbind call.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class HomeFollowFragment$$ViewBinder<T extends HomeFollowFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, so the layout must contain all
    // three ids; the quoted field name appears in that failure message.
    view = finder.findRequiredView(source, R.id.linear_data, "field 'linear_data'");
    target.linear_data = finder.castView(view, R.id.linear_data, "field 'linear_data'");
    view = finder.findRequiredView(source, R.id.loadState, "field 'loadState'");
    target.loadState = finder.castView(view, R.id.loadState, "field 'loadState'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeFollowFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field so the fragment stops holding views once unbound.
     */
    protected void unbind(T target) {
      target.linear_data = null;
      target.loadState = null;
      target.recycler_view = null;
    }
  }
}
