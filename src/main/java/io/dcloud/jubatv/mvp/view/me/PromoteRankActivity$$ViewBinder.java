/*
 * Connects a PromoteRankActivity to its layout: stores the two tab text views and the pager, and
 * sends clicks on both tabs to the activity's onClickView. The unbinder keeps its own references
 * to the two clickable views, because unbinding sets the activity fields to null but the click
 * listeners still have to be removed from those views. All three views are required, so a missing
 * or mistyped id makes bind throw.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class PromoteRankActivity$$ViewBinder<T extends PromoteRankActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = finder.findRequiredView(source, R.id.text_one_num, "field 'text_one_num' and method 'onClickView'");
    target.text_one_num = finder.castView(view, R.id.text_one_num, "field 'text_one_num'");
    unbinder.textOneNumView = view;
    // The debouncing listener filters out rapid repeat taps, then passes the tapped view to
    // onClickView, whose id picks the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_two_num, "field 'text_two_num' and method 'onClickView'");
    target.text_two_num = finder.castView(view, R.id.text_two_num, "field 'text_two_num'");
    unbinder.textTwoNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager_id, "field 'viewPager'"), R.id.viewpager_id, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PromoteRankActivity> implements Unbinder {
    private T target;

    View textOneNumView;

    View textTwoNumView;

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
      // Removing the listeners releases the anonymous handlers, which refer to the target.
      textOneNumView.setOnClickListener(null);
      target.text_one_num = null;
      textTwoNumView.setOnClickListener(null);
      target.text_two_num = null;
      target.viewPager = null;
    }
  }
}
