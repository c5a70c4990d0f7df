/*
 * Wires the promotion screen's layout views into the activity's fields, sends clicks on three
 * views to onClickView, and returns an unbinder that undoes this. Every lookup in bind is
 * required, so a missing id fails the bind with a message naming the field or method it was meant
 * for. The three clickable views are stored on the InnerUnbinder so unbind can remove their
 * listeners after the target's fields are nulled. An unbinder works once: it drops its target
 * after clearing, and a second unbind throws IllegalStateException.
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

public class PromotionDetailsActivity$$ViewBinder<T extends io.dcloud.jubatv.mvp.view.me.PromotionDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can supply its own InnerUnbinder subtype that
    // clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.recycler_view_2, "field 'recycler_view_2'");
    target.recycler_view_2 = finder.castView(view, R.id.recycler_view_2, "field 'recycler_view_2'");
    view = finder.findRequiredView(source, R.id.loadState, "field 'loadState'");
    target.loadState = finder.castView(view, R.id.loadState, "field 'loadState'");
    view = finder.findRequiredView(source, R.id.linear_data_null, "field 'linear_data_null'");
    target.linear_data_null = finder.castView(view, R.id.linear_data_null, "field 'linear_data_null'");
    view = finder.findRequiredView(source, R.id.text_integral, "field 'text_integral'");
    target.text_integral = finder.castView(view, R.id.text_integral, "field 'text_integral'");
    // text_one_num is both a field and a click target, so the failure message names both uses, and
    // the view is kept on the unbinder before its listener is attached.
    view = finder.findRequiredView(source, R.id.text_one_num, "field 'text_one_num' and method 'onClickView'");
    target.text_one_num = finder.castView(view, R.id.text_one_num, "field 'text_one_num'");
    unbinder.textOneNumView = view;
    // ButterKnife's debouncing listener passes on only the first of several clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_two_num, "field 'text_two_num' and method 'onClickView'");
    target.text_two_num = finder.castView(view, R.id.text_two_num, "field 'text_two_num'");
    unbinder.textTwoNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The title-bar right view is bound only for its click and has no field on the target, so the
    // unbinder's reference is the only handle used to detach it.
    view = finder.findRequiredView(source, R.id.base_title_right_textView, "method 'onClickView'");
    unbinder.baseTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends io.dcloud.jubatv.mvp.view.me.PromotionDetailsActivity> implements Unbinder {
    private T target;

    View textOneNumView;

    View textTwoNumView;

    View baseTitleRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared unbinder has a null target, so calling unbind a second time throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.recycler_view = null;
      target.recycler_view_2 = null;
      target.loadState = null;
      target.linear_data_null = null;
      target.text_integral = null;
      // Listeners are removed through the views held on the unbinder, because the target's own
      // fields are being nulled and the title view never had one.
      textOneNumView.setOnClickListener(null);
      target.text_one_num = null;
      textTwoNumView.setOnClickListener(null);
      target.text_two_num = null;
      baseTitleRightView.setOnClickListener(null);
    }
  }
}
