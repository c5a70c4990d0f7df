/*
 * Connects HistoryTvPlayActivity's six view fields to views found by id in the source: the list,
 * the select-all and delete texts, the empty-data and bottom layouts, and the load-state layout.
 * It hands back an unbinder that nulls the same six fields. Each lookup is required and each view
 * is cast to its field's type, so a missing id or a view of the wrong class fails during bind
 * instead of surfacing later.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class HistoryTvPlayActivity$$ViewBinder<T extends HistoryTvPlayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first, holding the target, and returned only after all six fields
    // are set.
    HistoryTvPlayActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = (xRecyclerView) finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.text_select_all, "field 'text_select_all'");
    target.text_select_all = (TextView) finder.castView(view, R.id.text_select_all, "field 'text_select_all'");
    view = finder.findRequiredView(source, R.id.text_del, "field 'text_del'");
    target.text_del = (TextView) finder.castView(view, R.id.text_del, "field 'text_del'");
    view = finder.findRequiredView(source, R.id.linear_data_null, "field 'linear_data_null'");
    target.linear_data_null = (LinearLayout) finder.castView(view, R.id.linear_data_null, "field 'linear_data_null'");
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'");
    target.linear_bottom = (LinearLayout) finder.castView(view, R.id.linear_bottom, "field 'linear_bottom'");
    view = finder.findRequiredView(source, R.id.loadState, "field 'loadState'");
    target.loadState = (CustomStateLayout) finder.castView(view, R.id.loadState, "field 'loadState'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HistoryTvPlayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind twice throws, since the first call drops the stored target after clearing
      // the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Override point for clearing further fields; the final unbind() calls it once per binding.
     */
    protected void unbind(T target) {
      target.recycler_view = null;
      target.text_select_all = null;
      target.text_del = null;
      target.linear_data_null = null;
      target.linear_bottom = null;
      target.loadState = null;
    }
  }
}
