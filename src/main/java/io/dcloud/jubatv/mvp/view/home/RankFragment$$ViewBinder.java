/*
 * Binds RankFragment's tab layout, view pager, search image and radio group from the given source
 * by id, looking each up with findRequiredView, and routes clicks on the search image to
 * target.onClick. The returned InnerUnbinder keeps the search image view so that unbind can clear
 * its listener and null every bound field. A second unbind throws IllegalStateException.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.jubatv.R;

public class RankFragment$$ViewBinder<T extends RankFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout_id, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tab_layout_id, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.viewpager_id, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager_id, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.image_search, "field 'image_search' and method 'onClick'");
    target.image_search = finder.castView(view, R.id.image_search, "field 'image_search'");
    // Only the search image is stored, since it is the one view given a listener here and unbind
    // must detach it.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RankFragment> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target marks the bindings as cleared, which is what makes a repeated call
      // throw.
      target = null;
    }

    protected void unbind(T target) {
      target.tab_layout = null;
      target.viewPager = null;
      view.setOnClickListener(null);
      target.image_search = null;
      target.radioGroup = null;
    }
  }
}
