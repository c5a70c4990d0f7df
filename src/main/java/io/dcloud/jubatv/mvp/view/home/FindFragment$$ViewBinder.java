/*
 * Binds the fragment's single recycler view field to its view in the layout, and returns an
 * unbinder that clears it again. bind looks up R.id.recycler_view as a required view, casts it to
 * xRecyclerView and stores it on the target. The returned InnerUnbinder holds the target until its
 * first unbind call.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class FindFragment$$ViewBinder<T extends FindFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: Butter Knife fails here if the layout has no recycler_view id, so the
    // field is never left null after a successful bind.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = (xRecyclerView) finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls the held target after clearing, so a second unbind call throws instead of clearing
     * twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recycler_view = null;
    }
  }
}
