/*
 * Connects an ActivityDramaSeriesFragment's fields to views in its inflated layout and sends
 * clicks on seven of those views to the fragment's onClick. bind looks up each required view by
 * id, casts it to the field's type and assigns it. For each clickable view it also stores the view
 * on the unbinder, so that the listener can be removed later. The returned InnerUnbinder holds the
 * target until unbind is called once, which nulls the fields and detaches the listeners. The
 * layout must exist before bind runs, and unbind should run before its views are dropped.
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
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.like.LikeButton;

/**
 * Generic over the fragment type so that a subclass of the fragment can reuse these bindings. The
 * bound fields are package-visible on the fragment, which is why this binder sits in the same
 * package.
 */
public class ActivityDramaSeriesFragment$$ViewBinder<T extends io.dcloud.jubatv.mvp.view.home.fragment.ActivityDramaSeriesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each click view can be recorded on it as
    // soon as that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws with the quoted description if the id is missing from source, which
    // stops binding partway. castView then checks the view against the field type and reports the
    // same description on a mismatch.
    target.recycler_view_people = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_people, "field 'recycler_view_people'"), R.id.recycler_view_people, "field 'recycler_view_people'");
    target.like_button = (LikeButton) finder.castView(finder.findRequiredView(source, R.id.like_button, "field 'like_button'"), R.id.like_button, "field 'like_button'");
    target.like_button_collection = (LikeButton) finder.castView(finder.findRequiredView(source, R.id.like_button_collection, "field 'like_button_collection'"), R.id.like_button_collection, "field 'like_button_collection'");
    target.text_des_txt = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_des_txt, "field 'text_des_txt'"), R.id.text_des_txt, "field 'text_des_txt'");
    target.text_name = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_name, "field 'text_name'"), R.id.text_name, "field 'text_name'");
    target.text_like_num = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_like_num, "field 'text_like_num'"), R.id.text_like_num, "field 'text_like_num'");
    target.linear_view_people = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_view_people, "field 'linear_view_people'"), R.id.linear_view_people, "field 'linear_view_people'");
    target.recycler_view_comment = (LoadMoreRecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_comment, "field 'recycler_view_comment'"), R.id.recycler_view_comment, "field 'recycler_view_comment'");
    target.image_comment_null = (ImageView) finder.castView(finder.findRequiredView(source, R.id.image_comment_null, "field 'image_comment_null'"), R.id.image_comment_null, "field 'image_comment_null'");
    target.my_recycler_view = (NestedScrollView) finder.castView(finder.findRequiredView(source, R.id.my_recycler_view, "field 'my_recycler_view'"), R.id.my_recycler_view, "field 'my_recycler_view'");
    target.text_comment_num = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_comment_num, "field 'text_comment_num'"), R.id.text_comment_num, "field 'text_comment_num'");
    // view is reused for each click target. It is held just long enough to assign the field,
    // record the view on the unbinder and attach the listener.
    View view;
    view = finder.findRequiredView(source, R.id.text_hot, "field 'text_hot' and method 'onClick'");
    target.text_hot = (TextView) finder.castView(view, R.id.text_hot, "field 'text_hot'");
    unbinder.textHotView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, then forwards to the fragment's
    // onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_new, "field 'text_new' and method 'onClick'");
    target.text_new = (TextView) finder.castView(view, R.id.text_new, "field 'text_new'");
    unbinder.textNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_activity_id = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_activity_id, "field 'text_activity_id'"), R.id.text_activity_id, "field 'text_activity_id'");
    target.text_activity_cd = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_activity_cd, "field 'text_activity_cd'"), R.id.text_activity_cd, "field 'text_activity_cd'");
    // text_des, cache_ly, share_ly, collect_ly and like_ly have no field on the fragment. They are
    // bound only for the click handler, so the unbinder holds the only reference kept here.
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
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target plus every view that was given a listener, because unbind needs those views
   * to detach listeners even where the fragment has no field for them.
   */
  protected static class InnerUnbinder<T extends io.dcloud.jubatv.mvp.view.home.fragment.ActivityDramaSeriesFragment> implements Unbinder {
    private T target;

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
      // A second call throws instead of repeating the work on a fragment whose fields are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target after the work is what makes the check above trip on the next call.
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views, not through the fragment's fields, so
     * click-only views are covered as well.
     */
    protected void unbind(T target) {
      target.recycler_view_people = null;
      target.like_button = null;
      target.like_button_collection = null;
      target.text_des_txt = null;
      target.text_name = null;
      target.text_like_num = null;
      target.linear_view_people = null;
      target.recycler_view_comment = null;
      target.image_comment_null = null;
      target.my_recycler_view = null;
      target.text_comment_num = null;
      textHotView.setOnClickListener(null);
      target.text_hot = null;
      textNewView.setOnClickListener(null);
      target.text_new = null;
      target.text_activity_id = null;
      target.text_activity_cd = null;
      textDesView.setOnClickListener(null);
      cacheLyView.setOnClickListener(null);
      shareLyView.setOnClickListener(null);
      collectLyView.setOnClickListener(null);
      likeLyView.setOnClickListener(null);
    }
  }
}
