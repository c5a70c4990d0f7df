/*
 * Connects PromoteRankFragment's fields to views in its inflated layout using ButterKnife, and
 * sends clicks on the week, month and all tabs to the fragment's onClick. bind looks up each
 * required view by id, casts it into the matching field, and returns an InnerUnbinder that keeps
 * the three clickable views. A later call to unbind on that object removes their listeners and
 * nulls every field set here. unbind works once only: bind must come first, and a second unbind
 * throws.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;

/**
 * The type parameter lets the same binder serve subclasses of the fragment, because every field is
 * reached through T.
 */
public class PromoteRankFragment$$ViewBinder<T extends PromoteRankFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be stored on it as soon as the
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not in source, and the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.linear_data, "field 'linear_data'");
    target.linear_data = finder.castView(view, R.id.linear_data, "field 'linear_data'");
    view = finder.findRequiredView(source, R.id.recycler_view_data, "field 'recycler_view_data'");
    target.recycler_view_data = finder.castView(view, R.id.recycler_view_data, "field 'recycler_view_data'");
    view = finder.findRequiredView(source, R.id.text_week, "field 'text_week' and method 'onClick'");
    target.text_week = finder.castView(view, R.id.text_week, "field 'text_week'");
    // Stored so that unbind can clear this listener after target.text_week has been nulled.
    unbinder.textWeekView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one already handled, then
    // calls doClick. All three tabs share target.onClick, which tells them apart by view id.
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
    view = finder.findRequiredView(source, R.id.image_user_head, "field 'image_user_head'");
    target.image_user_head = finder.castView(view, R.id.image_user_head, "field 'image_user_head'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'text_name'");
    target.text_name = finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findRequiredView(source, R.id.text_money, "field 'text_money'");
    target.text_money = finder.castView(view, R.id.text_money, "field 'text_money'");
    view = finder.findRequiredView(source, R.id.text_week_money, "field 'text_week_money'");
    target.text_week_money = finder.castView(view, R.id.text_week_money, "field 'text_week_money'");
    view = finder.findRequiredView(source, R.id.text_month_money, "field 'text_month_money'");
    target.text_month_money = finder.castView(view, R.id.text_month_money, "field 'text_month_money'");
    view = finder.findRequiredView(source, R.id.text_all_money, "field 'text_all_money'");
    target.text_all_money = finder.castView(view, R.id.text_all_money, "field 'text_all_money'");
    view = finder.findRequiredView(source, R.id.text_week_rank, "field 'text_week_rank'");
    target.text_week_rank = finder.castView(view, R.id.text_week_rank, "field 'text_week_rank'");
    view = finder.findRequiredView(source, R.id.text_month_rank, "field 'text_month_rank'");
    target.text_month_rank = finder.castView(view, R.id.text_month_rank, "field 'text_month_rank'");
    view = finder.findRequiredView(source, R.id.text_all_rank, "field 'text_all_rank'");
    target.text_all_rank = finder.castView(view, R.id.text_all_rank, "field 'text_all_rank'");
    view = finder.findRequiredView(source, R.id.convenientBanner_other, "field 'convenientBanner_other'");
    target.convenientBanner_other = finder.castView(view, R.id.convenientBanner_other, "field 'convenientBanner_other'");
    view = finder.findRequiredView(source, R.id.frame_layout_ads_other, "field 'frame_layout_ads_other'");
    target.frame_layout_ads_other = finder.castView(view, R.id.frame_layout_ads_other, "field 'frame_layout_ads_other'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PromoteRankFragment> implements Unbinder {
    /**
     * Set to null after the first unbind, and that null is how a repeated call is detected.
     */
    private T target;

    /**
     * Held here rather than read back from the fragment, because the fragment's field is nulled
     * during unbind.
     */
    View textWeekView;

    View textMonthView;

    View textAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws IllegalStateException instead of touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each tab's listener is removed through its saved view before the field is nulled, so the
     * view no longer calls into the fragment.
     */
    protected void unbind(T target) {
      target.linear_data = null;
      target.recycler_view_data = null;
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
