/*
 * Binds WebDetailsActivity's progress bar, background view and share layout. Clicks on
 * share_layout and on the title's left image button go to target.onClickView. The views that get
 * listeners are kept on the InnerUnbinder so unbind can remove the listeners and clear the fields.
 * A second unbind throws.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class WebDetailsActivity$$ViewBinder<T extends WebDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.progressBar1 = finder.castView((View) finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'"), R.id.progressBar1, "field 'progressBar1'");
    // The field's type is plain View, so the found view is assigned without castView.
    target.view_bg = (View) finder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    View view;
    // share_layout is both a field and a click target, so one lookup serves both. The description
    // names both uses for the error message thrown when the id is missing.
    view = finder.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'onClickView'");
    target.share_layout = finder.castView(view, R.id.share_layout, "field 'share_layout'");
    unbinder.shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The title back button is looked up in the same view source, so the layout must contain
    // base_title_left_imageButton or bind throws.
    view = finder.findRequiredView(source, R.id.base_title_left_imageButton, "method 'onClickView'");
    unbinder.titleLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WebDetailsActivity> implements Unbinder {
    private T target;

    View shareLayoutView;

    View titleLeftButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.progressBar1 = null;
      target.view_bg = null;

      // The listener is removed through the unbinder's own reference, which stays valid after the
      // target's field is cleared on the next line.
      shareLayoutView.setOnClickListener(null);
      target.share_layout = null;

      titleLeftButtonView.setOnClickListener(null);
    }
  }
}
