/*
 * Connects a FeedbackActivity to its layout with ButterKnife. bind casts the tab and pager views
 * into the activity's fields and routes clicks on the back image to onClickView through a
 * DebouncingOnClickListener. The unbinder keeps the back view so unbind can detach its listener
 * and null both fields, and it allows unbind only once.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class FeedbackActivity$$ViewBinder<T extends io.dcloud.jubatv.mvp.view.me.FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tab_layout = finder.castView(finder.<View>findRequiredView(source, R.id.tab_layout, "field 'tab_layout'"), R.id.tab_layout, "field 'tab_layout'");
    target.viewPager = finder.castView(finder.<View>findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
    View view;
    // The back image gets only a listener, so its view is kept just in the unbinder.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClickView'");
    unbinder.imageBackView = view;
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

  protected static class InnerUnbinder<T extends io.dcloud.jubatv.mvp.view.me.FeedbackActivity> implements Unbinder {
    private T target;

    View imageBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tab_layout = null;
      target.viewPager = null;
      imageBackView.setOnClickListener(null);
    }
  }
}
