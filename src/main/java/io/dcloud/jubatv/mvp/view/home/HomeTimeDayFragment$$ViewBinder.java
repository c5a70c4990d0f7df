/*
 * Connects the fragment's three view fields to views found by id in a given source, and returns an
 * unbinder that later clears them. bind must run before the fragment touches recycler_view,
 * refresh_layout or linear_data_null, and after unbind those fields are null again.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class HomeTimeDayFragment$$ViewBinder<T extends HomeTimeDayFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and keeps a reference to the target, so it can null the same
    // fields later.
    InnerUnbinder unbinder = createUnbinder(target);
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    target.refresh_layout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refresh_layout'"), R.id.refresh_layout, "field 'refresh_layout'");
    target.linear_data_null = finder.castView(finder.findRequiredView(source, R.id.linear_data_null, "field 'linear_data_null'"), R.id.linear_data_null, "field 'linear_data_null'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  @SuppressWarnings("unchecked")
  protected static class InnerUnbinder<T extends HomeTimeDayFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call fails here because target is set to null after the first clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recycler_view = null;
      target.refresh_layout = null;
      target.linear_data_null = null;
    }
  }
}
