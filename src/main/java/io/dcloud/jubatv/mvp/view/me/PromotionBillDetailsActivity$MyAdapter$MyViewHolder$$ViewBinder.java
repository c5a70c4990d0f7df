/*
 * Binds the three text views of one bill row into a view holder. Unlike the activity binder, each
 * lookup is optional, so a row layout missing an id leaves that field null instead of failing; the
 * returned unbinder clears all three fields and refuses a second unbind.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class PromotionBillDetailsActivity$MyAdapter$MyViewHolder$$ViewBinder<T extends PromotionBillDetailsActivity.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // A null fallback description is passed because an absent view is allowed here.
    view = finder.findOptionalView(source, R.id.text_title, null);
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findOptionalView(source, R.id.text_date, null);
    target.text_date = finder.castView(view, R.id.text_date, "field 'text_date'");
    view = finder.findOptionalView(source, R.id.text_num, null);
    target.text_num = finder.castView(view, R.id.text_num, "field 'text_num'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PromotionBillDetailsActivity.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so callers must unbind each binding
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.text_title = null;
      target.text_date = null;
      target.text_num = null;
    }
  }
}
