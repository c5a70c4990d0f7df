/*
 * Connects a BindPhoneActivity to its inflated layout with ButterKnife. bind looks up each
 * required view by id in source and casts it into the activity's field. It routes clicks on the
 * send-code, area and save views to onClickView through a DebouncingOnClickListener. The returned
 * unbinder keeps those three clickable views so that unbind can later detach their listeners and
 * null the activity's fields, and it accepts unbind only once.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class BindPhoneActivity$$ViewBinder<T extends io.dcloud.jubatv.mvp.view.me.BindPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as it is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception naming the field when the id is absent from the
    // layout, so the layout must contain every bound view.
    target.edit_phone = finder.castView(finder.<View>findRequiredView(source, R.id.edit_phone, "field 'edit_phone'"), R.id.edit_phone, "field 'edit_phone'");
    target.edit_yzm = finder.castView(finder.<View>findRequiredView(source, R.id.edit_yzm, "field 'edit_yzm'"), R.id.edit_yzm, "field 'edit_yzm'");
    target.edit_password = finder.castView(finder.<View>findRequiredView(source, R.id.edit_password, "field 'edit_password'"), R.id.edit_password, "field 'edit_password'");
    target.edit_password_begin = finder.castView(finder.<View>findRequiredView(source, R.id.edit_password_begin, "field 'edit_password_begin'"), R.id.edit_password_begin, "field 'edit_password_begin'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_send_sms, "field 'tv_send_sms' and method 'onClickView'");
    target.tv_send_sms = finder.castView(view, R.id.tv_send_sms, "field 'tv_send_sms'");
    unbinder.tvSendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_area, "field 'text_area' and method 'onClickView'");
    target.text_area = finder.castView(view, R.id.text_area, "field 'text_area'");
    unbinder.textAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The save button gets a listener but no field, so the unbinder's reference is the only place
    // this view is kept.
    view = finder.findRequiredView(source, R.id.bt_save, "method 'onClickView'");
    unbinder.btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends io.dcloud.jubatv.mvp.view.me.BindPhoneActivity> implements Unbinder {
    private T target;

    View tvSendSmsView;

    View textAreaView;

    View btSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the fields and detaches the three listeners so the views no longer point back at the
     * activity.
     */
    protected void unbind(T target) {
      target.edit_phone = null;
      target.edit_yzm = null;
      target.edit_password = null;
      target.edit_password_begin = null;
      tvSendSmsView.setOnClickListener(null);
      target.tv_send_sms = null;
      textAreaView.setOnClickListener(null);
      target.text_area = null;
      btSaveView.setOnClickListener(null);
    }
  }
}
