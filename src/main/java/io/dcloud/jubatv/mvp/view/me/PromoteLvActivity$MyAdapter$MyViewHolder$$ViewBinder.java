/*
 * Binds the views of one invited-user row to the fields of its view holder. Fourteen fields are
 * looked up as optional, so a row layout without them leaves those fields null. text_user and
 * text_money must be present or binding throws. No listeners are attached, so the unbinder needs
 * only the holder; it clears every field that bind set, and it may be called once.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;

public class PromoteLvActivity$MyAdapter$MyViewHolder$$ViewBinder<T extends PromoteLvActivity.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call creates a new unbinder tied to this one holder, so every row's holder is released
    // on its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findOptionalView returns null when the id is absent, and castView passes that null through.
    // The description is used only in the exception thrown when a found view has the wrong type,
    // such as a TextView id pointing at an image.
    view = finder.findOptionalView(source, R.id.text_name, null);
    target.text_name = (TextView) finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findOptionalView(source, R.id.text_login_type, null);
    target.text_login_type = (TextView) finder.castView(view, R.id.text_login_type, "field 'text_login_type'");
    view = finder.findOptionalView(source, R.id.text_date, null);
    target.text_date = (TextView) finder.castView(view, R.id.text_date, "field 'text_date'");
    view = finder.findOptionalView(source, R.id.text_date_txt, null);
    target.text_date_txt = (TextView) finder.castView(view, R.id.text_date_txt, "field 'text_date_txt'");
    view = finder.findOptionalView(source, R.id.image_user_head, null);
    // The cast target is CircleImageView, so the layout must use that widget here, not a plain
    // ImageView.
    target.image_user_head = (CircleImageView) finder.castView(view, R.id.image_user_head, "field 'image_user_head'");
    view = finder.findOptionalView(source, R.id.linear_register, null);
    target.linear_register = (LinearLayout) finder.castView(view, R.id.linear_register, "field 'linear_register'");
    view = finder.findOptionalView(source, R.id.text_register, null);
    target.text_register = (TextView) finder.castView(view, R.id.text_register, "field 'text_register'");
    view = finder.findOptionalView(source, R.id.image_register, null);
    target.image_register = (ImageView) finder.castView(view, R.id.image_register, "field 'image_register'");
    view = finder.findOptionalView(source, R.id.linear_look, null);
    target.linear_look = (LinearLayout) finder.castView(view, R.id.linear_look, "field 'linear_look'");
    view = finder.findOptionalView(source, R.id.text_look, null);
    target.text_look = (TextView) finder.castView(view, R.id.text_look, "field 'text_look'");
    view = finder.findOptionalView(source, R.id.image_look, null);
    target.image_look = (ImageView) finder.castView(view, R.id.image_look, "field 'image_look'");
    view = finder.findOptionalView(source, R.id.linear_login, null);
    target.linear_login = (LinearLayout) finder.castView(view, R.id.linear_login, "field 'linear_login'");
    view = finder.findOptionalView(source, R.id.text_login, null);
    target.text_login = (TextView) finder.castView(view, R.id.text_login, "field 'text_login'");
    view = finder.findOptionalView(source, R.id.image_login, null);
    target.image_login = (ImageView) finder.castView(view, R.id.image_login, "field 'image_login'");
    // From here on the lookups are required: a row without text_user or text_money makes bind
    // throw, with the description naming the missing field.
    view = finder.findRequiredView(source, R.id.text_user, "field 'text_user'");
    target.text_user = (TextView) finder.castView(view, R.id.text_user, "field 'text_user'");
    view = finder.findRequiredView(source, R.id.text_money, "field 'text_money'");
    target.text_money = (TextView) finder.castView(view, R.id.text_money, "field 'text_money'");
    return unbinder;
  }

  /**
   * Returns an unbinder that holds only this holder; it does not track any views because nothing
   * here sets listeners.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PromoteLvActivity.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The holder reference is cleared after the first call, so calling unbind again throws
      // instead of nulling fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields in the same order bind set them. Optional fields that were already null,
     * because the layout lacked them, simply stay null.
     */
    protected void unbind(T target) {
      target.text_name = null;
      target.text_login_type = null;
      target.text_date = null;
      target.text_date_txt = null;
      target.image_user_head = null;
      target.linear_register = null;
      target.text_register = null;
      target.image_register = null;
      target.linear_look = null;
      target.text_look = null;
      target.image_look = null;
      target.linear_login = null;
      target.text_login = null;
      target.image_login = null;
      target.text_user = null;
      target.text_money = null;
    }
  }
}
