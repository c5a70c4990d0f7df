/*
 * Binds UpdatePasswordActivity's four EditText fields and sends clicks on text_area and bt_ok to
 * target.onClickView. It returns an InnerUnbinder that keeps the two clicked views so their
 * listeners can be removed later. Every lookup is required, so bind must run after the activity's
 * layout is set; a missing id throws. unbind reverses all of it exactly once.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each listener view can be stored on it as soon as it is
    // wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.edit_phone = finder.castView((View) finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'"), R.id.edit_phone, "field 'edit_phone'");
    target.edit_yzm = finder.castView((View) finder.findRequiredView(source, R.id.edit_yzm, "field 'edit_yzm'"), R.id.edit_yzm, "field 'edit_yzm'");
    target.edit_password = finder.castView((View) finder.findRequiredView(source, R.id.edit_password, "field 'edit_password'"), R.id.edit_password, "field 'edit_password'");
    target.edit_password_begin = finder.castView((View) finder.findRequiredView(source, R.id.edit_password_begin, "field 'edit_password_begin'"), R.id.edit_password_begin, "field 'edit_password_begin'");
    View view;
    view = finder.findRequiredView(source, R.id.text_area, "method 'onClickView'");
    unbinder.textAreaView = view;
    // DebouncingOnClickListener folds rapid repeated taps into one doClick, so onClickView is not
    // hit twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_ok, "method 'onClickView'");
    unbinder.btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UpdatePasswordActivity> implements Unbinder {
    private T target;

    View textAreaView;

    View btOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call throws instead of touching fields
      // that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the view fields and removes both listeners, so the views no longer hold the activity
     * through the anonymous listeners.
     */
    protected void unbind(T target) {
      target.edit_phone = null;
      target.edit_yzm = null;
      target.edit_password = null;
      target.edit_password_begin = null;

      textAreaView.setOnClickListener(null);

      btOkView.setOnClickListener(null);
    }
  }
}
