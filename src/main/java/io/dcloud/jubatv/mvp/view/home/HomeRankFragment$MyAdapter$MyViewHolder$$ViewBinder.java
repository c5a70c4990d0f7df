/*
 * Binds the eight views of one rank list row to the fields of the row's view holder, and clears
 * them again through InnerUnbinder. Unlike the fragment binder, every lookup here is optional. A
 * row layout without one of the ids leaves that field null instead of failing, which matches the
 * @Nullable marks on the holder's fields. The holder constructor runs this binding through
 * ButterKnife.bind for each inflated row view.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

public class HomeRankFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends HomeRankFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Passing null as the description marks the lookup as optional, so text_num stays null if the
    // row has no such view; the same holds for each lookup below.
    view = finder.findOptionalView(source, R.id.text_num, null);
    target.text_num = finder.castView(view, R.id.text_num, "field 'text_num'");
    view = finder.findOptionalView(source, R.id.text_name, null);
    target.text_name = finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findOptionalView(source, R.id.text_des, null);
    target.text_des = finder.castView(view, R.id.text_des, "field 'text_des'");
    view = finder.findOptionalView(source, R.id.text_star, null);
    target.text_star = finder.castView(view, R.id.text_star, "field 'text_star'");
    view = finder.findOptionalView(source, R.id.text_pf, null);
    target.text_pf = finder.castView(view, R.id.text_pf, "field 'text_pf'");
    view = finder.findOptionalView(source, R.id.text_hot, null);
    target.text_hot = finder.castView(view, R.id.text_hot, "field 'text_hot'");
    view = finder.findOptionalView(source, R.id.like_button, null);
    target.like_button = finder.castView(view, R.id.like_button, "field 'like_button'");
    view = finder.findOptionalView(source, R.id.image_icon, null);
    target.image_icon = finder.castView(view, R.id.image_icon, "field 'image_icon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeRankFragment.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only the first unbind clears the fields; after it, target is null and any further call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each of the eight fields so the holder no longer refers to the row's views.
     */
    protected void unbind(T target) {
      target.text_num = null;
      target.text_name = null;
      target.text_des = null;
      target.text_star = null;
      target.text_pf = null;
      target.text_hot = null;
      target.like_button = null;
      target.image_icon = null;
    }
  }
}
