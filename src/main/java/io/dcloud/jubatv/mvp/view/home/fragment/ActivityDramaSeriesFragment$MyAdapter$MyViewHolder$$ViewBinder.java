/*
 * Binds the six comment-row views of MyAdapter.MyViewHolder. Unlike the fragment's binder it uses
 * findOptionalView, so a missing id leaves the field null instead of failing, which matches the
 * @Nullable fields. castView still checks the type of any view that is found. No listeners are
 * attached, so unbind only nulls the fields, and only once.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.like.LikeButton;

public class ActivityDramaSeriesFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends io.dcloud.jubatv.mvp.view.home.fragment.ActivityDramaSeriesFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A null description is what marks the lookup as optional. A row layout without text_name
    // simply yields a null field.
    target.text_name = (TextView) finder.castView(finder.findOptionalView(source, R.id.text_name, null), R.id.text_name, "field 'text_name'");
    target.text_num = (TextView) finder.castView(finder.findOptionalView(source, R.id.text_num, null), R.id.text_num, "field 'text_num'");
    target.text_date = (TextView) finder.castView(finder.findOptionalView(source, R.id.text_date, null), R.id.text_date, "field 'text_date'");
    target.like_button = (LikeButton) finder.castView(finder.findOptionalView(source, R.id.like_button, null), R.id.like_button, "field 'like_button'");
    target.image_user_head = (CircleImageView) finder.castView(finder.findOptionalView(source, R.id.image_user_head, null), R.id.image_user_head, "field 'image_user_head'");
    target.text_comment = (TextView) finder.castView(finder.findOptionalView(source, R.id.text_comment, null), R.id.text_comment, "field 'text_comment'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends io.dcloud.jubatv.mvp.view.home.fragment.ActivityDramaSeriesFragment.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Calling unbind again after the target has been cleared throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.text_name = null;
      target.text_num = null;
      target.text_date = null;
      target.like_button = null;
      target.image_user_head = null;
      target.text_comment = null;
    }
  }
}
