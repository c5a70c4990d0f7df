/*
 * Wires PromotionAlipayActivity to its layout: it looks up five views by resource id, casts them
 * into the activity's fields, and sends clicks on the send-SMS and submit views to onClickView.
 * bind returns an InnerUnbinder that keeps the two clickable views. Calling unbind() on it removes
 * their listeners and nulls the activity's view fields. bind needs a source in which every listed
 * id already exists, because each lookup is a required one.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.deleteEdit.DeleteEditText;

public class PromotionAlipayActivity$$ViewBinder<T extends PromotionAlipayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.edit_zh = finder.castView((View) finder.findRequiredView(source, R.id.edit_zh, "field 'edit_zh'"), R.id.edit_zh, "field 'edit_zh'");
    target.edit_name = finder.castView((View) finder.findRequiredView(source, R.id.edit_name, "field 'edit_name'"), R.id.edit_name, "field 'edit_name'");
    target.edit_phone = finder.castView((View) finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'"), R.id.edit_phone, "field 'edit_phone'");
    // This view is both a field and a click target, so the same reference is cast into the field
    // and also stored in the unbinder for detaching later.
    view = (View) finder.findRequiredView(source, R.id.tv_send_sms, "field 'tv_send_sms' and method 'onClickView'");
    target.tv_send_sms = finder.castView(view, R.id.tv_send_sms, "field 'tv_send_sms'");
    unbinder.tvSendSms = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two SMS
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    target.edit_yzm = finder.castView((View) finder.findRequiredView(source, R.id.edit_yzm, "field 'edit_yzm'"), R.id.edit_yzm, "field 'edit_yzm'");
    // The submit view gets no field on the activity, so the unbinder holds the only reference it
    // needs to clear its listener.
    view = (View) finder.findRequiredView(source, R.id.text_submit, "method 'onClickView'");
    unbinder.textSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can return its own InnerUnbinder subclass that
   * clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PromotionAlipayActivity> implements Unbinder {
    private T target;

    View tvSendSms;

    View textSubmit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed only once: target is nulled below, so a second call reaches this
      // check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears every field that bind set and detaches both click listeners, so the views no
     * longer call back into the activity.
     */
    protected void unbind(T target) {
      target.edit_zh = null;
      target.edit_name = null;
      target.edit_phone = null;
      tvSendSms.setOnClickListener(null);
      target.tv_send_sms = null;
      target.edit_yzm = null;
      textSubmit.setOnClickListener(null);
    }
  }
}
