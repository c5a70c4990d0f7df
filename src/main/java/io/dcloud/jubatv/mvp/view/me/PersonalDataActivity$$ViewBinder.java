/*
 * Wires PersonalDataActivity to its layout. bind looks up five display views and stores them in
 * the activity's fields. It then finds nine clickable views and gives each one a debouncing
 * listener that forwards the click to the activity's onClickView. The returned InnerUnbinder keeps
 * the nine clickable views, so its unbind can remove their listeners and null the five fields.
 * Binding must happen before any of those fields are used, and unbind works only once: a second
 * call throws.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;

public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the field, if the id is absent under source, so a layout
    // missing any of these ids stops binding here. castView then casts the view to the declared
    // field type.
    target.text_sex = finder.castView(finder.findRequiredView(source, R.id.text_sex, "field 'text_sex'"), R.id.text_sex, "field 'text_sex'");
    target.text_nike = finder.castView(finder.findRequiredView(source, R.id.text_nike, "field 'text_nike'"), R.id.text_nike, "field 'text_nike'");
    target.text_phone = finder.castView(finder.findRequiredView(source, R.id.text_phone, "field 'text_phone'"), R.id.text_phone, "field 'text_phone'");
    target.text_code = finder.castView(finder.findRequiredView(source, R.id.text_code, "field 'text_code'"), R.id.text_code, "field 'text_code'");
    target.img_user_head = finder.castView(finder.findRequiredView(source, R.id.img_user_head, "field 'img_user_head'"), R.id.img_user_head, "field 'img_user_head'");
    // One local view is reused for every clickable id. The description names the handler method,
    // so a failed lookup says which click binding lacks its view.
    view = finder.findRequiredView(source, R.id.bt_exit, "method 'onClickView'");
    // The view is recorded before its listener is set, so unbind can later clear the listener on
    // this exact view.
    unbinder.viewBtExit = view;
    // All nine listeners call the same onClickView, which tells the views apart by id. The
    // debouncing base class drops a click that follows another one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_history, "method 'onClickView'");
    unbinder.viewLinearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_history_video, "method 'onClickView'");
    unbinder.viewLinearHistoryVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_hand, "method 'onClickView'");
    unbinder.viewLinearHand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.liner_sex, "method 'onClickView'");
    unbinder.viewLinerSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_nike_name, "method 'onClickView'");
    unbinder.viewLinearNikeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_phone, "method 'onClickView'");
    unbinder.viewLinearPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_code, "method 'onClickView'");
    unbinder.viewLinearCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_password, "method 'onClickView'");
    unbinder.viewLinearPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PersonalDataActivity> implements Unbinder {
    private T target;

    View viewBtExit;

    View viewLinearHistory;

    View viewLinearHistoryVideo;

    View viewLinearHand;

    View viewLinerSex;

    View viewLinearNikeName;

    View viewLinearPhone;

    View viewLinearCode;

    View viewLinearPassword;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second unbind fails here
      // instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is nulled after the per-field work, so the guard above treats this unbinder as
      // spent.
      target = null;
    }

    /**
     * Nulls the five display fields, then detaches every click listener so the views can no longer
     * reach the activity through onClickView.
     */
    protected void unbind(T target) {
      target.text_sex = null;
      target.text_nike = null;
      target.text_phone = null;
      target.text_code = null;
      target.img_user_head = null;

      viewBtExit.setOnClickListener(null);
      viewLinearHistory.setOnClickListener(null);
      viewLinearHistoryVideo.setOnClickListener(null);
      viewLinearHand.setOnClickListener(null);
      viewLinerSex.setOnClickListener(null);
      viewLinearNikeName.setOnClickListener(null);
      viewLinearPhone.setOnClickListener(null);
      viewLinearCode.setOnClickListener(null);
      viewLinearPassword.setOnClickListener(null);
    }
  }
}
