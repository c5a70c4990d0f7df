/*
 * Connects LoginPasswordActivity's annotated fields and click handler to views in its layout
 * through Butter Knife. bind looks up each view id in the source and casts it into the matching
 * field. It also attaches debounced listeners that forward clicks on text_area and bt_login to
 * onClickView. The returned InnerUnbinder keeps those two views so that one later unbind call can
 * null the fields and detach the listeners.
 */
package io.dcloud.jubatv.mvp.view.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class LoginPasswordActivity$$ViewBinder<T extends LoginPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the description string if the layout lacks the id, so all four
    // fields must exist in the layout.
    target.edit_phone = finder.castView(finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'"), R.id.edit_phone, "field 'edit_phone'");
    target.edit_yzm = finder.castView(finder.findRequiredView(source, R.id.edit_yzm, "field 'edit_yzm'"), R.id.edit_yzm, "field 'edit_yzm'");
    target.edit_password = finder.castView(finder.findRequiredView(source, R.id.edit_password, "field 'edit_password'"), R.id.edit_password, "field 'edit_password'");
    target.edit_password_begin = finder.castView(finder.findRequiredView(source, R.id.edit_password_begin, "field 'edit_password_begin'"), R.id.edit_password_begin, "field 'edit_password_begin'");
    View view;
    // These two views have no field in the activity, so the unbinder holds the only reference used
    // to detach their listeners.
    view = finder.findRequiredView(source, R.id.text_area, "method 'onClickView'");
    unbinder.textArea = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // dispatched, so fast double taps call onClickView once.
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
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind; a null target marks bindings that are already cleared.
   */
  protected static class InnerUnbinder<T extends LoginPasswordActivity> implements Unbinder {
    private T target;

    View textArea;

    View btLogin;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching views that may already be released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the view fields and removes both listeners so the views stop holding the activity
     * through the anonymous listeners.
     */
    protected void unbind(T target) {
      target.edit_phone = null;
      target.edit_yzm = null;
      target.edit_password = null;
      target.edit_password_begin = null;
      textArea.setOnClickListener(null);
      btLogin.setOnClickListener(null);
    }
  }
}
