/*
 * Connects StarDetailsActivity's view fields to the views of its inflated layout and later clears
 * them. bind looks up each of five ids through the Finder, casts each view to its field's type and
 * returns an InnerUnbinder that holds the activity. Calling unbind on that object nulls the same
 * five fields. bind has to run after the layout exists, and unbind may run only once.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;

public class StarDetailsActivity$$ViewBinder<T extends StarDetailsActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout without one of these ids makes binding
   * fail instead of leaving the field null.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recycler_view_people = finder.castView(finder.findRequiredView(source, R.id.recycler_view_people, "field 'recycler_view_people'"), R.id.recycler_view_people, "field 'recycler_view_people'");
    target.image_user_head = finder.castView(finder.findRequiredView(source, R.id.image_user_head, "field 'image_user_head'"), R.id.image_user_head, "field 'image_user_head'");
    target.text_name = finder.castView(finder.findRequiredView(source, R.id.text_name, "field 'text_name'"), R.id.text_name, "field 'text_name'");
    target.text_des = finder.castView(finder.findRequiredView(source, R.id.text_des, "field 'text_des'"), R.id.text_des, "field 'text_des'");
    target.text_details = finder.castView(finder.findRequiredView(source, R.id.text_details, "field 'text_details'"), R.id.text_details, "field 'text_details'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends StarDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after the first call, so a second unbind hits this check and throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recycler_view_people = null;
      target.image_user_head = null;
      target.text_name = null;
      target.text_des = null;
      target.text_details = null;
    }
  }
}
