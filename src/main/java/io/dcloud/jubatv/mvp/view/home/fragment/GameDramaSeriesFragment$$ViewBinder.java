/*
 * Binds views from the fragment's layout to the fragment's fields and wires click handling, then
 * clears it all again. bind looks up each required view by id, casts it to its field's type and
 * assigns it. Views that trigger onClick also get a DebouncingOnClickListener that forwards to the
 * fragment's onClick, and the binder keeps them in the InnerUnbinder. The returned unbinder's
 * unbind nulls the same fields and detaches those listeners, and it may run only once per bind.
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

public class GameDramaSeriesFragment$$ViewBinder<T extends GameDramaSeriesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found, ready for unbind to detach its listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not a LinearLayout; the description string names the field in those error messages.
    target.linear_data = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_data, "field 'linear_data'"), R.id.linear_data, "field 'linear_data'");
    target.loadState = (CustomStateLayout) finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    target.convenientBanner = (ConvenientBanner) finder.castView(finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'");
    target.frame_layout_ads = (ScrollableFrameLayout) finder.castView(finder.findRequiredView(source, R.id.frame_layout_ads, "field 'frame_layout_ads'"), R.id.frame_layout_ads, "field 'frame_layout_ads'");
    target.convenientBanner2 = (ConvenientBanner) finder.castView(finder.findRequiredView(source, R.id.convenientBanner2, "field 'convenientBanner2'"), R.id.convenientBanner2, "field 'convenientBanner2'");
    target.frame_layout_ads2 = (ScrollableFrameLayout) finder.castView(finder.findRequiredView(source, R.id.frame_layout_ads2, "field 'frame_layout_ads2'"), R.id.frame_layout_ads2, "field 'frame_layout_ads2'");
    // Reused for every clickable lookup; each clickable view is first copied into its own unbinder
    // field before this variable is reassigned.
    View view;
    // This id serves both a field and the click handler, so the view is kept in text_des and also
    // in unbinder.textDes.
    view = finder.findRequiredView(source, R.id.text_des, "field 'text_des' and method 'onClick'");
    target.text_des = (TextView) finder.castView(view, R.id.text_des, "field 'text_des'");
    unbinder.textDes = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main
    // thread's next posted run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the one onClick, which picks its action by view id.
        target.onClick(p0);
      }
    });
    target.like_button = (LikeButton) finder.castView(finder.findRequiredView(source, R.id.like_button, "field 'like_button'"), R.id.like_button, "field 'like_button'");
    target.like_button_collection = (LikeButton) finder.castView(finder.findRequiredView(source, R.id.like_button_collection, "field 'like_button_collection'"), R.id.like_button_collection, "field 'like_button_collection'");
    target.text_des_txt = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_des_txt, "field 'text_des_txt'"), R.id.text_des_txt, "field 'text_des_txt'");
    target.text_name = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_name, "field 'text_name'"), R.id.text_name, "field 'text_name'");
    target.text_like_num = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_like_num, "field 'text_like_num'"), R.id.text_like_num, "field 'text_like_num'");
    view = finder.findRequiredView(source, R.id.text_tip, "field 'text_tip' and method 'onClick'");
    target.text_tip = (TextView) finder.castView(view, R.id.text_tip, "field 'text_tip'");
    unbinder.textTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_view_drama = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_drama, "field 'recycler_view_drama'"), R.id.recycler_view_drama, "field 'recycler_view_drama'");
    target.recycler_view_like = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_like, "field 'recycler_view_like'"), R.id.recycler_view_like, "field 'recycler_view_like'");
    target.recycler_view_year = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_year, "field 'recycler_view_year'"), R.id.recycler_view_year, "field 'recycler_view_year'");
    target.my_recycler_view = (NestedScrollView) finder.castView(finder.findRequiredView(source, R.id.my_recycler_view, "field 'my_recycler_view'"), R.id.my_recycler_view, "field 'my_recycler_view'");
    target.text_comment_num = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_comment_num, "field 'text_comment_num'"), R.id.text_comment_num, "field 'text_comment_num'");
    view = finder.findRequiredView(source, R.id.text_hot, "field 'text_hot' and method 'onClick'");
    target.text_hot = (TextView) finder.castView(view, R.id.text_hot, "field 'text_hot'");
    unbinder.textHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_new, "field 'text_new' and method 'onClick'");
    target.text_new = (TextView) finder.castView(view, R.id.text_new, "field 'text_new'");
    unbinder.textNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_view_comment = (LoadMoreRecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_comment, "field 'recycler_view_comment'"), R.id.recycler_view_comment, "field 'recycler_view_comment'");
    target.image_comment_null = (ImageView) finder.castView(finder.findRequiredView(source, R.id.image_comment_null, "field 'image_comment_null'"), R.id.image_comment_null, "field 'image_comment_null'");
    // cache_ly, share_ly, collect_ly and like_ly have no field on the fragment; they are looked up
    // only to attach the click listener, so only the unbinder keeps them.
    view = finder.findRequiredView(source, R.id.cache_ly, "method 'onClick'");
    unbinder.cacheLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_ly, "method 'onClick'");
    unbinder.shareLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collect_ly, "method 'onClick'");
    unbinder.collectLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.like_ly, "method 'onClick'");
    unbinder.likeLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply an InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound fragment plus each clickable view, because views without a fragment field can
   * be reached only here when their listeners must be removed.
   */
  protected static class InnerUnbinder<T extends GameDramaSeriesFragment> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a second unbind call is detected.
     */
    private T target;

    View textDes;

    View textTip;

    View textHot;

    View textNew;

    View cacheLy;

    View shareLy;

    View collectLy;

    View likeLy;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the bindings once: the null check makes a second call throw IllegalStateException,
     * and target is nulled only after unbind(target) has finished.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Reverses bind field by field: each view field on the fragment becomes null, and each
     * clickable view's listener is removed, which drops that listener's reference to the fragment.
     * Calling this directly bypasses the once-only check in unbind().
     */
    protected void unbind(T target) {
      target.linear_data = null;
      target.loadState = null;
      target.convenientBanner = null;
      target.frame_layout_ads = null;
      target.convenientBanner2 = null;
      target.frame_layout_ads2 = null;
      // The listener is removed through the unbinder's own reference, since the matching fragment
      // field is nulled on the next line and some clickable views have no fragment field at all.
      textDes.setOnClickListener(null);
      target.text_des = null;
      target.like_button = null;
      target.like_button_collection = null;
      target.text_des_txt = null;
      target.text_name = null;
      target.text_like_num = null;
      textTip.setOnClickListener(null);
      target.text_tip = null;
      target.recycler_view_drama = null;
      target.recycler_view_like = null;
      target.recycler_view_year = null;
      target.my_recycler_view = null;
      target.text_comment_num = null;
      textHot.setOnClickListener(null);
      target.text_hot = null;
      textNew.setOnClickListener(null);
      target.text_new = null;
      target.recycler_view_comment = null;
      target.image_comment_null = null;
      cacheLy.setOnClickListener(null);
      shareLy.setOnClickListener(null);
      collectLy.setOnClickListener(null);
      likeLy.setOnClickListener(null);
    }
  }
}
