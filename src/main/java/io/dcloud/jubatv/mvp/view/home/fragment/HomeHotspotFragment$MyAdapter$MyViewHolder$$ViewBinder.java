/*
 * Fills the nine view fields of one row holder from its item view and returns an unbinder that
 * sets all nine back to null. Every lookup here uses findOptionalView, so a row layout without one
 * of the ids leaves that field null instead of making bind fail. The row binding code sets text,
 * listeners and images on each field without checking for null, so it depends on the row layout
 * supplying every id. Unbinding drops the holder reference, so only the first unbind call
 * succeeds.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.like.LikeButton;

public class HomeHotspotFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends HomeHotspotFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description is null because an optional lookup has no missing-view message to give.
    // castView still receives the field name, which it uses if the found view is of the wrong
    // class.
    target.text_name = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_name, null), R.id.text_name, "field 'text_name'");
    target.text_title = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_title, null), R.id.text_title, "field 'text_title'");
    target.text_title_top = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_title_top, null), R.id.text_title_top, "field 'text_title_top'");
    target.text_like_num = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_like_num, null), R.id.text_like_num, "field 'text_like_num'");
    target.text_comment_num = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_comment_num, null), R.id.text_comment_num, "field 'text_comment_num'");
    target.image_user_head = (CircleImageView) finder.castView((View) finder.findOptionalView(source, R.id.image_user_head, null), R.id.image_user_head, "field 'image_user_head'");
    target.image_share = (ImageView) finder.castView((View) finder.findOptionalView(source, R.id.image_share, null), R.id.image_share, "field 'image_share'");
    target.like_button = (LikeButton) finder.castView((View) finder.findOptionalView(source, R.id.like_button, null), R.id.like_button, "field 'like_button'");
    target.image_top_bg = (ImageView) finder.castView((View) finder.findOptionalView(source, R.id.image_top_bg, null), R.id.image_top_bg, "field 'image_top_bg'");
    return unbinder;
  }

  /** Creates a unbinder for the bindable object. **/
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeHotspotFragment.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second unbind throws here
      // before touching the holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Receives the target before the reference is dropped. It is protected, so a subclass can
     * override it to clear more fields.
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
