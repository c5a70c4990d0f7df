/*
 * Wires StarIntroduceActivity's view fields and click handling to its layout, and undoes both on
 * unbind. bind looks up seven views by id and casts them into the activity's fields. It then looks
 * up three more views and gives each a listener that forwards the click to onClickView. The
 * returned InnerUnbinder keeps those three views, so unbind can detach their listeners after
 * nulling the seven fields.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;

public class StarIntroduceActivity$$ViewBinder<T extends StarIntroduceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.image_view = finder.castView(finder.findRequiredView(source, R.id.image_view, "field 'image_view'"), R.id.image_view, "field 'image_view'");
    target.text_name = finder.castView(finder.findRequiredView(source, R.id.text_name, "field 'text_name'"), R.id.text_name, "field 'text_name'");
    target.text_details_txt = finder.castView(finder.findRequiredView(source, R.id.text_details_txt, "field 'text_details_txt'"), R.id.text_details_txt, "field 'text_details_txt'");
    target.text_des = finder.castView(finder.findRequiredView(source, R.id.text_des, "field 'text_des'"), R.id.text_des, "field 'text_des'");
    target.image_bg = finder.castView(finder.findRequiredView(source, R.id.image_bg, "field 'image_bg'"), R.id.image_bg, "field 'image_bg'");
    unbinder.imageBackView = finder.findRequiredView(source, R.id.image_back, "method 'onClickView'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap on the details text opens the details screen only once.
    unbinder.imageBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickView(view);
      }
    });
    unbinder.imageRightShareView = finder.findRequiredView(source, R.id.image_right_share, "method 'onClickView'");
    unbinder.imageRightShareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // The click target here is the view with id text_details, which is a different view from the
    // bound text_details_txt field.
    unbinder.textDetailsView = finder.findRequiredView(source, R.id.text_details, "method 'onClickView'");
    unbinder.textDetailsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickView(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends StarIntroduceActivity> implements Unbinder {
    private T target;

    /**
     * These three references exist only so unbind can reach the clickable views again; the
     * activity has no fields for them.
     */
    View imageBackView;

    View imageRightShareView;

    View textDetailsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is cleared after the first run, so calling unbind twice throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recycler_view = null;
      target.mToolbar = null;
      target.image_view = null;
      target.text_name = null;
      target.text_details_txt = null;
      target.text_des = null;
      target.image_bg = null;

      // Removing the listeners drops the anonymous classes, which capture the activity, so the
      // views no longer refer to it through them.
      imageBackView.setOnClickListener(null);
      imageRightShareView.setOnClickListener(null);
      textDetailsView.setOnClickListener(null);
    }
  }
}
