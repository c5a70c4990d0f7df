/*
 * Connects MeFragment's fields and its click handler to the views of an inflated layout. bind
 * looks up each view id in source through the Finder, casts it into the matching target field, and
 * for clickable ids installs a debouncing listener that forwards to target.onClick, which tells
 * the views apart by id. Each click-bound view is also recorded in an InnerUnbinder, which bind
 * returns. Calling unbind on it once nulls the fields and removes those listeners, and a second
 * call throws.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * The bound T extends MeFragment, so subclasses of the fragment can reuse this binder. Fields are
 * assigned directly, so they must not be private in MeFragment.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ViewBinder<T> {
  /**
   * The unbinder is created first so that each click view can be recorded as soon as its listener
   * is set. If an id is absent from source, findRequiredView throws and binding stops partway,
   * leaving the fields assigned before it already set.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used only to name the field or method in the error raised when the
    // view is missing.
    view = finder.findRequiredView(source, R.id.text_lv, "field 'text_lv'");
    // castView casts to the field's declared type, TextView here. A layout view of another type
    // fails at this step instead of later at first use.
    target.text_lv = finder.castView(view, R.id.text_lv, "field 'text_lv'");
    // This id is bound both as a field and as a click target, so it gets a cast, an unbinder slot
    // and a listener.
    view = finder.findRequiredView(source, R.id.text_nike_name, "field 'text_nike_name' and method 'onClick'");
    target.text_nike_name = finder.castView(view, R.id.text_nike_name, "field 'text_nike_name'");
    // Kept in the unbinder so unbind can remove the listener even after the fragment's own field
    // has been nulled.
    unbinder.textNikeNameView = view;
    // The debouncing listener disables clicks until the main thread runs its posted re-enable. A
    // rapid double tap on any of these views therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in bind calls this same method, so adding a clickable id also needs a
        // matching case in MeFragment.onClick.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view_history, "field 'recycler_view_history'");
    target.recycler_view_history = finder.castView(view, R.id.recycler_view_history, "field 'recycler_view_history'");
    view = finder.findRequiredView(source, R.id.recycler_view_zj, "field 'recycler_view_zj'");
    target.recycler_view_zj = finder.castView(view, R.id.recycler_view_zj, "field 'recycler_view_zj'");
    view = finder.findRequiredView(source, R.id.recycler_view_cache, "field 'recycler_view_cache'");
    target.recycler_view_cache = finder.castView(view, R.id.recycler_view_cache, "field 'recycler_view_cache'");
    view = finder.findRequiredView(source, R.id.image_user_head, "field 'image_user_head' and method 'onClick'");
    target.image_user_head = finder.castView(view, R.id.image_user_head, "field 'image_user_head'");
    unbinder.imageUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_num_3, "field 'textNum3'");
    target.textNum3 = finder.castView(view, R.id.text_num_3, "field 'textNum3'");
    view = finder.findRequiredView(source, R.id.text_num_4, "field 'textNum4'");
    target.textNum4 = finder.castView(view, R.id.text_num_4, "field 'textNum4'");
    view = finder.findRequiredView(source, R.id.text_cache_count, "field 'text_cache_count'");
    target.text_cache_count = finder.castView(view, R.id.text_cache_count, "field 'text_cache_count'");
    view = finder.findRequiredView(source, R.id.text_integral_day, "field 'text_integral_day'");
    target.text_integral_day = finder.castView(view, R.id.text_integral_day, "field 'text_integral_day'");
    view = finder.findRequiredView(source, R.id.text_integral, "field 'text_integral'");
    target.text_integral = finder.castView(view, R.id.text_integral, "field 'text_integral'");
    view = finder.findRequiredView(source, R.id.text_integral_yue, "field 'text_integral_yue'");
    target.text_integral_yue = finder.castView(view, R.id.text_integral_yue, "field 'text_integral_yue'");
    view = finder.findRequiredView(source, R.id.image_web, "field 'image_web'");
    target.image_web = finder.castView(view, R.id.image_web, "field 'image_web'");
    // The banners and ad frames are only looked up here. Whether they show is decided later by the
    // fragment when ad data arrives.
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.frame_layout_ads, "field 'frame_layout_ads'");
    target.frame_layout_ads = finder.castView(view, R.id.frame_layout_ads, "field 'frame_layout_ads'");
    view = finder.findRequiredView(source, R.id.convenientBanner_other, "field 'convenientBanner_other'");
    target.convenientBanner_other = finder.castView(view, R.id.convenientBanner_other, "field 'convenientBanner_other'");
    view = finder.findRequiredView(source, R.id.frame_layout_ads_other, "field 'frame_layout_ads_other'");
    target.frame_layout_ads_other = finder.castView(view, R.id.frame_layout_ads_other, "field 'frame_layout_ads_other'");
    view = finder.findRequiredView(source, R.id.text_notice, "field 'text_notice'");
    target.text_notice = finder.castView(view, R.id.text_notice, "field 'text_notice'");
    view = finder.findRequiredView(source, R.id.text_comment, "field 'text_comment'");
    target.text_comment = finder.castView(view, R.id.text_comment, "field 'text_comment'");
    view = finder.findRequiredView(source, R.id.liner_activity, "field 'liner_activity' and method 'onClick'");
    target.liner_activity = finder.castView(view, R.id.liner_activity, "field 'liner_activity'");
    unbinder.linerActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
    // This is a method-only binding. MeFragment has no field for this view, so the unbinder slot
    // is the only reference kept to it.
    view = finder.findRequiredView(source, R.id.linear_code, "method 'onClick'");
    unbinder.linearCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_user_bd, "method 'onClick'");
    unbinder.linearUserBdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_message, "method 'onClick'");
    unbinder.linearMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_feedback, "method 'onClick'");
    unbinder.linearFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_my, "method 'onClick'");
    unbinder.linearMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_my_day, "method 'onClick'");
    unbinder.linearMyDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_fl, "method 'onClick'");
    unbinder.linearFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_history, "method 'onClick'");
    unbinder.textHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_history_tv, "method 'onClick'");
    unbinder.textHistoryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_history_cache, "method 'onClick'");
    unbinder.textHistoryCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.liner_sign, "method 'onClick'");
    unbinder.linerSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_setting, "method 'onClick'");
    unbinder.imageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller needs this object to undo the bindings. Nothing here holds on to it.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder that also clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every click-bound view. A null target doubles as the marker that
   * unbinding already happened.
   */
  protected static class InnerUnbinder<T extends MeFragment> implements Unbinder {
    private T target;

    /**
     * There is one field per id that received a click listener in bind, and each is filled there
     * right after its listener is set.
     */
    View textNikeNameView;

    View imageUserHeadView;

    View linerActivityView;

    View linearCodeView;

    View linearUserBdView;

    View linearMessageView;

    View linearFeedbackView;

    View linearMyView;

    View linearMyDayView;

    View linearFlView;

    View textHistoryView;

    View textHistoryTvView;

    View textHistoryCacheView;

    View linerSignView;

    View imageSettingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Valid exactly once. After the first call target is null, so any later call throws
     * IllegalStateException instead of touching stale views.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The clearing work goes through an overridable method that takes the target explicitly, and
      // the field is nulled only after that work completes.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field on the fragment and sets each stored click view's listener to null,
     * so no view keeps a listener that calls back into the fragment.
     */
    protected void unbind(T target) {
      target.text_lv = null;
      target.text_nike_name = null;
      // A click-bound field's listener is removed right after that field is cleared, in the same
      // order bind set them up.
      textNikeNameView.setOnClickListener(null);
      target.recycler_view_history = null;
      target.recycler_view_zj = null;
      target.recycler_view_cache = null;
      target.image_user_head = null;
      imageUserHeadView.setOnClickListener(null);
      target.textNum3 = null;
      target.textNum4 = null;
      target.text_cache_count = null;
      target.text_integral_day = null;
      target.text_integral = null;
      target.text_integral_yue = null;
      target.image_web = null;
      target.convenientBanner = null;
      target.frame_layout_ads = null;
      target.convenientBanner_other = null;
      target.frame_layout_ads_other = null;
      target.text_notice = null;
      target.text_comment = null;
      target.liner_activity = null;
      linerActivityView.setOnClickListener(null);
      target.frameLayout = null;
      // From here on are views bound only for clicks. They have no fragment field to null, only
      // listeners to remove.
      linearCodeView.setOnClickListener(null);
      linearUserBdView.setOnClickListener(null);
      linearMessageView.setOnClickListener(null);
      linearFeedbackView.setOnClickListener(null);
      linearMyView.setOnClickListener(null);
      linearMyDayView.setOnClickListener(null);
      linearFlView.setOnClickListener(null);
      textHistoryView.setOnClickListener(null);
      textHistoryTvView.setOnClickListener(null);
      textHistoryCacheView.setOnClickListener(null);
      linerSignView.setOnClickListener(null);
      imageSettingView.setOnClickListener(null);
    }
  }
}
