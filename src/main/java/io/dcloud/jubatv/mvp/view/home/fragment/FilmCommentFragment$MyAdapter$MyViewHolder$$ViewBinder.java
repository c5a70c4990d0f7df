/*
 * Fills the nine view fields of a comment row holder from its item view. Every lookup uses
 * findOptionalView, so an id missing from the row layout leaves that field null instead of
 * failing; this matches the @Nullable fields on MyViewHolder. No click listeners are attached
 * here, so unbinding only clears the fields, and it may run only once.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.like.LikeButton;

public class FilmCommentFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends FilmCommentFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findOptionalView is passed a null description because absence is allowed; callers must
    // tolerate a null text_name.
    target.text_name = finder.castView(finder.findOptionalView(source, R.id.text_name, null), R.id.text_name, "field 'text_name'");
    target.text_num = finder.castView(finder.findOptionalView(source, R.id.text_num, null), R.id.text_num, "field 'text_num'");
    target.text_date = finder.castView(finder.findOptionalView(source, R.id.text_date, null), R.id.text_date, "field 'text_date'");
    target.like_button = finder.castView(finder.findOptionalView(source, R.id.like_button, null), R.id.like_button, "field 'like_button'");
    target.image_user_head = finder.castView(finder.findOptionalView(source, R.id.image_user_head, null), R.id.image_user_head, "field 'image_user_head'");
    target.text_comment = finder.castView(finder.findOptionalView(source, R.id.text_comment, null), R.id.text_comment, "field 'text_comment'");
    target.text_reply = finder.castView(finder.findOptionalView(source, R.id.text_reply, null), R.id.text_reply, "field 'text_reply'");
    target.image_share = finder.castView(finder.findOptionalView(source, R.id.image_share, null), R.id.image_share, "field 'image_share'");
    // This is the row's own nested RecyclerView, distinct from the fragment's xRecyclerView that
    // shares the id name.
    target.recycler_view = finder.castView(finder.findOptionalView(source, R.id.recycler_view, null), R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FilmCommentFragment.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Same one-shot guard as the fragment binder: a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * There are no listeners to detach, so only the field references are released.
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
      target.recycler_view = null;
    }
  }
}
