/*
 * Binds the five views of one special's row onto a MyViewHolder and releases them again. Unlike
 * the fragment's binder, every lookup here is optional: an id missing from the row layout leaves
 * that field null instead of failing, which matches the @Nullable fields on the holder. The
 * returned unbinder keeps the holder until its single unbind call, which nulls all five fields.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class SpecialFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends SpecialFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Passing null as the description marks the view as optional, so a missing id yields null here
    // and the cast below keeps that null.
    view = finder.findOptionalView(source, R.id.text_name, null);
    target.text_name = (TextView) finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findOptionalView(source, R.id.text_des, null);
    target.text_des = (TextView) finder.castView(view, R.id.text_des, "field 'text_des'");
    view = finder.findOptionalView(source, R.id.text_more, null);
    target.text_more = (TextView) finder.castView(view, R.id.text_more, "field 'text_more'");
    view = finder.findOptionalView(source, R.id.text_share, null);
    target.text_share = (TextView) finder.castView(view, R.id.text_share, "field 'text_share'");
    view = finder.findOptionalView(source, R.id.recycler_view, null);
    target.recycler_view = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SpecialFragment.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a repeated unbind; after the first call target is null and stays so.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.text_name = null;
      target.text_des = null;
      target.text_more = null;
      target.text_share = null;
      target.recycler_view = null;
    }
  }
}
