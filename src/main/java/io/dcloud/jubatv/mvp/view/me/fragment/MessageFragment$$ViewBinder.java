/*
 * Binds MessageFragment's three view fields through ButterKnife and returns an unbinder that later
 * clears them. bind looks up each id in the source with findRequiredView and casts the result to
 * the field's type. Because every lookup is required, a layout without one of these ids fails
 * during bind and no field is left silently null. The unbinder holds the fragment until unbind
 * runs once; after that, a second call throws.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup; createUnbinder is protected, so a subclass can
    // return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.linear_data, "field 'linear_data'");
    target.linear_data = finder.castView(view, R.id.linear_data, "field 'linear_data'");
    view = finder.findRequiredView(source, R.id.loadState, "field 'loadState'");
    target.loadState = finder.castView(view, R.id.loadState, "field 'loadState'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call stops here instead of
      // clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same three fields that bind set; a field added to bind must also be cleared here.
     */
    protected void unbind(T target) {
      target.linear_data = null;
      target.loadState = null;
      target.recycler_view = null;
    }
  }
}
