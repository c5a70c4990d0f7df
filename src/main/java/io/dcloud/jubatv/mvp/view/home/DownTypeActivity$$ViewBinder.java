/*
 * ButterKnife binder for DownTypeActivity. bind looks up each required view in source, casts it
 * into the activity's field and attaches a debouncing click listener. That listener calls
 * onClickView, or onViewClicked for rl_layout. Each view that gets a listener is kept in
 * InnerUnbinder so unbind can detach it later. base_title_right_imageButton gets a listener but no
 * field. findRequiredView throws if an id is missing from the layout.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class DownTypeActivity$$ViewBinder<T extends DownTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that each clickable view can be recorded as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    View view;
    view = finder.findRequiredView(source, R.id.text_definition, "field 'text_definition' and method 'onClickView'");
    target.text_definition = finder.castView(view, R.id.text_definition, "field 'text_definition'");
    unbinder.textDefinition = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before it calls the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.text_down_num = finder.castView(finder.findRequiredView(source, R.id.text_down_num, "field 'text_down_num'"), R.id.text_down_num, "field 'text_down_num'");
    view = finder.findRequiredView(source, R.id.text_down_all, "field 'text_down_all' and method 'onClickView'");
    target.text_down_all = finder.castView(view, R.id.text_down_all, "field 'text_down_all'");
    unbinder.textDownAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_query, "field 'textQuery' and method 'onClickView'");
    target.textQuery = finder.castView(view, R.id.text_query, "field 'textQuery'");
    unbinder.textQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'rlLayout' and method 'onViewClicked'");
    target.rlLayout = finder.castView(view, R.id.rl_layout, "field 'rlLayout'");
    unbinder.rlLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener ignores the tapped view and calls onViewClicked with no arguments.
        target.onViewClicked();
      }
    });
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

  /**
   * Hook that lets a subclass binder supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view given a listener. target becomes null after unbind, which
   * marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends DownTypeActivity> implements Unbinder {
    private T target;

    View textDefinition;

    View textDownAll;

    View textQuery;

    View rlLayout;

    View baseTitleRightImageButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each click listener, since each one captures the target, and nulls every bound
     * field. recycler_view and text_down_num never had a listener, so only their fields are
     * cleared.
     */
    protected void unbind(T target) {
      target.recycler_view = null;
      textDefinition.setOnClickListener(null);
      target.text_definition = null;
      target.text_down_num = null;
      textDownAll.setOnClickListener(null);
      target.text_down_all = null;
      textQuery.setOnClickListener(null);
      target.textQuery = null;
      rlLayout.setOnClickListener(null);
      target.rlLayout = null;
      baseTitleRightImageButton.setOnClickListener(null);
    }
  }
}
