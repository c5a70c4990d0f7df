/*
 * Binds the view fields of HomeAllFragment: bind looks up each layout id, casts the view and
 * stores it in the matching field, and returns an unbinder that later clears those fields. The
 * text passed with each lookup names the field and is used in the lookup's error report.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.common.CommonLayout;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

/**
 * bind must be called before the fragment touches any of the twelve bound fields, because until
 * then they stay null.
 */
public class HomeAllFragment$$ViewBinder<T extends HomeAllFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it already refers to the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView needs the id to exist in the source layout, and castView converts the
    // result to the field's declared type.
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.recycler_view_new, "field 'recycler_view_new'");
    target.recycler_view_new = finder.castView(view, R.id.recycler_view_new, "field 'recycler_view_new'");
    view = finder.findRequiredView(source, R.id.recycler_view_recommend, "field 'recycler_view_recommend'");
    target.recycler_view_recommend = finder.castView(view, R.id.recycler_view_recommend, "field 'recycler_view_recommend'");
    view = finder.findRequiredView(source, R.id.recycler_view_library, "field 'recycler_view_library'");
    target.recycler_view_library = finder.castView(view, R.id.recycler_view_library, "field 'recycler_view_library'");
    view = finder.findRequiredView(source, R.id.loadState, "field 'loadState'");
    target.loadState = finder.castView(view, R.id.loadState, "field 'loadState'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refresh_layout'");
    target.refresh_layout = finder.castView(view, R.id.refresh_layout, "field 'refresh_layout'");
    view = finder.findRequiredView(source, R.id.my_recycler_view, "field 'my_recycler_view'");
    target.my_recycler_view = finder.castView(view, R.id.my_recycler_view, "field 'my_recycler_view'");
    view = finder.findRequiredView(source, R.id.image_type, "field 'image_type'");
    target.image_type = finder.castView(view, R.id.image_type, "field 'image_type'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.new_more, "field 'new_more'");
    target.new_more = finder.castView(view, R.id.new_more, "field 'new_more'");
    view = finder.findRequiredView(source, R.id.cm_recommend, "field 'cm_recommend'");
    target.cm_recommend = finder.castView(view, R.id.cm_recommend, "field 'cm_recommend'");
    view = finder.findRequiredView(source, R.id.cm_library, "field 'cm_library'");
    target.cm_library = finder.castView(view, R.id.cm_library, "field 'cm_library'");
    // The caller keeps this unbinder and calls unbind when the views go away.
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target only until unbind runs, so each unbinder clears its fields once.
   */
  protected static class InnerUnbinder<T extends HomeAllFragment> implements Unbinder {
    /**
     * Set to null after the first unbind, which marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call ends here with IllegalStateException and does not touch the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be collected even if the unbinder object lives
      // on.
      target = null;
    }

    /**
     * Nulls every field that bind set, in the same order.
     */
    protected void unbind(T target) {
      target.convenientBanner = null;
      target.recycler_view_new = null;
      target.recycler_view_recommend = null;
      target.recycler_view_library = null;
      target.loadState = null;
      target.refresh_layout = null;
      target.my_recycler_view = null;
      target.image_type = null;
      target.text_title = null;
      target.new_more = null;
      target.cm_recommend = null;
      target.cm_library = null;
    }
  }
}
