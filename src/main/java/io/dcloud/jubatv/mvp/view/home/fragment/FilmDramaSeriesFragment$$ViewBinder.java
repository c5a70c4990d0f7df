/*
 * Connects the view fields and click handling of FilmDramaSeriesFragment to an inflated layout, in
 * the form of a ButterKnife binder. bind looks up each required view by resource id and casts it
 * into the matching fragment field. For seven clickable ids it also installs a debouncing listener
 * that forwards to the fragment's single onClick. The returned InnerUnbinder keeps the target and
 * every clickable view, so unbind can later null the fields and detach those listeners. bind must
 * come first, and unbind may run only once.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class FilmDramaSeriesFragment$$ViewBinder<T extends FilmDramaSeriesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click-bound view can be stored on it as soon as
    // it is found. createUnbinder is a protected hook, so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent. The string only
    // names the field or method in that failure's message, so a layout missing any of these ids
    // cannot be bound at all.
    view = finder.findRequiredView(source, R.id.recycler_view_people, "field 'recycler_view_people'");
    target.recycler_view_people = finder.castView(view, R.id.recycler_view_people, "field 'recycler_view_people'");
    view = finder.findRequiredView(source, R.id.recycler_view_other, "field 'recycler_view_other'");
    target.recycler_view_other = finder.castView(view, R.id.recycler_view_other, "field 'recycler_view_other'");
    view = finder.findRequiredView(source, R.id.like_button, "field 'like_button'");
    target.like_button = finder.castView(view, R.id.like_button, "field 'like_button'");
    view = finder.findRequiredView(source, R.id.like_button_collection, "field 'like_button_collection'");
    target.like_button_collection = finder.castView(view, R.id.like_button_collection, "field 'like_button_collection'");
    view = finder.findRequiredView(source, R.id.text_des_txt, "field 'text_des_txt'");
    target.text_des_txt = finder.castView(view, R.id.text_des_txt, "field 'text_des_txt'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'text_name'");
    target.text_name = finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findRequiredView(source, R.id.text_like_num, "field 'text_like_num'");
    target.text_like_num = finder.castView(view, R.id.text_like_num, "field 'text_like_num'");
    view = finder.findRequiredView(source, R.id.linear_view_people, "field 'linear_view_people'");
    target.linear_view_people = finder.castView(view, R.id.linear_view_people, "field 'linear_view_people'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.frame_layout_ads, "field 'frame_layout_ads'");
    target.frame_layout_ads = finder.castView(view, R.id.frame_layout_ads, "field 'frame_layout_ads'");
    view = finder.findRequiredView(source, R.id.convenientBanner2, "field 'convenientBanner2'");
    target.convenientBanner2 = finder.castView(view, R.id.convenientBanner2, "field 'convenientBanner2'");
    view = finder.findRequiredView(source, R.id.frame_layout_ads2, "field 'frame_layout_ads2'");
    target.frame_layout_ads2 = finder.castView(view, R.id.frame_layout_ads2, "field 'frame_layout_ads2'");
    view = finder.findRequiredView(source, R.id.recycler_view_comment, "field 'recycler_view_comment'");
    target.recycler_view_comment = finder.castView(view, R.id.recycler_view_comment, "field 'recycler_view_comment'");
    view = finder.findRequiredView(source, R.id.image_comment_null, "field 'image_comment_null'");
    target.image_comment_null = finder.castView(view, R.id.image_comment_null, "field 'image_comment_null'");
    view = finder.findRequiredView(source, R.id.my_recycler_view, "field 'my_recycler_view'");
    target.my_recycler_view = finder.castView(view, R.id.my_recycler_view, "field 'my_recycler_view'");
    view = finder.findRequiredView(source, R.id.text_comment_num, "field 'text_comment_num'");
    target.text_comment_num = finder.castView(view, R.id.text_comment_num, "field 'text_comment_num'");
    // text_hot both fills a field and gets a click listener, so the view is also kept on the
    // unbinder for listener removal in unbind.
    view = finder.findRequiredView(source, R.id.text_hot, "field 'text_hot' and method 'onClick'");
    target.text_hot = finder.castView(view, R.id.text_hot, "field 'text_hot'");
    unbinder.textHotView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself and
    // passes the rest to doClick. Every bound view is sent to the same fragment onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_new, "field 'text_new' and method 'onClick'");
    target.text_new = finder.castView(view, R.id.text_new, "field 'text_new'");
    unbinder.textNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // text_des, cache_ly, share_ly, collect_ly and like_ly have no fragment field. They are looked
    // up only to attach the click forwarder, and they are kept on the unbinder.
    view = finder.findRequiredView(source, R.id.text_des, "method 'onClick'");
    unbinder.textDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cache_ly, "method 'onClick'");
    unbinder.cacheLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_ly, "method 'onClick'");
    unbinder.shareLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collect_ly, "method 'onClick'");
    unbinder.collectLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.like_ly, "method 'onClick'");
    unbinder.likeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind when the fragment's views are torn down.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and every view that received a click listener, so the listeners can
   * still be removed after the target's fields have been cleared.
   */
  protected static class InnerUnbinder<T extends FilmDramaSeriesFragment> implements Unbinder {
    private T target;

    /**
     * These seven fields exist only so that unbind can reach the listener-carrying views again.
     */
    View textHotView;

    View textNewView;

    View textDesView;

    View cacheLyView;

    View shareLyView;

    View collectLyView;

    View likeLyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws IllegalStateException
      // instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference after the per-field cleanup marks this unbinder as used and drops
      // its hold on the fragment.
      this.target = null;
    }

    /**
     * Nulls every field that bind set and clears the listeners in the same order as bind. It is
     * protected so a subclass unbinder can extend the cleanup.
     */
    protected void unbind(T target) {
      target.recycler_view_people = null;
      target.recycler_view_other = null;
      target.like_button = null;
      target.like_button_collection = null;
      target.text_des_txt = null;
      target.text_name = null;
      target.text_like_num = null;
      target.linear_view_people = null;
      target.convenientBanner = null;
      target.frame_layout_ads = null;
      target.convenientBanner2 = null;
      target.frame_layout_ads2 = null;
      target.recycler_view_comment = null;
      target.image_comment_null = null;
      target.my_recycler_view = null;
      target.text_comment_num = null;
      // Listeners are removed through the stored views rather than through target fields, which
      // also covers the five clickable views that have no field.
      textHotView.setOnClickListener(null);
      target.text_hot = null;
      textNewView.setOnClickListener(null);
      target.text_new = null;
      textDesView.setOnClickListener(null);
      cacheLyView.setOnClickListener(null);
      shareLyView.setOnClickListener(null);
      collectLyView.setOnClickListener(null);
      likeLyView.setOnClickListener(null);
    }
  }
}
