/*
 * Attaches the eight views of one list row to a MyViewHolder by id and returns an unbinder that
 * clears them again. Unlike the activity binders, every lookup is optional. A row layout that
 * lacks an id leaves that field null instead of failing, which matches the @Nullable marks on the
 * holder's fields.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

public class HistoryTvPlayActivity$MyAdapter$MyViewHolder$$ViewBinder<T extends HistoryTvPlayActivity.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    HistoryTvPlayActivity$MyAdapter$MyViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // No description is passed because findOptionalView returns null for an absent id instead of
    // failing, and castView passes that null through to the field.
    view = finder.findOptionalView(source, R.id.text_name, null);
    target.text_name = (TextView) finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findOptionalView(source, R.id.image_icon, null);
    target.image_icon = (RoundedImageView) finder.castView(view, R.id.image_icon, "field 'image_icon'");
    view = finder.findOptionalView(source, R.id.text_des, null);
    target.text_des = (TextView) finder.castView(view, R.id.text_des, "field 'text_des'");
    view = finder.findOptionalView(source, R.id.text_comment_num, null);
    target.text_comment_num = (TextView) finder.castView(view, R.id.text_comment_num, "field 'text_comment_num'");
    view = finder.findOptionalView(source, R.id.text_star, null);
    target.text_star = (TextView) finder.castView(view, R.id.text_star, "field 'text_star'");
    view = finder.findOptionalView(source, R.id.text_update_txt, null);
    target.text_update_txt = (TextView) finder.castView(view, R.id.text_update_txt, "field 'text_update_txt'");
    view = finder.findOptionalView(source, R.id.text_see_txt, null);
    target.text_see_txt = (TextView) finder.castView(view, R.id.text_see_txt, "field 'text_see_txt'");
    view = finder.findOptionalView(source, R.id.tv_play, null);
    target.tv_play = (TextView) finder.castView(view, R.id.tv_play, "field 'tv_play'");
    // The returned unbinder keeps a reference to the holder until unbind is called.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HistoryTvPlayActivity.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbind may run once per bind; a repeat finds the target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets all eight row fields to null, including any that were already null because an optional
     * view was absent.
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
