/*
 * Binds the eight views of one follow-list row into the row holder's fields, and clears them on
 * unbind. Every lookup uses findOptionalView, so an id missing from the row layout leaves its
 * field null instead of failing. castView checks the type of any view that is found. bind returns
 * an unbinder that keeps the holder until its single unbind call.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

public class HomeFollowFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends HomeFollowFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A null description marks the view as optional; when no view is found, the cast passes null
    // through and the field ends up null, which matches the holder's @Nullable fields.
    view = finder.findOptionalView(source, R.id.text_name, null);
    target.text_name = finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findOptionalView(source, R.id.image_icon, null);
    // The image view must be a RoundedImageView if present; a view of another type makes castView
    // fail and names this field.
    target.image_icon = finder.castView(view, R.id.image_icon, "field 'image_icon'");
    view = finder.findOptionalView(source, R.id.text_des, null);
    target.text_des = finder.castView(view, R.id.text_des, "field 'text_des'");
    view = finder.findOptionalView(source, R.id.text_comment_num, null);
    target.text_comment_num = finder.castView(view, R.id.text_comment_num, "field 'text_comment_num'");
    view = finder.findOptionalView(source, R.id.text_star, null);
    target.text_star = finder.castView(view, R.id.text_star, "field 'text_star'");
    view = finder.findOptionalView(source, R.id.text_update_txt, null);
    target.text_update_txt = finder.castView(view, R.id.text_update_txt, "field 'text_update_txt'");
    view = finder.findOptionalView(source, R.id.text_see_txt, null);
    target.text_see_txt = finder.castView(view, R.id.text_see_txt, "field 'text_see_txt'");
    view = finder.findOptionalView(source, R.id.tv_play, null);
    target.tv_play = finder.castView(view, R.id.tv_play, "field 'tv_play'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply an unbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeFollowFragment.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so any repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears all eight fields in the order they were bound, so the holder keeps no references to
     * the row's views.
     */
    protected void unbind(T target) {
      target.text_name = null;
      target.image_icon = null;
      target.text_des = null;
      target.text_comment_num = null;
      target.text_star = null;
      target.text_update_txt = null;
      target.text_see_txt = null;
      target.tv_play = null;
    }
  }
}
