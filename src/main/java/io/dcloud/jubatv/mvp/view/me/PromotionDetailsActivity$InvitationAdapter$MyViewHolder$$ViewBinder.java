/*
 * Fills the three text fields of an invitation-list row holder from its item view, and clears them
 * again on unbind. Each lookup is optional, so a row layout that lacks one of the ids leaves that
 * field null instead of failing the bind. No click listeners are set, so unbinding only nulls the
 * fields. A second unbind throws IllegalStateException because the target is dropped after the
 * first.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class PromotionDetailsActivity$InvitationAdapter$MyViewHolder$$ViewBinder<T extends io.dcloud.jubatv.mvp.view.me.PromotionDetailsActivity.InvitationAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The optional lookup matches the @Nullable marks on the holder's fields; a view that is
    // absent passes through castView as null.
    view = finder.findOptionalView(source, R.id.text_name, null);
    target.text_name = finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findOptionalView(source, R.id.text_num, null);
    target.text_num = finder.castView(view, R.id.text_num, "field 'text_num'");
    view = finder.findOptionalView(source, R.id.text_integral, null);
    target.text_integral = finder.castView(view, R.id.text_integral, "field 'text_integral'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends io.dcloud.jubatv.mvp.view.me.PromotionDetailsActivity.InvitationAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first clear, which is how a repeated unbind is detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.text_name = null;
      target.text_num = null;
      target.text_integral = null;
    }
  }
}
