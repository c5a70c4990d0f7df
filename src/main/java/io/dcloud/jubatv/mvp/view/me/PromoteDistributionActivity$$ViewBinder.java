/*
 * Connects PromoteDistributionActivity to its layout. bind fills the two total text views, the two
 * clickable text views and the list view, and sends clicks on those text views and on the back
 * image to onClickView. The three clickable views are kept in the returned InnerUnbinder. Its
 * single allowed unbind nulls every bound field and removes each listener.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;

public class PromoteDistributionActivity$$ViewBinder<T extends PromoteDistributionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PromoteDistributionActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.text_money_num = finder.castView(finder.findRequiredView(source, R.id.text_money_num, "field 'text_money_num'"), R.id.text_money_num, "field 'text_money_num'");
    target.text_cache_num = finder.castView(finder.findRequiredView(source, R.id.text_cache_num, "field 'text_cache_num'"), R.id.text_cache_num, "field 'text_cache_num'");
    View view;
    // This view is both stored in a field and given a click listener, so the same found view is
    // cast for the field and also kept for unbinding.
    view = finder.findRequiredView(source, R.id.text_money, "field 'text_money' and method 'onClickView'");
    target.text_money = finder.castView(view, R.id.text_money, "field 'text_money'");
    unbinder.viewTextMoney = view;
    // Each listener forwards to the one onClickView, which switches on the view id. The debouncing
    // listener drops a further click posted before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_cache, "field 'text_cache' and method 'onClickView'");
    target.text_cache = finder.castView(view, R.id.text_cache, "field 'text_cache'");
    unbinder.viewTextCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // findRequiredView throws when an id is missing from the source, so recycler_view and every
    // other id bound here must be in the layout.
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClickView'");
    unbinder.viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PromoteDistributionActivity> implements Unbinder {
    private T target;

    View viewTextMoney;

    View viewTextCache;

    View viewImageBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes any second unbind throw instead of touching the released views
      // again.
      this.target = null;
    }

    protected void unbind(T target) {
      target.text_money_num = null;
      target.text_cache_num = null;

      viewTextMoney.setOnClickListener(null);
      target.text_money = null;
      viewTextCache.setOnClickListener(null);
      target.text_cache = null;
      target.recycler_view = null;

      viewImageBack.setOnClickListener(null);
    }
  }
}
