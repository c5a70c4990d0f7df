/*
 * Connects Feedback2Fragment's linear_data and loadState to their views and routes clicks on bt_ok
 * and image_add to the fragment's onClick. All four ids are required, so a layout missing any of
 * them makes bind fail. The two click views are held by InnerUnbinder rather than by the fragment,
 * which is how unbind can later remove their listeners.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class Feedback2Fragment$$ViewBinder<T extends Feedback2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.linear_data, "field 'linear_data'");
    target.linear_data = finder.castView(view, R.id.linear_data, "field 'linear_data'");
    view = finder.findRequiredView(source, R.id.loadState, "field 'loadState'");
    target.loadState = finder.castView(view, R.id.loadState, "field 'loadState'");
    view = finder.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    unbinder.btOk = view;
    // ButterKnife's debouncing listener drops further clicks until its reset runs on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_add, "method 'onClick'");
    unbinder.imageAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Feedback2Fragment> implements Unbinder {
    private T target;

    /**
     * Kept so that unbind can reach these views and clear their listeners.
     */
    View btOk;

    View imageAdd;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.linear_data = null;
      target.loadState = null;
      // Removing the listeners drops their reference to target, so these views no longer keep the
      // fragment reachable.
      btOk.setOnClickListener(null);
      imageAdd.setOnClickListener(null);
    }
  }
}
