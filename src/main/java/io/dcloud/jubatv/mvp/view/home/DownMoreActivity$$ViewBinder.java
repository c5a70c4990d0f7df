/*
 * Binds the DownMoreActivity layout for ButterKnife. bind looks up four required views and stores
 * three of them in the activity's fields. It also gives three views a debounced click listener,
 * and each listener calls target.onClickView. The returned InnerUnbinder holds those three
 * clickable views so that unbind can detach their listeners and null the fields. Unbinding a
 * second time throws.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class DownMoreActivity$$ViewBinder<T extends DownMoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it while it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.text_definition, "field 'text_definition' and method 'onClickView'");
    target.text_definition = finder.castView(view, R.id.text_definition, "field 'text_definition'");
    unbinder.textDefinition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_down_all, "field 'text_down_all' and method 'onClickView'");
    target.text_down_all = finder.castView(view, R.id.text_down_all, "field 'text_down_all'");
    unbinder.textDownAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The close button is only a click target. No field is assigned for it, so unbind only clears
    // its listener.
    view = finder.findRequiredView(source, R.id.base_title_right_imageButton, "method 'onClickView'");
    unbinder.baseTitleRightImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the clicked views between bind and unbind. Setting target to null marks
   * the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends DownMoreActivity> implements Unbinder {
    private T target;

    View textDefinition;

    View textDownAll;

    View baseTitleRightImageButton;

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
     * Nulls the three bound fields and removes all three click listeners. Until this runs, the
     * views keep references back to the activity.
     */
    protected void unbind(T target) {
      target.recycler_view = null;

      textDefinition.setOnClickListener(null);
      target.text_definition = null;

      textDownAll.setOnClickListener(null);
      target.text_down_all = null;

      baseTitleRightImageButton.setOnClickListener(null);
    }
  }
}
