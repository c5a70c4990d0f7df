/*
 * Binds the date and description text views of one list-row holder and returns an unbinder that
 * clears them again.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class PromoteDistributionActivity$MyAdapter$MyViewHolder$$ViewBinder<T extends PromoteDistributionActivity.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PromoteDistributionActivity$MyAdapter$MyViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findOptionalView returns null when the id is missing, so a row layout without text_date or
    // text_des leaves that field null instead of failing.
    target.text_date = (TextView) finder.castView(finder.findOptionalView(source, R.id.text_date, null), R.id.text_date, "field 'text_date'");
    target.text_des = (TextView) finder.castView(finder.findOptionalView(source, R.id.text_des, null), R.id.text_des, "field 'text_des'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PromoteDistributionActivity.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Once target is cleared, a second unbind throws instead of running again.
      this.target = null;
    }

    /**
     * Only the two fields are reset, because no listeners were set on the row.
     */
    protected void unbind(T target) {
      target.text_date = null;
      target.text_des = null;
    }
  }
}
