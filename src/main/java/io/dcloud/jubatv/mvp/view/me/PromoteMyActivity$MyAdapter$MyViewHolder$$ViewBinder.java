/*
 * Wires the four text views of one promote list row into a MyViewHolder and returns an unbinder
 * that clears them. The lookups are optional, so a row layout without one of the ids leaves that
 * field null instead of failing, which matches the @Nullable marks on the holder fields.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class PromoteMyActivity$MyAdapter$MyViewHolder$$ViewBinder<T extends PromoteMyActivity.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The null description is allowed only because this lookup is optional; castView still rejects
    // a view of the wrong type.
    target.text_name = finder.castView(finder.findOptionalView(source, R.id.text_name, null), R.id.text_name, "field 'text_name'");
    target.text_phone = finder.castView(finder.findOptionalView(source, R.id.text_phone, null), R.id.text_phone, "field 'text_phone'");
    target.text_num = finder.castView(finder.findOptionalView(source, R.id.text_num, null), R.id.text_num, "field 'text_num'");
    target.text_date = finder.castView(finder.findOptionalView(source, R.id.text_date, null), R.id.text_date, "field 'text_date'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PromoteMyActivity.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind; target is cleared below, so only the first call reaches
      // the field resets.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.text_name = null;
      target.text_phone = null;
      target.text_num = null;
      target.text_date = null;
    }
  }
}
