/*
 * Wires HomeTvFragment to its inflated layout for ButterKnife: bind looks up six required views by
 * id, casts each into the matching fragment field, and attaches debounced click listeners to the
 * two "more" labels that forward to the fragment's onClick. The returned InnerUnbinder keeps the
 * target and the two clicked views so that unbind can later null the six fields and detach both
 * listeners. It can be used only once.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class HomeTvFragment$$ViewBinder<T extends HomeTvFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so it can record the click views as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description if the id is absent, and castView fails
    // if the view is not of the field's type, so a layout change shows up here rather than as a
    // later null field.
    target.convenientBanner = finder.castView(finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'");
    target.frame_layout_top = finder.castView(finder.findRequiredView(source, R.id.frame_layout_top, "field 'frame_layout_top'"), R.id.frame_layout_top, "field 'frame_layout_top'");
    target.recycler_view_new = finder.castView(finder.findRequiredView(source, R.id.recycler_view_new, "field 'recycler_view_new'"), R.id.recycler_view_new, "field 'recycler_view_new'");
    target.recycler_view_special = finder.castView(finder.findRequiredView(source, R.id.recycler_view_special, "field 'recycler_view_special'"), R.id.recycler_view_special, "field 'recycler_view_special'");
    target.recycler_view_library = finder.castView(finder.findRequiredView(source, R.id.recycler_view_library, "field 'recycler_view_library'"), R.id.recycler_view_library, "field 'recycler_view_library'");
    target.loadState = finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    unbinder.tvLibraryMoreView = finder.findRequiredView(source, R.id.tv_library_more, "method 'onClick'");
    // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards the view to the
    // fragment, which switches on its id.
    unbinder.tvLibraryMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.tvSpecialMoreView = finder.findRequiredView(source, R.id.tv_special_more, "method 'onClick'");
    unbinder.tvSpecialMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeTvFragment> implements Unbinder {
    private T target;

    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    View tvLibraryMoreView;

    View tvSpecialMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target at the end of this method is what makes a second call land on this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.convenientBanner = null;
      target.frame_layout_top = null;
      target.recycler_view_new = null;
      target.recycler_view_special = null;
      target.recycler_view_library = null;
      target.loadState = null;
      tvLibraryMoreView.setOnClickListener(null);
      tvSpecialMoreView.setOnClickListener(null);
    }
  }
}
