/*
 * Connects the frag_down view of a CacheVideoActivity to the activity's onClickView and returns an
 * unbinder that later removes that listener. bind must run once the layout exists, because
 * findRequiredView looks the view up in source. The unbinder keeps the found view, so unbind can
 * clear the listener without another lookup.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class CacheVideoActivity$$ViewBinder<T extends CacheVideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.frag_down, "method 'onClickView'");
    unbinder.fragDownView = view;
    // The debouncing listener drops taps that arrive in quick succession before it forwards to
    // onClickView.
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

  protected static class InnerUnbinder<T extends CacheVideoActivity> implements Unbinder {
    private T target;

    View fragDownView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder can release its
      // binding only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target drops the reference to the activity and marks the binding as released.
      target = null;
    }

    protected void unbind(T target) {
      fragDownView.setOnClickListener(null);
    }
  }
}
