/*
 * Binds the recommend fragment's annotated view fields to views in an inflated layout and later
 * clears them. bind looks up each id in source through the Finder, casts the view to the field's
 * type and stores it on the target. It then returns an InnerUnbinder that holds the same target.
 * Calling unbind on that object nulls every field bind set and drops its reference, so bind must
 * come first and unbind may run only once per bind.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.common.CommonLayout;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class HomeRecommendFragment$$ViewBinder<T extends HomeRecommendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target it will later clear. If a
    // lookup below fails, bind throws and this object is never returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each line pairs a required lookup with a cast, and the string names the field so that a
    // missing id or a wrong view type is reported against it. A field added to the fragment with
    // @BindView needs a line here and a matching null in unbind.
    target.convenientBanner = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'");
    target.frame_layout_top = (ScrollableFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_layout_top, "field 'frame_layout_top'"), R.id.frame_layout_top, "field 'frame_layout_top'");
    target.recycler_view_recommend = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_recommend, "field 'recycler_view_recommend'"), R.id.recycler_view_recommend, "field 'recycler_view_recommend'");
    target.recycler_view_hy = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_hy, "field 'recycler_view_hy'"), R.id.recycler_view_hy, "field 'recycler_view_hy'");
    target.recycler_view_special = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_special, "field 'recycler_view_special'"), R.id.recycler_view_special, "field 'recycler_view_special'");
    target.recycler_view_hz = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_hz, "field 'recycler_view_hz'"), R.id.recycler_view_hz, "field 'recycler_view_hz'");
    target.recycler_view_hj = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_hj, "field 'recycler_view_hj'"), R.id.recycler_view_hj, "field 'recycler_view_hj'");
    target.recycler_view_library = (LoadMoreRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_library, "field 'recycler_view_library'"), R.id.recycler_view_library, "field 'recycler_view_library'");
    target.refresh_layout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refresh_layout'"), R.id.refresh_layout, "field 'refresh_layout'");
    target.loadState = (CustomStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    target.my_recycler_view = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.my_recycler_view, "field 'my_recycler_view'"), R.id.my_recycler_view, "field 'my_recycler_view'");
    target.cm_hj = (CommonLayout) finder.castView((View) finder.findRequiredView(source, R.id.cm_hj, "field 'cm_hj'"), R.id.cm_hj, "field 'cm_hj'");
    target.cm_hy = (CommonLayout) finder.castView((View) finder.findRequiredView(source, R.id.cm_hy, "field 'cm_hy'"), R.id.cm_hy, "field 'cm_hy'");
    target.cm_hz = (CommonLayout) finder.castView((View) finder.findRequiredView(source, R.id.cm_hz, "field 'cm_hz'"), R.id.cm_hz, "field 'cm_hz'");
    target.cm_special = (CommonLayout) finder.castView((View) finder.findRequiredView(source, R.id.cm_special, "field 'cm_special'"), R.id.cm_special, "field 'cm_special'");
    target.cm_video = (CommonLayout) finder.castView((View) finder.findRequiredView(source, R.id.cm_video, "field 'cm_video'"), R.id.cm_video, "field 'cm_video'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields; the default
   * clears only the sixteen fields listed in unbind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target between bind and unbind; target becomes null once unbind has run, which is
   * how a repeated call is detected.
   */
  protected static class InnerUnbinder<T extends HomeRecommendFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same object finds target null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be collected even while this unbinder object is
      // still held somewhere.
      target = null;
    }

    /**
     * Does the actual clearing and takes the target as a parameter, so an override can call super
     * and then null more fields.
     */
    protected void unbind(T target) {
      target.convenientBanner = null;
      target.frame_layout_top = null;
      target.recycler_view_recommend = null;
      target.recycler_view_hy = null;
      target.recycler_view_special = null;
      target.recycler_view_hz = null;
      target.recycler_view_hj = null;
      target.recycler_view_library = null;
      target.refresh_layout = null;
      target.loadState = null;
      target.my_recycler_view = null;
      target.cm_hj = null;
      target.cm_hy = null;
      target.cm_hz = null;
      target.cm_special = null;
      target.cm_video = null;
    }
  }
}
