/*
 * Finds the three views the recommend fragment uses, a RecyclerView, a CustomStateLayout and a
 * SwipeRefreshLayout, in the given source and assigns them to its fields. It returns an unbinder
 * that sets all three back to null. Every lookup is required, so a layout missing any of these ids
 * makes bind throw instead of leaving a field null.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class HomeRecommendFragment2$$ViewBinder<T extends HomeRecommendFragment2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each view is found and then cast in turn. A view of the wrong class makes castView fail with
    // the field name in the message, and the fields after it are not assigned.
    target.recycler_view_library = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_library, "field 'recycler_view_library'"), R.id.recycler_view_library, "field 'recycler_view_library'");
    target.loadState = (CustomStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    target.refresh_layout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refresh_layout'"), R.id.refresh_layout, "field 'refresh_layout'");
    return unbinder;
  }

  /** Creates a unbinder for the bindable object. **/
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeRecommendFragment2> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only the first unbind succeeds; after it the target is null and any later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears all three fields so the fragment no longer holds its views after unbind.
     */
    protected void unbind(T target) {
      target.recycler_view_library = null;
      target.loadState = null;
      target.refresh_layout = null;
    }
  }
}
