/*
 * Binds the four views of one history row holder by id. Each lookup is optional, so a view missing
 * from the row layout leaves its field null instead of failing, which matches the holder's
 * @Nullable fields; a present view of the wrong type still fails the cast. No click listeners are
 * attached, so unbinding only nulls the four fields, and the unbinder rejects a second unbind.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

public class HistoryVideoFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends HistoryVideoFragment.MyAdapter.MyViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Null is passed as the lookup description because an absent view is allowed; the cast still
    // names the field for its error message.
    target.text_name = (TextView) finder.castView(finder.<View>findOptionalView(source, R.id.text_name, null), R.id.text_name, "field 'text_name'");
    target.text_date = (TextView) finder.castView(finder.<View>findOptionalView(source, R.id.text_date, null), R.id.text_date, "field 'text_date'");
    target.image_pic = (RoundedImageView) finder.castView(finder.<View>findOptionalView(source, R.id.image_pic, null), R.id.image_pic, "field 'image_pic'");
    target.image_select = (ImageView) finder.castView(finder.<View>findOptionalView(source, R.id.image_select, null), R.id.image_select, "field 'image_select'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HistoryVideoFragment.MyAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears the holder fields so the row views are no longer referenced through this holder.
     */
    protected void unbind(T target) {
      target.text_name = null;
      target.text_date = null;
      target.image_pic = null;
      target.image_select = null;
    }
  }
}
