/*
 * Connects the activity's layout views to its fields and sends their clicks to onClickView, then
 * returns an unbinder that reverses the same wiring. bind looks up each required view by id, casts
 * it to the field it fills, and for clickable views attaches a debouncing listener. Each clickable
 * view is also kept in the unbinder so its listener can be removed later. The title-right text and
 * the download entry are held only for their click handlers and get no activity field. The
 * unbinder can run once: it clears the fields and listeners, then drops its reference to the
 * target.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class DownFilterFileActivity$$ViewBinder<T extends DownFilterFileActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
      View view ;
    // ButterKnife's findRequiredView throws when the id is missing from the inflated layout, and
    // the quoted text names the field in that error, so the layout must contain every id used
    // here.
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    view = (View)finder.findRequiredView(source, R.id.text_del, "field 'text_del' and method 'onClickView'");
    target.text_del = finder.castView(view, R.id.text_del, "field 'text_del'");
    // Kept so that unbind can detach the listener from this exact view, even after the activity
    // field has been set to null.
    unbinder.textDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.text_select_all, "field 'text_select_all' and method 'onClickView'");
    target.text_select_all = finder.castView(view, R.id.text_select_all, "field 'text_select_all'");
    unbinder.textSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.linear_bottom = finder.castView(finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'"), R.id.linear_bottom, "field 'linear_bottom'");
    // This view has a click handler but no field, so the unbinder's copy is the only reference to
    // it.
    view = (View)finder.findRequiredView(source, R.id.base_title_right_textView, "method 'onClickView'");
    unbinder.baseTitleRightTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.frag_down, "method 'onClickView'");
    unbinder.fragDownView = view;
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

  protected static class InnerUnbinder<T extends DownFilterFileActivity> implements Unbinder {
    private T target;

    View textDelView;

    View textSelectAllView;

    View baseTitleRightTextViewView;

    View fragDownView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the bound fields and removes every listener attached in bind, so the released views no
     * longer call back into the activity.
     */
    protected void unbind(T target) {
      target.recycler_view = null;
      textDelView.setOnClickListener(null);
      target.text_del = null;
      textSelectAllView.setOnClickListener(null);
      target.text_select_all = null;
      target.linear_bottom = null;
      baseTitleRightTextViewView.setOnClickListener(null);
      fragDownView.setOnClickListener(null);
    }
  }
}
