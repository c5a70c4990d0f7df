/*
 * Connects a HomeCdFragment to its inflated layout. bind looks up seven required views in source
 * by resource id and casts them into the fragment's fields. It then attaches debouncing click
 * listeners to three more views, and each of those listeners forwards to the fragment's onClick.
 * The three click views are kept in the InnerUnbinder that createUnbinder supplies and bind
 * returns; its unbind clears the seven fields and detaches the listeners, and it may be called
 * only once per bind.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class HomeCdFragment$$ViewBinder<T extends HomeCdFragment> implements ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so an id missing from source makes the bind fail,
   * and the description string names the field or method in that failure. castView then converts
   * the found View to the type of the field it is assigned to.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.convenientBanner = finder.castView(finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'");
    target.frame_layout_top = finder.castView(finder.findRequiredView(source, R.id.frame_layout_top, "field 'frame_layout_top'"), R.id.frame_layout_top, "field 'frame_layout_top'");
    target.recycler_view_recommend = finder.castView(finder.findRequiredView(source, R.id.recycler_view_recommend, "field 'recycler_view_recommend'"), R.id.recycler_view_recommend, "field 'recycler_view_recommend'");
    target.recycler_view_special = finder.castView(finder.findRequiredView(source, R.id.recycler_view_special, "field 'recycler_view_special'"), R.id.recycler_view_special, "field 'recycler_view_special'");
    target.recycler_view_library = finder.castView(finder.findRequiredView(source, R.id.recycler_view_library, "field 'recycler_view_library'"), R.id.recycler_view_library, "field 'recycler_view_library'");
    target.recycler_view_hz = finder.castView(finder.findRequiredView(source, R.id.recycler_view_hz, "field 'recycler_view_hz'"), R.id.recycler_view_hz, "field 'recycler_view_hz'");
    target.loadState = finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    // Only the click views are stored on the unbinder, because unbind needs them to remove their
    // listeners; the seven field views are reached through target instead.
    unbinder.cdSpecialMoreView = finder.findRequiredView(source, R.id.cd_special_more, "method 'onClick'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap on this view reaches onClick only once.
    unbinder.cdSpecialMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.cdHzMoreView = finder.findRequiredView(source, R.id.cd_hz_more, "method 'onClick'");
    unbinder.cdHzMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.textLibraryView = finder.findRequiredView(source, R.id.text_library, "method 'onClick'");
    unbinder.textLibraryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three click views from bind until unbind.
   */
  protected static class InnerUnbinder<T extends HomeCdFragment> implements Unbinder {
    private T target;

    View cdSpecialMoreView;

    View cdHzMoreView;

    View textLibraryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Reads target into a local, clears the bindings and only then nulls target, so a second call
     * finds null and throws instead of touching the views again.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls the seven view fields so the fragment stops referencing this layout's views, then
     * removes the three click listeners, which each capture target.
     */
    protected void unbind(T target) {
      target.convenientBanner = null;
      target.frame_layout_top = null;
      target.recycler_view_recommend = null;
      target.recycler_view_special = null;
      target.recycler_view_library = null;
      target.recycler_view_hz = null;
      target.loadState = null;

      cdSpecialMoreView.setOnClickListener(null);
      cdHzMoreView.setOnClickListener(null);
      textLibraryView.setOnClickListener(null);
    }
  }
}
