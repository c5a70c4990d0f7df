/*
 * Binds the text_name TextView of one feedback list row holder and returns an Unbinder that clears
 * it once. Unlike the fragment's views, it is looked up with findOptionalView. A row layout
 * without that id therefore leaves text_name null instead of throwing.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class Feedback3Fragment$MyAdapter$MyViewHolder$$ViewBinder<T extends Feedback3Fragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.text_name = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_name, null), R.id.text_name, "field 'text_name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Feedback3Fragment.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a repeated unbind, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.text_name = null;
    }
  }
}
