/*
 * Binds the settlement screen's date text view, sends taps on text_more to onClickView, and
 * returns an unbinder that undoes both. text_more has no field of its own, so the unbinder keeps
 * that view in order to remove its listener later. Both ids are required, and a missing one makes
 * bind throw.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class PromoteSuccessActivity$$ViewBinder<T extends PromoteSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.text_date = finder.castView(finder.findRequiredView(source, R.id.text_date, "field 'text_date'"), R.id.text_date, "field 'text_date'");
    View view;
    view = finder.findRequiredView(source, R.id.text_more, "method 'onClickView'");
    unbinder.textMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PromoteSuccessActivity> implements Unbinder {
    private T target;

    View textMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.text_date = null;
      textMoreView.setOnClickListener(null);
    }
  }
}
