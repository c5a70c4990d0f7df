/*
 * Connects a LoginActivity to its inflated layout: bind looks up each required view by id, stores
 * it in the matching activity field, and routes clicks on eight views to the activity's
 * onClickView. Every view given a click listener is also kept in an InnerUnbinder, which bind
 * returns. Calling its unbind once clears those listeners and nulls the fields; a second call
 * throws.
 */
package io.dcloud.jubatv.mvp.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from source, and castView fails when the view is
   * not the field's type; the quoted description names the field or method in that failure. Each
   * clickable view is stored in the unbinder before its listener is set, so unbind can later
   * detach every listener installed here.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.edit_phone = finder.castView(finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'"), R.id.edit_phone, "field 'edit_phone'");
    target.edit_password = finder.castView(finder.findRequiredView(source, R.id.edit_password, "field 'edit_password'"), R.id.edit_password, "field 'edit_password'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_send_sms, "field 'tv_send_sms' and method 'onClickView'");
    target.tv_send_sms = finder.castView(view, R.id.tv_send_sms, "field 'tv_send_sms'");
    unbinder.tvSendSmsView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession before
    // calling doClick. Every listener here forwards the clicked view, so onClickView tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.text_area, "field 'text_area' and method 'onClickView'");
    target.text_area = finder.castView(view, R.id.text_area, "field 'text_area'");
    unbinder.textAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.text_login_yk, "field 'text_login_yk' and method 'onClickView'");
    target.text_login_yk = finder.castView(view, R.id.text_login_yk, "field 'text_login_yk'");
    unbinder.textLoginYkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_qq, "field 'image_qq' and method 'onClickView'");
    target.image_qq = finder.castView(view, R.id.image_qq, "field 'image_qq'");
    unbinder.imageQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_wx, "field 'image_wx' and method 'onClickView'");
    target.image_wx = finder.castView(view, R.id.image_wx, "field 'image_wx'");
    unbinder.imageWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.text_tip = finder.castView(finder.findRequiredView(source, R.id.text_tip, "field 'text_tip'"), R.id.text_tip, "field 'text_tip'");
    target.bt_login_ks = finder.castView(finder.findRequiredView(source, R.id.bt_login_ks, "field 'bt_login_ks'"), R.id.bt_login_ks, "field 'bt_login_ks'");
    // The login button, the privacy link and the back image have no activity field. Only their
    // click listener is bound, and the unbinder keeps them just to clear it.
    view = finder.findRequiredView(source, R.id.bt_login, "method 'onClickView'");
    unbinder.btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.text_password_retrieve, "method 'onClickView'");
    unbinder.textPasswordRetrieveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClickView'");
    unbinder.imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype that clears further
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each view that was given a click listener here; a null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View tvSendSmsView;

    View textAreaView;

    View textLoginYkView;

    View imageQqView;

    View imageWxView;

    View btLoginView;

    View textPasswordRetrieveView;

    View imageBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind(target) runs before target is nulled because it needs the activity to clear its
      // fields. The null set afterwards is what makes a second call throw here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears listeners through the views stored at bind time rather than through the activity
     * fields, since three of these views have no field. After this the activity's view fields are
     * null and must not be used.
     */
    protected void unbind(T target) {
      target.edit_phone = null;
      target.edit_password = null;
      tvSendSmsView.setOnClickListener(null);
      target.tv_send_sms = null;
      textAreaView.setOnClickListener(null);
      target.text_area = null;
      textLoginYkView.setOnClickListener(null);
      target.text_login_yk = null;
      imageQqView.setOnClickListener(null);
      target.image_qq = null;
      imageWxView.setOnClickListener(null);
      target.image_wx = null;
      target.text_tip = null;
      target.bt_login_ks = null;
      btLoginView.setOnClickListener(null);
      textPasswordRetrieveView.setOnClickListener(null);
      imageBackView.setOnClickListener(null);
    }
  }
}
