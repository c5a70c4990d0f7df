/*
 * Looks up the activity's recycler view and load-state layout in the source view tree and writes
 * them into its fields, returning an Unbinder that later nulls them. bind must run before the
 * fields are used, and the returned unbinder may be used once.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class PromotionBillDetailsActivity$$ViewBinder<T extends PromotionBillDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Required lookup: a layout without this id fails binding, with the quoted field name in the
    // error message.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.loadState, "field 'loadState'");
    target.loadState = finder.castView(view, R.id.loadState, "field 'loadState'");
    return viewBinding;
  }

  /**
   * Protected so a subclass can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PromotionBillDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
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
