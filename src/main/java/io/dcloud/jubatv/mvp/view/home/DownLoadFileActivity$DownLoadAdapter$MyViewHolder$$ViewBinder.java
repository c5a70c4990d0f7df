/*
 * Fills a download-list row holder with its views. bind looks up each of the seven row views by id
 * with findOptionalView and casts it into the matching MyViewHolder field. InnerUnbinder later
 * nulls those same fields. No click listeners are set here; the adapter attaches row clicks when
 * it binds data.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

public class DownLoadFileActivity$DownLoadAdapter$MyViewHolder$$ViewBinder<T extends DownLoadFileActivity.DownLoadAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The optional lookup passes no error description, so a layout lacking one of these ids leaves
    // that field null instead of stopping the bind, which fits the @Nullable fields in the holder.
    target.text_name = finder.castView(finder.findOptionalView(source, R.id.text_name, null), R.id.text_name, "field 'text_name'");
    target.text_size = finder.castView(finder.findOptionalView(source, R.id.text_size, null), R.id.text_size, "field 'text_size'");
    target.text_seep = finder.castView(finder.findOptionalView(source, R.id.text_seep, null), R.id.text_seep, "field 'text_seep'");
    target.image_checked = finder.castView(finder.findOptionalView(source, R.id.image_checked, null), R.id.image_checked, "field 'image_checked'");
    target.progressbar = finder.castView(finder.findOptionalView(source, R.id.progressbar, null), R.id.progressbar, "field 'progressbar'");
    target.linear_load = finder.castView(finder.findOptionalView(source, R.id.linear_load, null), R.id.linear_load, "field 'linear_load'");
    target.image_pic = finder.castView(finder.findOptionalView(source, R.id.image_pic, null), R.id.image_pic, "field 'image_pic'");
    // The holder has no listeners to remember, so the unbinder only needs the target itself.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DownLoadFileActivity.DownLoadAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind is rejected, because the first one already cleared the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.text_name = null;
      target.text_size = null;
      target.text_seep = null;
      target.image_checked = null;
      target.progressbar = null;
      target.linear_load = null;
      target.image_pic = null;
    }
  }
}
