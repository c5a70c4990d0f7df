/*
 * Connects the activity's layout to its view fields and click handlers. bind looks up each
 * required view by id and casts it into the matching DownLoadFileActivity field. It routes four
 * clickable views to the single onClickView method through debouncing listeners. The returned
 * InnerUnbinder keeps those clickable views so that unbind can detach their listeners and null the
 * fields; unbind is meant for one call after bind.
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

import io.dcloud.jubatv.R;

public class DownLoadFileActivity$$ViewBinder<T extends DownLoadFileActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    target.frag_top = finder.castView(finder.findRequiredView(source, R.id.frag_top, "field 'frag_top'"), R.id.frag_top, "field 'frag_top'");
    View view;
    // The description string names both the field and the click method, and is used in the error
    // raised when this id is absent from the layout.
    view = finder.findRequiredView(source, R.id.linear_play_type, "field 'linear_play_type' and method 'onClickView'");
    target.linear_play_type = finder.castView(view, R.id.linear_play_type, "field 'linear_play_type'");
    unbinder.linearPlayTypeView = view;
    // Debouncing drops a repeat click arriving right after the first, so a quick double tap does
    // not run onClickView twice for the start-all/stop-all control.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.linear_bottom = finder.castView(finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'"), R.id.linear_bottom, "field 'linear_bottom'");
    target.text_pause = finder.castView(finder.findRequiredView(source, R.id.text_pause, "field 'text_pause'"), R.id.text_pause, "field 'text_pause'");
    view = finder.findRequiredView(source, R.id.text_del, "field 'text_del' and method 'onClickView'");
    target.text_del = finder.castView(view, R.id.text_del, "field 'text_del'");
    unbinder.textDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.image_load = finder.castView(finder.findRequiredView(source, R.id.image_load, "field 'image_load'"), R.id.image_load, "field 'image_load'");
    // The title button and the select-all view only get a click handler and have no field, so the
    // unbinder keeps them purely to clear their listeners later.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DownLoadFileActivity> implements Unbinder {
    private T target;

    View linearPlayTypeView;

    View textDelView;

    View baseTitleRightView;

    View textSelectAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws instead of running again, because the target reference was already
      // set to null by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed as well as fields nulled, so these views no longer call back into the
     * activity; the listener-only views have no field to clear.
     */
    protected void unbind(T target) {
      target.recycler_view = null;
      target.frag_top = null;
      linearPlayTypeView.setOnClickListener(null);
      target.linear_play_type = null;
      target.linear_bottom = null;
      target.text_pause = null;
      textDelView.setOnClickListener(null);
      target.text_del = null;
      target.image_load = null;
      baseTitleRightView.setOnClickListener(null);
      textSelectAllView.setOnClickListener(null);
    }
  }
}
