/*
 * Attaches PromoteLvActivity's layout views to its fields through ButterKnife's Finder, and wires
 * both level tabs to the activity's onClickView. bind must run before the activity touches any of
 * these fields. The returned Unbinder undoes the work: it nulls every field it set and removes the
 * two click listeners. It can be used only once.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class PromoteLvActivity$$ViewBinder<T extends PromoteLvActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, and its message carries the given
    // description, so each of these six views must exist in the activity layout.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = (xRecyclerView) finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.recycler_view_2, "field 'recycler_view_2'");
    target.recycler_view_2 = (xRecyclerView) finder.castView(view, R.id.recycler_view_2, "field 'recycler_view_2'");
    view = finder.findRequiredView(source, R.id.loadState, "field 'loadState'");
    target.loadState = (CustomStateLayout) finder.castView(view, R.id.loadState, "field 'loadState'");
    view = finder.findRequiredView(source, R.id.linear_data_null, "field 'linear_data_null'");
    target.linear_data_null = (LinearLayout) finder.castView(view, R.id.linear_data_null, "field 'linear_data_null'");
    view = finder.findRequiredView(source, R.id.text_one_num, "field 'text_one_num' and method 'onClickView'");
    target.text_one_num = (TextView) finder.castView(view, R.id.text_one_num, "field 'text_one_num'");
    // The unbinder keeps the tab view itself, so it can still remove the listener after the field
    // has been nulled.
    unbinder.textOneNumView = view;
    // Both tabs route to the same onClickView, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_two_num, "field 'text_two_num' and method 'onClickView'");
    target.text_two_num = (TextView) finder.castView(view, R.id.text_two_num, "field 'text_two_num'");
    unbinder.textTwoNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is kept as a separate protected step so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PromoteLvActivity> implements Unbinder {
    private T target;

    View textOneNumView;

    View textTwoNumView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is dropped after the first call, so a second unbind fails here instead of
      // nulling fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recycler_view = null;
      target.recycler_view_2 = null;
      target.loadState = null;
      target.linear_data_null = null;

      // The listener is removed through the stored view, because target.text_one_num is nulled on
      // the next line.
      textOneNumView.setOnClickListener(null);
      target.text_one_num = null;

      textTwoNumView.setOnClickListener(null);
      target.text_two_num = null;
    }
  }
}
