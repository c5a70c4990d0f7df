/*
 * Binds the six @Nullable view fields of FilmDramaSeriesFragment.MyAdapter.MyViewHolder from a row
 * view and clears them again on unbind. Unlike the fragment binder, every lookup here uses
 * findOptionalView and no click listeners are attached, so the unbinder only tracks the target.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class FilmDramaSeriesFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends FilmDramaSeriesFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findOptionalView returns null when the id is missing, and castView passes that null through.
    // A row layout lacking one of these ids therefore leaves that field null instead of failing
    // the bind.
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
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FilmDramaSeriesFragment.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The first unbind clears the target reference, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Only the six fields need clearing because bind attached no listeners.
     */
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
