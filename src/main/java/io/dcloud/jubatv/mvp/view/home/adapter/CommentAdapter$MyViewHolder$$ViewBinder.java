/*
 * ButterKnife binder for the main comment row holder. bind looks up eight child views of the
 * source by id as optional views and stores each one, cast to its field's type, in the holder. It
 * returns an unbinder that keeps a reference to that holder. Calling unbind on the unbinder nulls
 * every bound field and then drops the holder reference, so a second unbind throws
 * IllegalStateException.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.like.LikeButton;

public class CommentAdapter$MyViewHolder$$ViewBinder<T extends io.dcloud.jubatv.mvp.view.home.adapter.CommentAdapter.MyViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The null description lets a missing id pass, which matches the @Nullable fields in the
    // holder. The "field '…'" string names the field in any cast-type error.
    view = finder.findOptionalView(source, R.id.text_name, null);
    target.text_name = finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findOptionalView(source, R.id.text_num, null);
    target.text_num = finder.castView(view, R.id.text_num, "field 'text_num'");
    view = finder.findOptionalView(source, R.id.text_date, null);
    target.text_date = finder.castView(view, R.id.text_date, "field 'text_date'");
    view = finder.findOptionalView(source, R.id.like_button, null);
    target.like_button = finder.castView(view, R.id.like_button, "field 'like_button'");
    view = finder.findOptionalView(source, R.id.image_user_head, null);
    target.image_user_head = finder.castView(view, R.id.image_user_head, "field 'image_user_head'");
    view = finder.findOptionalView(source, R.id.text_comment, null);
    target.text_comment = finder.castView(view, R.id.text_comment, "field 'text_comment'");
    view = finder.findOptionalView(source, R.id.text_reply, null);
    target.text_reply = finder.castView(view, R.id.text_reply, "field 'text_reply'");
    view = finder.findOptionalView(source, R.id.image_share, null);
    target.image_share = finder.castView(view, R.id.image_share, "field 'image_share'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an unbinder that also clears fields of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends io.dcloud.jubatv.mvp.view.home.adapter.CommentAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled below after the first unbind, so any repeated call fails here instead of
      // touching the holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same eight fields that bind sets, so the holder no longer keeps the row's views.
     */
    protected void unbind(T target) {
      target.text_name = null;
      target.text_num = null;
      target.text_date = null;
      target.like_button = null;
      target.image_user_head = null;
      target.text_comment = null;
      target.text_reply = null;
      target.image_share = null;
    }
  }
}
