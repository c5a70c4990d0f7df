/*
 * Finds six views of a CommentShareActivity by id, casts each to the declared type and stores it
 * in the matching field. It then attaches debounced click listeners to bt_share and image_back,
 * and both listeners call onClickView. The returned unbinder keeps those two listener views so
 * that unbind can null the six fields and remove both listeners. A second unbind throws.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class CommentShareActivity$$ViewBinder<T extends CommentShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when source has no view with this id, and castView fails when the
    // view is not of the expected class. The quoted field name labels the error in either case.
    target.image_code = (ImageView) finder.castView(finder.findRequiredView(source, R.id.image_code, "field 'image_code'"), R.id.image_code, "field 'image_code'");
    target.image_bg = (ImageView) finder.castView(finder.findRequiredView(source, R.id.image_bg, "field 'image_bg'"), R.id.image_bg, "field 'image_bg'");
    target.text_content = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_content, "field 'text_content'"), R.id.text_content, "field 'text_content'");
    target.text_name = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_name, "field 'text_name'"), R.id.text_name, "field 'text_name'");
    target.recycler_view_image = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_image, "field 'recycler_view_image'"), R.id.recycler_view_image, "field 'recycler_view_image'");
    target.linear_to_image = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_to_image, "field 'linear_to_image'"), R.id.linear_to_image, "field 'linear_to_image'");
    // One local variable is reused for both click views. Each is stored in the unbinder before the
    // variable is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.bt_share, "method 'onClickView'");
    unbinder.btShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Both views route to the same onClickView, which tells them apart by v.getId().
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClickView'");
    unbinder.imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, together with the two click views whose listeners must be
   * detached.
   */
  protected static class InnerUnbinder<T extends CommentShareActivity> implements Unbinder {
    private T target;

    View btShareView;

    View imageBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set on the activity, then removes both click listeners. The two
     * listener views are kept in the unbinder, not on the target, so they can still be reached
     * here.
     */
    protected void unbind(T target) {
      target.image_code = null;
      target.image_bg = null;
      target.text_content = null;
      target.text_name = null;
      target.recycler_view_image = null;
      target.linear_to_image = null;
      btShareView.setOnClickListener(null);
      imageBackView.setOnClickListener(null);
    }
  }
}
