/*
 * Binds the fragment's annotated view fields to their views in the layout by id and attaches
 * debounced click listeners that all route to the fragment's onClick. Each view that gets a
 * listener is also stored in an InnerUnbinder, so unbind can detach those listeners and null every
 * field set here, which drops the fragment's references to the view tree. bind runs once per
 * created view, and the returned Unbinder can be used once; a second unbind throws.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class TvDramaSeriesFragment$$ViewBinder<T extends TvDramaSeriesFragment>
    implements ViewBinder<T> {
  /**
   * Each findRequiredView throws when the id is absent from source, putting the quoted description
   * in the message, so a layout lacking any of these ids fails here instead of leaving a null
   * field; castView then casts to the field's declared type and reports a mismatch the same way.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    TvDramaSeriesFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for each view that needs a click listener, so one instance feeds the field, the
    // unbinder slot and the listener.
    View view;
    target.linear_data = finder.castView(finder.findRequiredView(source, R.id.linear_data, "field 'linear_data'"), R.id.linear_data, "field 'linear_data'");
    target.loadState = finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    target.convenientBanner = finder.castView(finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'");
    target.frame_layout_ads = finder.castView(finder.findRequiredView(source, R.id.frame_layout_ads, "field 'frame_layout_ads'"), R.id.frame_layout_ads, "field 'frame_layout_ads'");
    target.convenientBanner2 = finder.castView(finder.findRequiredView(source, R.id.convenientBanner2, "field 'convenientBanner2'"), R.id.convenientBanner2, "field 'convenientBanner2'");
    target.frame_layout_ads2 = finder.castView(finder.findRequiredView(source, R.id.frame_layout_ads2, "field 'frame_layout_ads2'"), R.id.frame_layout_ads2, "field 'frame_layout_ads2'");
    // The description names both the field and onClick because this one view serves both bindings.
    view = finder.findRequiredView(source, R.id.text_des, "field 'text_des' and method 'onClick'");
    target.text_des = finder.castView(view, R.id.text_des, "field 'text_des'");
    // Kept so unbind can clear the listener on exactly this view, even after the fragment field
    // has been nulled.
    unbinder.textDesView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
    target.onClick(p0);
      }
    });
    target.like_button = finder.castView(finder.findRequiredView(source, R.id.like_button, "field 'like_button'"), R.id.like_button, "field 'like_button'");
    target.like_button_collection = finder.castView(finder.findRequiredView(source, R.id.like_button_collection, "field 'like_button_collection'"), R.id.like_button_collection, "field 'like_button_collection'");
    target.text_des_txt = finder.castView(finder.findRequiredView(source, R.id.text_des_txt, "field 'text_des_txt'"), R.id.text_des_txt, "field 'text_des_txt'");
    target.text_name = finder.castView(finder.findRequiredView(source, R.id.text_name, "field 'text_name'"), R.id.text_name, "field 'text_name'");
    target.text_like_num = finder.castView(finder.findRequiredView(source, R.id.text_like_num, "field 'text_like_num'"), R.id.text_like_num, "field 'text_like_num'");
    view = finder.findRequiredView(source, R.id.text_tip, "field 'text_tip' and method 'onClick'");
    target.text_tip = finder.castView(view, R.id.text_tip, "field 'text_tip'");
    unbinder.textTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
    target.onClick(p0);
      }
    });
    target.recycler_view_drama = finder.castView(finder.findRequiredView(source, R.id.recycler_view_drama, "field 'recycler_view_drama'"), R.id.recycler_view_drama, "field 'recycler_view_drama'");
    target.recycler_view_like = finder.castView(finder.findRequiredView(source, R.id.recycler_view_like, "field 'recycler_view_like'"), R.id.recycler_view_like, "field 'recycler_view_like'");
    target.my_recycler_view = finder.castView(finder.findRequiredView(source, R.id.my_recycler_view, "field 'my_recycler_view'"), R.id.my_recycler_view, "field 'my_recycler_view'");
    target.text_comment_num = finder.castView(finder.findRequiredView(source, R.id.text_comment_num, "field 'text_comment_num'"), R.id.text_comment_num, "field 'text_comment_num'");
    view = finder.findRequiredView(source, R.id.text_hot, "field 'text_hot' and method 'onClick'");
    target.text_hot = finder.castView(view, R.id.text_hot, "field 'text_hot'");
    unbinder.textHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
    target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_new, "field 'text_new' and method 'onClick'");
    target.text_new = finder.castView(view, R.id.text_new, "field 'text_new'");
    unbinder.textNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
    target.onClick(p0);
      }
    });
    target.recycler_view_comment = finder.castView(finder.findRequiredView(source, R.id.recycler_view_comment, "field 'recycler_view_comment'"), R.id.recycler_view_comment, "field 'recycler_view_comment'");
    target.image_comment_null = finder.castView(finder.findRequiredView(source, R.id.image_comment_null, "field 'image_comment_null'"), R.id.image_comment_null, "field 'image_comment_null'");
    target.recycler_view_year = finder.castView(finder.findRequiredView(source, R.id.recycler_view_year, "field 'recycler_view_year'"), R.id.recycler_view_year, "field 'recycler_view_year'");
    // share_ly, cache_ly, collect_ly and like_ly have no field in the fragment; they are looked up
    // only to attach a listener, and the unbinder slot is their only reference.
    view = finder.findRequiredView(source, R.id.share_ly, "method 'onClick'");
    unbinder.shareLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
    target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cache_ly, "method 'onClick'");
    unbinder.cacheLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
    target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collect_ly, "method 'onClick'");
    unbinder.collectLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
    target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.like_ly, "method 'onClick'");
    unbinder.likeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
    target.onClick(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind when the fragment's view goes away.
    return unbinder;
  }

  /**
   * Protected factory, so a binder for a subclass of the fragment can return its own InnerUnbinder
   * that clears additional bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the eight clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends TvDramaSeriesFragment> implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a repeated call is detected.
     */
    private T target;

    /**
     * Each slot is filled during bind, one per view with a click listener, and is read only by
     * unbind(T).
     */
    View textDesView;
    View textTipView;
    View textHotView;
    View textNewView;
    View shareLyView;
    View cacheLyView;
    View collectLyView;
    View likeLyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the null check and the clearing of target always wrap the overridable unbind(T); a
     * second call throws instead of touching the views again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each click listener before nulling the matching field, because the anonymous
     * listeners capture target and would keep the fragment reachable from the views; fields
     * without a listener are simply nulled.
     */
    protected void unbind(T target) {
     target.linear_data = null;
     target.loadState = null;
     target.convenientBanner = null;
     target.frame_layout_ads = null;
     target.convenientBanner2 = null;
     target.frame_layout_ads2 = null;
     textDesView.setOnClickListener(null);
     target.text_des = null;
     target.like_button = null;
     target.like_button_collection = null;
     target.text_des_txt = null;
     target.text_name = null;
     target.text_like_num = null;
     textTipView.setOnClickListener(null);
     target.text_tip = null;
     target.recycler_view_drama = null;
     target.recycler_view_like = null;
     target.my_recycler_view = null;
     target.text_comment_num = null;
     textHotView.setOnClickListener(null);
     target.text_hot = null;
     textNewView.setOnClickListener(null);
     target.text_new = null;
     target.recycler_view_comment = null;
     target.image_comment_null = null;
     target.recycler_view_year = null;
    // These four views have no fragment field, so only their listeners are removed.
    shareLyView.setOnClickListener(null);
    cacheLyView.setOnClickListener(null);
    collectLyView.setOnClickListener(null);
    likeLyView.setOnClickListener(null);
    }
  }
}
