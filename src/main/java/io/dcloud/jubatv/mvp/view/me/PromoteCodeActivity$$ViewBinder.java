/*
 * Connects PromoteCodeActivity to its layout. bind finds the uid text view and three clickable
 * views in the source, sends their clicks to onClickView, and returns an InnerUnbinder that holds
 * those three views. A later call to unbind on that object clears the text field and removes the
 * listeners, and it may run only once per bind.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class PromoteCodeActivity$$ViewBinder<T extends PromoteCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PromoteCodeActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent from the source, so every id bound here must
    // exist in the layout.
    target.text_uid = finder.castView(finder.findRequiredView(source, R.id.text_uid, "field 'text_uid'"), R.id.text_uid, "field 'text_uid'");
    View view;
    view = finder.findRequiredView(source, R.id.text_share, "method 'onClickView'");
    unbinder.viewTextShare = view;
    // All three listeners call the same onClickView, which tells the taps apart by view id. The
    // debouncing listener ignores a further click posted before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_down_image, "method 'onClickView'");
    unbinder.viewTextDownImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClickView'");
    unbinder.viewImageBack = view;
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

  protected static class InnerUnbinder<T extends PromoteCodeActivity> implements Unbinder {
    private T target;

    View viewTextShare;

    View viewTextDownImage;

    View viewImageBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target makes a second unbind throw the exception above instead of clearing the
      // views again.
      this.target = null;
    }

    protected void unbind(T target) {
      target.text_uid = null;

      viewTextShare.setOnClickListener(null);
      viewTextDownImage.setOnClickListener(null);
      viewImageBack.setOnClickListener(null);
    }
  }
}
