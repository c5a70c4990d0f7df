/*
 * Connects PromotionExchangeMoneyActivity's layout to its fields. bind finds each required view by
 * id in the source, casts it and stores it in the matching target field. For the four clickable
 * views (the add-account row, the update-account row, submit and take-all) it also attaches a
 * debounced listener that forwards to target.onClickView. Those four views are also kept on the
 * returned InnerUnbinder, so unbind can detach their listeners before it nulls every bound field.
 * Each unbinder works once, and a second unbind throws.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class PromotionExchangeMoneyActivity$$ViewBinder<T extends PromotionExchangeMoneyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout. The view
    // is held in the local so that the same instance receives both the field and the listener.
    view = finder.findRequiredView(source, R.id.linear_add, "field 'linear_add' and method 'onClickView'");
    target.linear_add = finder.castView(view, R.id.linear_add, "field 'linear_add'");
    unbinder.linearAddView = view;
    // ButterKnife's DebouncingOnClickListener filters repeated clicks that come in quick
    // succession, so a fast double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_update, "field 'linear_update' and method 'onClickView'");
    target.linear_update = finder.castView(view, R.id.linear_update, "field 'linear_update'");
    unbinder.linearUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views that have no click handler are bound in one expression and are not recorded on the
    // unbinder, because unbind only needs to null their fields.
    target.edit_money = finder.castView(finder.findRequiredView(source, R.id.edit_money, "field 'edit_money'"), R.id.edit_money, "field 'edit_money'");
    target.text_tip = finder.castView(finder.findRequiredView(source, R.id.text_tip, "field 'text_tip'"), R.id.text_tip, "field 'text_tip'");
    target.text_alipay = finder.castView(finder.findRequiredView(source, R.id.text_alipay, "field 'text_alipay'"), R.id.text_alipay, "field 'text_alipay'");
    view = finder.findRequiredView(source, R.id.text_submit, "field 'text_submit' and method 'onClickView'");
    target.text_submit = finder.castView(view, R.id.text_submit, "field 'text_submit'");
    // Recorded so that unbind can clear this listener later.
    unbinder.textSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.text_des = finder.castView(finder.findRequiredView(source, R.id.text_des, "field 'text_des'"), R.id.text_des, "field 'text_des'");
    target.text_money_dw = finder.castView(finder.findRequiredView(source, R.id.text_money_dw, "field 'text_money_dw'"), R.id.text_money_dw, "field 'text_money_dw'");
    view = finder.findRequiredView(source, R.id.text_all, "field 'text_all' and method 'onClickView'");
    target.text_all = finder.castView(view, R.id.text_all, "field 'text_all'");
    unbinder.textAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.text_limit = finder.castView(finder.findRequiredView(source, R.id.text_limit, "field 'text_limit'"), R.id.text_limit, "field 'text_limit'");
    target.text_charge_money = finder.castView(finder.findRequiredView(source, R.id.text_charge_money, "field 'text_charge_money'"), R.id.text_charge_money, "field 'text_charge_money'");
    target.loadState = finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and the four views that received listeners. target is nulled after the
   * first unbind to mark the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends PromotionExchangeMoneyActivity> implements Unbinder {
    private T target;

    View linearAddView;

    View linearUpdateView;

    View textSubmitView;

    View textAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target at the end of unbind is what makes a second call fail here instead of
      // touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each recorded view has its listener cleared before its field is nulled. The fields of views
     * without listeners are only nulled.
     */
    protected void unbind(T target) {
      linearAddView.setOnClickListener(null);
      target.linear_add = null;
      linearUpdateView.setOnClickListener(null);
      target.linear_update = null;
      target.edit_money = null;
      target.text_tip = null;
      target.text_alipay = null;
      textSubmitView.setOnClickListener(null);
      target.text_submit = null;
      target.text_des = null;
      target.text_money_dw = null;
      textAllView.setOnClickListener(null);
      target.text_all = null;
      target.text_limit = null;
      target.text_charge_money = null;
      target.loadState = null;
    }
  }
}
