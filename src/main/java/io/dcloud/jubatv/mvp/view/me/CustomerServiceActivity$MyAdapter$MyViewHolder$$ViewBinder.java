/*
 * Binds the eight views of one chat-row layout into a MyViewHolder and nulls them again on unbind.
 * Seven lookups use findRequiredView, which errors with the named field when the id is missing.
 * imageLeftHead alone uses findOptionalView, in line with its @Nullable annotation, so it can stay
 * null when the row layout lacks that id. No click listeners are attached, so the unbinder keeps
 * only the target, and unbind just clears each field.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

public class CustomerServiceActivity$MyAdapter$MyViewHolder$$ViewBinder<T extends io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description is null because an optional lookup never reports a missing view. castView
    // then casts whatever came back, including null.
    target.imageLeftHead = (CircleImageView) finder.castView(finder.findOptionalView(source, R.id.image_left_head, null), R.id.image_left_head, "field 'imageLeftHead'");
    // The left and right containers must both be present, because MyAdapter shows one and hides
    // the other on every bind.
    target.leftRl = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.left_rl, "field 'leftRl'"), R.id.left_rl, "field 'leftRl'");
    target.imageRightHead = (CircleImageView) finder.castView(finder.findRequiredView(source, R.id.image_right_head, "field 'imageRightHead'"), R.id.image_right_head, "field 'imageRightHead'");
    target.rightRl = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.right_rl, "field 'rightRl'"), R.id.right_rl, "field 'rightRl'");
    target.leftContentTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.left_content_tv, "field 'leftContentTv'"), R.id.left_content_tv, "field 'leftContentTv'");
    target.leftImageView = (RoundedImageView) finder.castView(finder.findRequiredView(source, R.id.left_image, "field 'leftImageView'"), R.id.left_image, "field 'leftImageView'");
    target.rightContentTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.right_content_tv, "field 'rightContentTv'"), R.id.right_content_tv, "field 'rightContentTv'");
    target.rightImageView = (RoundedImageView) finder.castView(finder.findRequiredView(source, R.id.right_image, "field 'rightImageView'"), R.id.right_image, "field 'rightImageView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws IllegalStateException
      // instead of clearing a holder twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared here, since this binder attached no listeners that would need
     * detaching.
     */
    protected void unbind(T target) {
      target.imageLeftHead = null;
      target.leftRl = null;
      target.imageRightHead = null;
      target.rightRl = null;
      target.leftContentTv = null;
      target.leftImageView = null;
      target.rightContentTv = null;
      target.rightImageView = null;
    }
  }
}
