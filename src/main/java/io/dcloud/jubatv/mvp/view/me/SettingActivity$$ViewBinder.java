/*
 * Connects SettingActivity's layout to its fields and click handler through ButterKnife's Finder.
 * bind looks up each required view id in the source, casts and stores the views into the
 * activity's fields, and gives every clickable view a debouncing listener that sends the click to
 * onClickView. Views that get a listener are also kept in an InnerUnbinder, which bind returns.
 * Calling unbind on it later nulls the activity fields and detaches those listeners. bind must run
 * before the fields are read, and unbind may run only once.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found. createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent from
    // the source, and castView checks that the view fits the field's declared type. A layout
    // change therefore surfaces here rather than as a later null or cast error.
    target.text_cache = finder.castView(finder.findRequiredView(source, R.id.text_cache, "field 'text_cache'"), R.id.text_cache, "field 'text_cache'");
    target.text_version = finder.castView(finder.findRequiredView(source, R.id.text_version, "field 'text_version'"), R.id.text_version, "field 'text_version'");
    target.text_update = finder.castView(finder.findRequiredView(source, R.id.text_update, "field 'text_update'"), R.id.text_update, "field 'text_update'");
    target.text_code = finder.castView(finder.findRequiredView(source, R.id.text_code, "field 'text_code'"), R.id.text_code, "field 'text_code'");
    target.linear_sd = finder.castView(finder.findRequiredView(source, R.id.linear_sd, "field 'linear_sd'"), R.id.linear_sd, "field 'linear_sd'");
    // text_sd is both a field and a click target, so the one looked-up view is cast into the
    // field, kept in the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.text_sd, "field 'text_sd' and method 'onClickView'");
    target.text_sd = finder.castView(view, R.id.text_sd, "field 'text_sd'");
    unbinder.textSdView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched, so rapid taps reach onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_sd_2, "field 'text_sd_2' and method 'onClickView'");
    target.text_sd_2 = finder.castView(view, R.id.text_sd_2, "field 'text_sd_2'");
    unbinder.textSd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // view_sd is declared as a plain View, so it is stored without a cast and gets no listener.
    target.view_sd = finder.findRequiredView(source, R.id.view_sd, "field 'view_sd'");
    // The linear_ rows only have a click handler and no field. The unbinder's reference is the
    // only one used later to detach their listeners.
    view = finder.findRequiredView(source, R.id.linear_manage, "method 'onClickView'");
    unbinder.linearManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_clean, "method 'onClickView'");
    unbinder.linearCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_version, "method 'onClickView'");
    unbinder.linearVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_user, "method 'onClickView'");
    unbinder.linearUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_agreement, "method 'onClickView'");
    unbinder.linearAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_complaint, "method 'onClickView'");
    unbinder.linearComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_code, "method 'onClickView'");
    unbinder.linearCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that received a listener, because the activity's own fields
   * do not reference the linear_ rows.
   */
  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View textSdView;

    View textSd2View;

    View linearManageView;

    View linearCleanView;

    View linearVersionView;

    View linearUserView;

    View linearAgreementView;

    View linearComplaintView;

    View linearCodeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls each bound field and removes each listener, which also drops the listeners' reference
     * to the activity. A subclass that overrides this must still do both.
     */
    protected void unbind(T target) {
      target.text_cache = null;
      target.text_version = null;
      target.text_update = null;
      target.text_code = null;
      target.linear_sd = null;
      textSdView.setOnClickListener(null);
      target.text_sd = null;
      textSd2View.setOnClickListener(null);
      target.text_sd_2 = null;
      target.view_sd = null;
      linearManageView.setOnClickListener(null);
      linearCleanView.setOnClickListener(null);
      linearVersionView.setOnClickListener(null);
      linearUserView.setOnClickListener(null);
      linearAgreementView.setOnClickListener(null);
      linearComplaintView.setOnClickListener(null);
      linearCodeView.setOnClickListener(null);
    }
  }
}
