/*
 * Binds the detail screen's eight view fields from its layout and clears them again. bind looks up
 * each id with findRequiredView, casts the result to the field's declared type with castView, and
 * stores it on the target. The string passed with each lookup names the field in the error raised
 * when the view is missing or has the wrong type. bind returns an InnerUnbinder that holds the
 * target, and its unbind sets the same eight fields back to null.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;

import io.dcloud.jubatv.R;

public class SpecialDetailsActivity$$ViewBinder<T extends SpecialDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. createUnbinder is the hook a subclass can
    // override to return its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recycler_view_data = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.recycler_view_data, "field 'recycler_view_data'"), R.id.recycler_view_data, "field 'recycler_view_data'");
    target.text_title = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.text_title, "field 'text_title'"), R.id.text_title, "field 'text_title'");
    target.text_des = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.text_des, "field 'text_des'"), R.id.text_des, "field 'text_des'");
    target.appbarlayout = finder.<AppBarLayout>castView(finder.<View>findRequiredView(source, R.id.appbarlayout, "field 'appbarlayout'"), R.id.appbarlayout, "field 'appbarlayout'");
    target.mToolbar = finder.<Toolbar>castView(finder.<View>findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.image_pic = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.image_pic, "field 'image_pic'"), R.id.image_pic, "field 'image_pic'");
    target.text_title_center = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.text_title_center, "field 'text_title_center'"), R.id.text_title_center, "field 'text_title_center'");
    target.refresh_layout = finder.<SwipeRefreshLayout>castView(finder.<View>findRequiredView(source, R.id.refresh_layout, "field 'refresh_layout'"), R.id.refresh_layout, "field 'refresh_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SpecialDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    
      @Override
      public final void unbind() {
        T target = this.target;
        // The target reference is cleared after the first unbind, so a second call throws here
        // instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        unbind(target);

        this.target = null;
      }

      /**
       * This must null exactly the fields that bind assigns. A binding added to bind but not
       * cleared here keeps that view referenced after unbinding.
       */
      protected void unbind(T target) {
        target.recycler_view_data = null;
        target.text_title = null;
        target.text_des = null;
        target.appbarlayout = null;
        target.mToolbar = null;
        target.image_pic = null;
        target.text_title_center = null;
        target.refresh_layout = null;
      }
    }
  }
