/*
 * Binds the nine views of one list row (texts, avatar, share icon, like button and top image) to
 * the view holder's fields, and returns an unbinder that clears them. Each lookup is optional, so
 * a row layout that lacks one of these ids leaves that field null instead of failing the bind.
 * InnerUnbinder keeps the holder until unbind is called once, then nulls every field that bind
 * set.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.like.LikeButton;

// Generated code from Butter Knife. Do not modify!
public class FindFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends FindFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findOptionalView returns null for an id that is absent, and castView passes that null
    // through, so the matching @Nullable field stays null.
    view = finder.findOptionalView(source, R.id.text_name, null);
    target.text_name = (TextView) finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findOptionalView(source, R.id.text_title, null);
    target.text_title = (TextView) finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findOptionalView(source, R.id.text_title_top, null);
    target.text_title_top = (TextView) finder.castView(view, R.id.text_title_top, "field 'text_title_top'");
    view = finder.findOptionalView(source, R.id.text_like_num, null);
    target.text_like_num = (TextView) finder.castView(view, R.id.text_like_num, "field 'text_like_num'");
    view = finder.findOptionalView(source, R.id.text_comment_num, null);
    target.text_comment_num = (TextView) finder.castView(view, R.id.text_comment_num, "field 'text_comment_num'");
    view = finder.findOptionalView(source, R.id.image_user_head, null);
    target.image_user_head = (CircleImageView) finder.castView(view, R.id.image_user_head, "field 'image_user_head'");
    view = finder.findOptionalView(source, R.id.image_share, null);
    target.image_share = (ImageView) finder.castView(view, R.id.image_share, "field 'image_share'");
    view = finder.findOptionalView(source, R.id.like_button, null);
    target.like_button = (LikeButton) finder.castView(view, R.id.like_button, "field 'like_button'");
    view = finder.findOptionalView(source, R.id.image_top_bg, null);
    target.image_top_bg = (ImageView) finder.castView(view, R.id.image_top_bg, "field 'image_top_bg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder so unbind can reach its fields later; the target is the only state it
   * keeps.
   */
  protected static class InnerUnbinder<T extends FindFragment.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after clearing, so this can run only once; a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same nine fields that bind assigned, so no view reference stays on the holder
     * after unbinding.
     */
    protected void unbind(T target) {
      target.text_name = null;
      target.text_title = null;
      target.text_title_top = null;
      target.text_like_num = null;
      target.text_comment_num = null;
      target.image_user_head = null;
      target.image_share = null;
      target.like_button = null;
      target.image_top_bg = null;
    }
  }
}
