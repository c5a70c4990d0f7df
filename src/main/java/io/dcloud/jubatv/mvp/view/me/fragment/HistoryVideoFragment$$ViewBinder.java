/*
 * Wires a HistoryVideoFragment to its layout: bind looks up the recycler, the two bottom-bar text
 * buttons and the two container layouts by id, casts each one to its field type, and sends clicks
 * on both buttons to the fragment's onClick. The returned unbinder keeps the two clickable views
 * so that unbind can detach their listeners and null every bound field. Unbinding works once per
 * bind.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;

public class HistoryVideoFragment$$ViewBinder<T extends HistoryVideoFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that the clickable views can be stored on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A required lookup: a missing id, or a view of the wrong type, fails here instead of leaving
    // a null field behind.
    target.recycler_view = (xRecyclerView) finder.castView(finder.<View>findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    View view;
    view = finder.findRequiredView(source, R.id.text_select_all, "field 'text_select_all' and method 'onClick'");
    target.text_select_all = (TextView) finder.castView(view, R.id.text_select_all, "field 'text_select_all'");
    unbinder.textSelectAllView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession. Both buttons
    // call the fragment's single onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_del, "field 'text_del' and method 'onClick'");
    target.text_del = (TextView) finder.castView(view, R.id.text_del, "field 'text_del'");
    unbinder.textDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linear_bottom = (LinearLayout) finder.castView(finder.<View>findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'"), R.id.linear_bottom, "field 'linear_bottom'");
    target.linear_data_null = (LinearLayout) finder.castView(finder.<View>findRequiredView(source, R.id.linear_data_null, "field 'linear_data_null'"), R.id.linear_data_null, "field 'linear_data_null'");
    return unbinder;
  }

  /**
   * A factory hook that a subclass binder can override to return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind so the bindings can be released later. A null target marks
   * bindings that are already cleared.
   */
  protected static class InnerUnbinder<T extends HistoryVideoFragment> implements Unbinder {
    private T target;

    View textSelectAllView;

    View textDelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind fails fast. The target is cleared only after the fields are released, so
      // if unbind(target) throws, the target is still set.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.recycler_view = null;
      // Listeners are removed through the stored views rather than the fields, because the
      // matching fields are nulled in the same pass.
      textSelectAllView.setOnClickListener(null);
      target.text_select_all = null;
      textDelView.setOnClickListener(null);
      target.text_del = null;
      target.linear_bottom = null;
      target.linear_data_null = null;
    }
  }
}
