/*
 * Connects HomeFragment's annotated views and click handler to a laid-out view tree. bind looks up
 * each required view by id in source, casts it and stores it in the fragment's field, and sends
 * clicks from seven views through debouncing listeners to target.onClick. The returned
 * InnerUnbinder keeps the clickable views so that unbind can detach their listeners and clear the
 * fragment's fields. unbind may run only once per bind.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {

  /**
   * Each findRequiredView call fails at once if the id is absent from source. The quoted
   * description names the field or method in that error, so a layout missing any of these ids
   * cannot be bound.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    target.tab_layout = finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'"), R.id.tab_layout, "field 'tab_layout'");
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
    // One local is reused for all seven clickable views. Each is also stored in the unbinder
    // because the three text_video views and both image_cache views have no fragment field, so the
    // unbinder is the only place that can later remove their listeners.
    View view;
    view = (View) finder.findRequiredView(source, R.id.image_user_head, "field 'image_user_head' and method 'onClick'");
    target.image_user_head = finder.castView(view, R.id.image_user_head, "field 'image_user_head'");
    unbinder.imageUserHeadView = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_each, "field 'text_each' and method 'onClick'");
    target.text_each = finder.castView(view, R.id.text_each, "field 'text_each'");
    unbinder.textEachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadState = finder.castView((View) finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    view = (View) finder.findRequiredView(source, R.id.text_video1, "method 'onClick'");
    unbinder.textVideo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_video2, "method 'onClick'");
    unbinder.textVideo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_video3, "method 'onClick'");
    unbinder.textVideo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_cache, "method 'onClick'");
    unbinder.imageCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_cache_tv, "method 'onClick'");
    unbinder.imageCacheTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simple unbinder that has a reference property.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {

    /**
     * Set to null after the first unbind; the check in unbind() relies on this to reject a second
     * call.
     */
    private T target;

    View imageUserHeadView;
    View textEachView;
    View textVideo1View;
    View textVideo2View;
    View textVideo3View;
    View imageCacheView;
    View imageCacheTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }
    
    @Override public final void unbind() {
      // Guards against a double unbind, which would otherwise clear listeners on views that may
      // already belong to a new binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);

      target = null;
    }

    /**
     * Listeners are detached before the matching field is nulled, so no click can reach onClick
     * after the fields are cleared.
     */
    protected void unbind(T target) {
      target.tab_layout = null;
      target.viewPager = null;
      imageUserHeadView.setOnClickListener(null);
      target.image_user_head = null;
      textEachView.setOnClickListener(null);
      target.text_each = null;
      target.loadState = null;
      textVideo1View.setOnClickListener(null);
      textVideo2View.setOnClickListener(null);
      textVideo3View.setOnClickListener(null);
      imageCacheView.setOnClickListener(null);
      imageCacheTvView.setOnClickListener(null);
    }
  }
}
