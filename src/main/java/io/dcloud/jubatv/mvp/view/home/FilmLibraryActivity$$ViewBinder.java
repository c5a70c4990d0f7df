/*
 * Binds each of the activity's twelve annotated view fields to the view with the matching id in
 * source, and wires the title bar's right image button to onClickView. bind returns an
 * InnerUnbinder that keeps the target and the button view, because the activity has no field for
 * that button. Calling unbind on it nulls the same twelve fields, removes the button's click
 * listener and forgets the target, so it may be called only once.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class FilmLibraryActivity$$ViewBinder<T extends FilmLibraryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the button view can be stored on it and cleared again in
    // unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and its message names the field;
    // castView then casts the view to the field's declared type.
    target.recycler_view_data = finder.castView(finder.findRequiredView(source, R.id.recycler_view_data, "field 'recycler_view_data'"), R.id.recycler_view_data, "field 'recycler_view_data'");
    target.coordinator = finder.castView(finder.findRequiredView(source, R.id.coordinator, "field 'coordinator'"), R.id.coordinator, "field 'coordinator'");
    target.appbarlayout = finder.castView(finder.findRequiredView(source, R.id.appbarlayout, "field 'appbarlayout'"), R.id.appbarlayout, "field 'appbarlayout'");
    target.collapsingtoolbarlayout = finder.castView(finder.findRequiredView(source, R.id.collapsingtoolbarlayout, "field 'collapsingtoolbarlayout'"), R.id.collapsingtoolbarlayout, "field 'collapsingtoolbarlayout'");
    target.linear_slide = finder.castView(finder.findRequiredView(source, R.id.linear_slide, "field 'linear_slide'"), R.id.linear_slide, "field 'linear_slide'");
    target.recycler_view_1 = finder.castView(finder.findRequiredView(source, R.id.recycler_view_1, "field 'recycler_view_1'"), R.id.recycler_view_1, "field 'recycler_view_1'");
    target.recycler_view_2 = finder.castView(finder.findRequiredView(source, R.id.recycler_view_2, "field 'recycler_view_2'"), R.id.recycler_view_2, "field 'recycler_view_2'");
    target.recycler_view_3 = finder.castView(finder.findRequiredView(source, R.id.recycler_view_3, "field 'recycler_view_3'"), R.id.recycler_view_3, "field 'recycler_view_3'");
    target.recycler_view_4 = finder.castView(finder.findRequiredView(source, R.id.recycler_view_4, "field 'recycler_view_4'"), R.id.recycler_view_4, "field 'recycler_view_4'");
    target.refresh_layout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refresh_layout'"), R.id.refresh_layout, "field 'refresh_layout'");
    target.loadState = finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    target.text_center_title = finder.castView(finder.findRequiredView(source, R.id.text_center_title, "field 'text_center_title'"), R.id.text_center_title, "field 'text_center_title'");
    unbinder.baseTitleRightImageButton = finder.findRequiredView(source, R.id.base_title_right_imageButton, "method 'onClickView'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession before it calls
    // doClick, which forwards the clicked view to the activity.
    unbinder.baseTitleRightImageButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FilmLibraryActivity> implements Unbinder {
    private T target;

    View baseTitleRightImageButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag, so a second unbind throws instead of clearing the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recycler_view_data = null;
      target.coordinator = null;
      target.appbarlayout = null;
      target.collapsingtoolbarlayout = null;
      target.linear_slide = null;
      target.recycler_view_1 = null;
      target.recycler_view_2 = null;
      target.recycler_view_3 = null;
      target.recycler_view_4 = null;
      target.refresh_layout = null;
      target.loadState = null;
      target.text_center_title = null;

      // Removing the listener drops the anonymous listener's reference back to the activity.
      baseTitleRightImageButton.setOnClickListener(null);
    }
  }
}
