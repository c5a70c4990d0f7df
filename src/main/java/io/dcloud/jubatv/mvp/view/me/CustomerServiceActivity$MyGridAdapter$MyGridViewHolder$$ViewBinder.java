/*
 * Binds the single emoji text view of one emoji-grid cell into MyGridViewHolder and nulls it on
 * unbind. The lookup uses findOptionalView, matching the field's @Nullable annotation, so a cell
 * layout without that id leaves iv_emotion null instead of failing. The unbinder keeps only the
 * target and throws if unbind is called a second time.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class CustomerServiceActivity$MyGridAdapter$MyGridViewHolder$$ViewBinder<T extends io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity.MyGridAdapter.MyGridViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.iv_emotion = (TextView) finder.castView(finder.findOptionalView(source, R.id.iv_emotion, null), R.id.iv_emotion, "field 'iv_emotion'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity.MyGridAdapter.MyGridViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call is rejected rather than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.iv_emotion = null;
    }
  }
}
