/*
 * Fills a notice row holder's three TextView fields from its row view and clears them on unbind.
 * The title lookup is optional, while the date and description lookups are required. The unbinder
 * may be used only once.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class NoticeFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends NoticeFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findOptionalView with a null description leaves text_title null when the row layout has no
    // such id, instead of failing. This matches the @Nullable on the field.
    target.text_title = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_title, null), R.id.text_title, "field 'text_title'");
    target.textDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_date, "field 'textDate'"), R.id.text_date, "field 'textDate'");
    target.textDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_des, "field 'textDes'"), R.id.text_des, "field 'textDes'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NoticeFragment.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so any later call ends here with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.text_title = null;
      target.textDate = null;
      target.textDes = null;
    }
  }
}
