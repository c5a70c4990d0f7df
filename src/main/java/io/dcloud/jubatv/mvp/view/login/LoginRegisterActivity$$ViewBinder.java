/*
 * Connects LoginRegisterActivity's annotated fields and click handler to views in its layout
 * through Butter Knife. bind casts six required views into fields. It then finds seven clickable
 * views and gives each a debounced listener that forwards to onClickView. tv_send_sms is both a
 * field and a click target, so it goes through both steps. The returned InnerUnbinder keeps the
 * seven clickable views so that unbind can detach every listener and null every field once.
 */
package io.dcloud.jubatv.mvp.view.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class LoginRegisterActivity$$ViewBinder<T extends LoginRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so each clickable view can be recorded as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each findRequiredView throws with its description if the id is missing, so all six ids must
    // exist in the layout before any click setup runs.
    target.edit_phone = finder.castView(finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'"), R.id.edit_phone, "field 'edit_phone'");
    target.edit_yqm = finder.castView(finder.findRequiredView(source, R.id.edit_yqm, "field 'edit_yqm'"), R.id.edit_yqm, "field 'edit_yqm'");
    target.edit_yzm = finder.castView(finder.findRequiredView(source, R.id.edit_yzm, "field 'edit_yzm'"), R.id.edit_yzm, "field 'edit_yzm'");
    target.edit_password = finder.castView(finder.findRequiredView(source, R.id.edit_password, "field 'edit_password'"), R.id.edit_password, "field 'edit_password'");
    target.edit_password_begin = finder.castView(finder.findRequiredView(source, R.id.edit_password_begin, "field 'edit_password_begin'"), R.id.edit_password_begin, "field 'edit_password_begin'");
    target.image_password_type = finder.castView(finder.findRequiredView(source, R.id.image_password_type, "field 'image_password_type'"), R.id.image_password_type, "field 'image_password_type'");
    View view;
    // One lookup serves both the tv_send_sms field and its click binding, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.tv_send_sms, "field 'tv_send_sms' and method 'onClickView'");
    target.tv_send_sms = finder.castView(view, R.id.tv_send_sms, "field 'tv_send_sms'");
    // Kept so unbind can remove the listener even after the activity field has been nulled.
    unbinder.tvSendSms = view;
    // Debouncing drops a tap that arrives while an earlier one is still being dispatched, so a
    // fast double tap calls onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // text_area and the views after it have no activity field; the unbinder holds the only
    // reference used to detach them.
    view = finder.findRequiredView(source, R.id.text_area, "method 'onClickView'");
    unbinder.textArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_login, "method 'onClickView'");
    unbinder.btLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.text_back, "method 'onClickView'");
    unbinder.textBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // linear_login_wb, linear_login_wx and linear_login_qq are wired the same way; onClickView
    // decides what each id does.
    view = finder.findRequiredView(source, R.id.linear_login_wb, "method 'onClickView'");
    unbinder.linearLoginWb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_login_wx, "method 'onClickView'");
    unbinder.linearLoginWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_login_qq, "method 'onClickView'");
    unbinder.linearLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The caller must keep this unbinder to release the bindings later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The target is held until unbind and then set to null, which marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends LoginRegisterActivity> implements Unbinder {
    private T target;

    /**
     * Views stored by bind; none is written elsewhere, so each is non-null after a successful
     * bind.
     */
    View tvSendSms;

    View textArea;

    View btLogin;

    View textBack;

    View linearLoginWb;

    View linearLoginWx;

    View linearLoginQq;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws rather than running the clearing steps twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the six plain fields and detaches all seven listeners, so the views no longer keep the
     * activity reachable through the listeners.
     */
    protected void unbind(T target) {
      target.edit_phone = null;
      target.edit_yqm = null;
      target.edit_yzm = null;
      target.edit_password = null;
      target.edit_password_begin = null;
      target.image_password_type = null;
      // The listener is removed through the unbinder's own reference before the activity field is
      // nulled; either order works because the two references are separate.
      tvSendSms.setOnClickListener(null);
      target.tv_send_sms = null;
      textArea.setOnClickListener(null);
      btLogin.setOnClickListener(null);
      textBack.setOnClickListener(null);
      linearLoginWb.setOnClickListener(null);
      linearLoginWx.setOnClickListener(null);
      linearLoginQq.setOnClickListener(null);
    }
  }
}
