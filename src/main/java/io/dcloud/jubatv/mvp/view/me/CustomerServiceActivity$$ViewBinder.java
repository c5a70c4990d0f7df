/*
 * Puts the customer-service screen's views into the activity's fields and sends clicks on four of
 * them to onClickView. It returns an unbinder that later detaches them. bind looks up each view by
 * id in source with findRequiredView and casts it to the field's type with castView. For the four
 * clickable views it also stores the view on InnerUnbinder and installs a listener that forwards
 * to target.onClickView. InnerUnbinder holds the target and those four views, so unbind can clear
 * their listeners and null all ten bound fields.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.PinchImageView;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;

public class CustomerServiceActivity$$ViewBinder<T extends io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.edit_tv = (EditText) finder.castView(finder.findRequiredView(source, R.id.edit_tv, "field 'edit_tv'"), R.id.edit_tv, "field 'edit_tv'");
    target.recyclerView = (xRecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.fragFaceView = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.frag_face_view, "field 'fragFaceView'"), R.id.frag_face_view, "field 'fragFaceView'");
    // view is reused for each clickable lookup. The same instance is cast into the field, kept on
    // the unbinder for listener removal, and given the click listener.
    View view;
    view = finder.findRequiredView(source, R.id.frag_take_pic, "field 'fragTakePic' and method 'onClickView'");
    target.fragTakePic = (LinearLayout) finder.castView(view, R.id.frag_take_pic, "field 'fragTakePic'");
    unbinder.fragTakePicView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs, so a quick
    // double tap reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.faceRv = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.face_rv, "field 'faceRv'"), R.id.face_rv, "field 'faceRv'");
    view = finder.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClickView'");
    target.sendTv = (TextView) finder.castView(view, R.id.send_tv, "field 'sendTv'");
    unbinder.sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.faceImageView = (ImageView) finder.castView(finder.findRequiredView(source, R.id.face_img, "field 'faceImageView'"), R.id.face_img, "field 'faceImageView'");
    view = finder.findRequiredView(source, R.id.big_image_view, "field 'bigImageView' and method 'onClickView'");
    target.bigImageView = (PinchImageView) finder.castView(view, R.id.big_image_view, "field 'bigImageView'");
    unbinder.bigImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.big_flag_ly, "field 'bigFlagLy' and method 'onClickView'");
    target.bigFlagLy = (FrameLayout) finder.castView(view, R.id.big_flag_ly, "field 'bigFlagLy'");
    unbinder.bigFlagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ll_other_layout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_other_layout, "field 'll_other_layout'"), R.id.ll_other_layout, "field 'll_other_layout'");
    return unbinder;
  }

  /**
   * This is a separate protected step so a subclass binder can return its own InnerUnbinder
   * subtype that holds extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity> implements Unbinder {
    private T target;

    /**
     * These four views are kept only so unbind can remove the click listeners that bind attached
     * to them.
     */
    View fragTakePicView;

    View sendTvView;

    View bigImageClickView;

    View bigFlagClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag. It is nulled after the first unbind, so a second call
      // throws instead of touching an activity whose fields are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed as well as fields nulled because each listener's closure references
     * the target. Leaving them on the views would keep the activity reachable through those views.
     */
    protected void unbind(T target) {
      target.edit_tv = null;
      target.recyclerView = null;
      target.fragFaceView = null;

      fragTakePicView.setOnClickListener(null);
      target.fragTakePic = null;

      target.faceRv = null;

      sendTvView.setOnClickListener(null);
      target.sendTv = null;

      target.faceImageView = null;

      bigImageClickView.setOnClickListener(null);
      target.bigImageView = null;

      bigFlagClickView.setOnClickListener(null);
      target.bigFlagLy = null;

      target.ll_other_layout = null;
    }
  }
}
