/*
 * Wires the fragment's layout to its fields. bind finds each view by id in the source, casts it to
 * the field's type and stores it on the target. It also gives the week, month and all tabs
 * debounced click listeners that forward to the target's onClick. It returns an unbinder that
 * keeps the three tab views, so that unbind can detach their listeners and then null every field
 * that bind set. Bind needs the inflated layout, and each returned unbinder can be used only once.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class PromoteInvitaRankFragment$$ViewBinder<T extends PromoteInvitaRankFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the tab views can be recorded on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each required lookup fails with the quoted field description when its id is missing, so a
    // layout without any one of these views stops the bind at that point.
    target.linear_data = finder.castView(finder.findRequiredView(source, R.id.linear_data, "field 'linear_data'"), R.id.linear_data, "field 'linear_data'");
    target.recycler_view_data = finder.castView(finder.findRequiredView(source, R.id.recycler_view_data, "field 'recycler_view_data'"), R.id.recycler_view_data, "field 'recycler_view_data'");
    View view;
    // Each tab is both a field and a click source, so it is looked up once and the same view is
    // used for the cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.text_week, "field 'text_week' and method 'onClick'");
    target.text_week = finder.castView(view, R.id.text_week, "field 'text_week'");
    unbinder.textWeekView = view;
    // A click that comes too soon after another is dropped, so a quick double tap on a tab starts
    // only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_month, "field 'text_month' and method 'onClick'");
    target.text_month = finder.castView(view, R.id.text_month, "field 'text_month'");
    unbinder.textMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_all, "field 'text_all' and method 'onClick'");
    target.text_all = finder.castView(view, R.id.text_all, "field 'text_all'");
    unbinder.textAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image_user_head = finder.castView(finder.findRequiredView(source, R.id.image_user_head, "field 'image_user_head'"), R.id.image_user_head, "field 'image_user_head'");
    target.text_name = finder.castView(finder.findRequiredView(source, R.id.text_name, "field 'text_name'"), R.id.text_name, "field 'text_name'");
    target.text_money = finder.castView(finder.findRequiredView(source, R.id.text_money, "field 'text_money'"), R.id.text_money, "field 'text_money'");
    target.text_week_money = finder.castView(finder.findRequiredView(source, R.id.text_week_money, "field 'text_week_money'"), R.id.text_week_money, "field 'text_week_money'");
    target.text_month_money = finder.castView(finder.findRequiredView(source, R.id.text_month_money, "field 'text_month_money'"), R.id.text_month_money, "field 'text_month_money'");
    target.text_all_money = finder.castView(finder.findRequiredView(source, R.id.text_all_money, "field 'text_all_money'"), R.id.text_all_money, "field 'text_all_money'");
    target.text_week_rank = finder.castView(finder.findRequiredView(source, R.id.text_week_rank, "field 'text_week_rank'"), R.id.text_week_rank, "field 'text_week_rank'");
    target.text_month_rank = finder.castView(finder.findRequiredView(source, R.id.text_month_rank, "field 'text_month_rank'"), R.id.text_month_rank, "field 'text_month_rank'");
    target.text_all_rank = finder.castView(finder.findRequiredView(source, R.id.text_all_rank, "field 'text_all_rank'"), R.id.text_all_rank, "field 'text_all_rank'");
    target.convenientBanner_other = finder.castView(finder.findRequiredView(source, R.id.convenientBanner_other, "field 'convenientBanner_other'"), R.id.convenientBanner_other, "field 'convenientBanner_other'");
    target.frame_layout_ads_other = finder.castView(finder.findRequiredView(source, R.id.frame_layout_ads_other, "field 'frame_layout_ads_other'"), R.id.frame_layout_ads_other, "field 'frame_layout_ads_other'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder; the one it returns holds the target
   * until unbind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the three tab views whose listeners must be removed; a null target marks
   * the binding as already cleared.
   */
  protected static class InnerUnbinder<T extends PromoteInvitaRankFragment> implements Unbinder {
    private T target;

    View textWeekView;

    View textMonthView;

    View textAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, rather than touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before target is dropped, because the overload needs the reference.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.linear_data = null;
      target.recycler_view_data = null;
      // Listeners are removed through the saved views, since the target's tab fields are nulled
      // right after.
      textWeekView.setOnClickListener(null);
      target.text_week = null;
      textMonthView.setOnClickListener(null);
      target.text_month = null;
      textAllView.setOnClickListener(null);
      target.text_all = null;
      target.image_user_head = null;
      target.text_name = null;
      target.text_money = null;
      target.text_week_money = null;
      target.text_month_money = null;
      target.text_all_money = null;
      target.text_week_rank = null;
      target.text_month_rank = null;
      target.text_all_rank = null;
      target.convenientBanner_other = null;
      target.frame_layout_ads_other = null;
    }
  }
}
