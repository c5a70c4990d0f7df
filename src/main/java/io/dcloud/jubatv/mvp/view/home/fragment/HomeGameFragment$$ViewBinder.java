/*
 * Connects a HomeGameFragment's layout to its fields and sends clicks on two "more" views to the
 * fragment's onClick. bind looks up each required view in source, casts it into the matching
 * field, keeps the two clickable views on an unbinder and returns that unbinder. Calling unbind
 * once on it nulls the fields and detaches both listeners.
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

public class HomeGameFragment$$ViewBinder<T extends io.dcloud.jubatv.mvp.view.home.fragment.HomeGameFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so it can hold the clickable views. It is also the return value,
    // so callers must keep it to undo the bindings later.
    InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView fails at once if source has no view with this id. castView then casts it to
    // the field's type, and the description string goes into the error if the cast fails.
    target.convenientBanner = finder.castView(finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'");
    target.frame_layout_top = finder.castView(finder.findRequiredView(source, R.id.frame_layout_top, "field 'frame_layout_top'"), R.id.frame_layout_top, "field 'frame_layout_top'");
    target.recycler_view_recommend = finder.castView(finder.findRequiredView(source, R.id.recycler_view_recommend, "field 'recycler_view_recommend'"), R.id.recycler_view_recommend, "field 'recycler_view_recommend'");
    target.recycler_view_special = finder.castView(finder.findRequiredView(source, R.id.recycler_view_special, "field 'recycler_view_special'"), R.id.recycler_view_special, "field 'recycler_view_special'");
    target.recycler_view_hz = finder.castView(finder.findRequiredView(source, R.id.recycler_view_hz, "field 'recycler_view_hz'"), R.id.recycler_view_hz, "field 'recycler_view_hz'");
    target.loadState = finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    // The view is kept on the unbinder rather than the fragment because unbind needs it to remove
    // this listener.
    unbinder.view2131296581 = (View) finder.findRequiredView(source, R.id.hz_more, "method 'onClick'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then calls doClick with the view.
    unbinder.view2131296581.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views go to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    unbinder.view2131296582 = (View) finder.findRequiredView(source, R.id.hz_special_more, "method 'onClick'");
    unbinder.view2131296582.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Returning the unbinder from an overridable method lets a subclass supply its own
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeGameFragment> implements Unbinder {
    private T target;

    View view2131296581;

    View view2131296582;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so a second call ends here with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields are reset, so any later call is caught by the check above.
      this.target = null;
    }

    protected void unbind(T target) {
      target.convenientBanner = null;
      target.frame_layout_top = null;
      target.recycler_view_recommend = null;
      target.recycler_view_special = null;
      target.recycler_view_hz = null;
      target.loadState = null;

      // Removing the listeners drops the anonymous listeners, which hold the fragment, from these
      // views.
      view2131296581.setOnClickListener(null);
      view2131296582.setOnClickListener(null);
    }
  }
}
