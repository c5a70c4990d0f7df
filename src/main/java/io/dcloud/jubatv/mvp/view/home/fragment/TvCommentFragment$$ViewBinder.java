/*
 * Binds TvCommentFragment's three view fields for ButterKnife: bind looks up each required id in
 * the source, casts it to the field's type and assigns it. The returned InnerUnbinder nulls the
 * same three fields, once.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class TvCommentFragment$$ViewBinder<T extends TvCommentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView and castView throw with the quoted field description when the id is missing
    // or the view has the wrong type.
    target.linear_data = finder.castView(finder.findRequiredView(source, R.id.linear_data, "field 'linear_data'"), R.id.linear_data, "field 'linear_data'");
    target.loadState = finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TvCommentFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so any later call lands on this exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.linear_data = null;
      target.loadState = null;
      target.recycler_view = null;
    }
  }
}
