/*
 * Binds the activity's layout views into its fields and attaches debounced click listeners that
 * all call onClickView. bind looks up each required view by resource id and casts it into the
 * target field. For each clickable view it also records the view in an InnerUnbinder, so the
 * listener can be detached later even when the view has no field. The returned unbinder clears
 * every bound field and listener, and it may run only once.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

public class DownFileActivity$$ViewBinder<T extends DownFileActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field or method in that error; every lookup here is required.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'text_name'");
    target.text_name = finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findRequiredView(source, R.id.frag_down, "field 'frag_down' and method 'onClickView'");
    target.frag_down = finder.castView(view, R.id.frag_down, "field 'frag_down'");
    // The view is kept on the unbinder because unbind clears the listener through this reference
    // rather than through the target field.
    unbinder.fragDownView = view;
    // A debouncing listener suppresses rapid repeated clicks, so a double tap reaches onClickView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_seep, "field 'text_seep'");
    target.text_seep = finder.castView(view, R.id.text_seep, "field 'text_seep'");
    view = finder.findRequiredView(source, R.id.text_load, "field 'text_load'");
    target.text_load = finder.castView(view, R.id.text_load, "field 'text_load'");
    view = finder.findRequiredView(source, R.id.text_down_num, "field 'text_down_num'");
    target.text_down_num = finder.castView(view, R.id.text_down_num, "field 'text_down_num'");
    view = finder.findRequiredView(source, R.id.image_load, "field 'image_load' and method 'onClickView'");
    target.image_load = finder.castView(view, R.id.image_load, "field 'image_load'");
    unbinder.imageLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_checked, "field 'image_checked' and method 'onClickView'");
    target.image_checked = finder.castView(view, R.id.image_checked, "field 'image_checked'");
    unbinder.imageCheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'");
    target.linear_bottom = finder.castView(view, R.id.linear_bottom, "field 'linear_bottom'");
    view = finder.findRequiredView(source, R.id.text_del, "field 'text_del' and method 'onClickView'");
    target.text_del = finder.castView(view, R.id.text_del, "field 'text_del'");
    unbinder.textDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_load, "field 'linear_load'");
    target.linear_load = finder.castView(view, R.id.linear_load, "field 'linear_load'");
    view = finder.findRequiredView(source, R.id.linear_data_null, "field 'linear_data_null'");
    target.linear_data_null = finder.castView(view, R.id.linear_data_null, "field 'linear_data_null'");
    view = finder.findRequiredView(source, R.id.image_pic, "field 'image_pic'");
    target.image_pic = finder.castView(view, R.id.image_pic, "field 'image_pic'");
    view = finder.findRequiredView(source, R.id.text_cache_count, "field 'text_cache_count'");
    target.text_cache_count = finder.castView(view, R.id.text_cache_count, "field 'text_cache_count'");
    view = finder.findRequiredView(source, R.id.text_cache_dh, "field 'text_cache_dh' and method 'onClickView'");
    target.text_cache_dh = finder.castView(view, R.id.text_cache_dh, "field 'text_cache_dh'");
    unbinder.textCacheDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The title-bar button and select-all text have no field in the activity, so the unbinder's
    // stored view is the only handle for removing their listeners.
    view = finder.findRequiredView(source, R.id.base_title_right_textView, "method 'onClickView'");
    unbinder.baseTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_select_all, "method 'onClickView'");
    unbinder.textSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each view that received a click listener, so all bindings can be undone
   * together.
   */
  protected static class InnerUnbinder<T extends DownFileActivity> implements Unbinder {
    View fragDownView;

    View imageLoadView;

    View imageCheckedView;

    View textDelView;

    View textCacheDhView;

    View baseTitleRightView;

    View textSelectAllView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call nulls target.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Fields and listeners are cleared before target is dropped, so the protected overload still
      // sees the activity.
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind in order. Listeners are removed through the stored views, and every bound field
     * is set to null, so the activity's null checks on views such as text_del work after
     * unbinding.
     */
    protected void unbind(T target) {
      target.recycler_view = null;
      target.progressbar = null;
      target.text_name = null;
      fragDownView.setOnClickListener(null);
      target.frag_down = null;
      target.text_seep = null;
      target.text_load = null;
      target.text_down_num = null;
      imageLoadView.setOnClickListener(null);
      target.image_load = null;
      imageCheckedView.setOnClickListener(null);
      target.image_checked = null;
      target.linear_bottom = null;
      textDelView.setOnClickListener(null);
      target.text_del = null;
      target.linear_load = null;
      target.linear_data_null = null;
      target.image_pic = null;
      target.text_cache_count = null;
      textCacheDhView.setOnClickListener(null);
      target.text_cache_dh = null;
      baseTitleRightView.setOnClickListener(null);
      textSelectAllView.setOnClickListener(null);
    }
  }
}
