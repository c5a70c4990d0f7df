/*
 * Binds HomeTimeFragment's layout views into its fields with ButterKnife, and later undoes that
 * binding. bind finds each view by id in source, casts it to the field's type and stores it on
 * target. The seven date labels also get a debouncing click listener that forwards to
 * target.onClick, and those seven views are kept on an InnerUnbinder. Calling unbind on the
 * returned object removes those listeners and nulls every bound field, and it may run only once.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class HomeTimeFragment$$ViewBinder<T extends HomeTimeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded on it as it is bound. The same
    // object is returned, and it is the only handle for clearing these bindings.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that quotes the description string when source has no
    // view with this id. A layout without the id therefore stops binding here instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.text_date_1, "field 'text_date_1' and method 'onClick'");
    target.text_date_1 = finder.castView(view, R.id.text_date_1, "field 'text_date_1'");
    // Kept so that unbind can remove the listener set just below. The six blocks that follow
    // repeat this pattern for text_date_2 through text_date_7.
    unbinder.view2131297109 = view;
    // Every date label forwards to the same target.onClick, which tells the labels apart by view
    // id. The debouncing base class filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_date_2, "field 'text_date_2' and method 'onClick'");
    target.text_date_2 = finder.castView(view, R.id.text_date_2, "field 'text_date_2'");
    unbinder.view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_date_3, "field 'text_date_3' and method 'onClick'");
    target.text_date_3 = finder.castView(view, R.id.text_date_3, "field 'text_date_3'");
    unbinder.view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_date_4, "field 'text_date_4' and method 'onClick'");
    target.text_date_4 = finder.castView(view, R.id.text_date_4, "field 'text_date_4'");
    unbinder.view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_date_5, "field 'text_date_5' and method 'onClick'");
    target.text_date_5 = finder.castView(view, R.id.text_date_5, "field 'text_date_5'");
    unbinder.view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_date_6, "field 'text_date_6' and method 'onClick'");
    target.text_date_6 = finder.castView(view, R.id.text_date_6, "field 'text_date_6'");
    unbinder.view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_date_7, "field 'text_date_7' and method 'onClick'");
    target.text_date_7 = finder.castView(view, R.id.text_date_7, "field 'text_date_7'");
    unbinder.view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Day labels and the pager get no listener, so nothing about them is stored on the unbinder.
    // Only their target fields are set here, and those are nulled later.
    target.text_day_1 = finder.castView(finder.findRequiredView(source, R.id.text_day_1, "field 'text_day_1'"), R.id.text_day_1, "field 'text_day_1'");
    target.text_day_2 = finder.castView(finder.findRequiredView(source, R.id.text_day_2, "field 'text_day_2'"), R.id.text_day_2, "field 'text_day_2'");
    target.text_day_3 = finder.castView(finder.findRequiredView(source, R.id.text_day_3, "field 'text_day_3'"), R.id.text_day_3, "field 'text_day_3'");
    target.text_day_4 = finder.castView(finder.findRequiredView(source, R.id.text_day_4, "field 'text_day_4'"), R.id.text_day_4, "field 'text_day_4'");
    target.text_day_5 = finder.castView(finder.findRequiredView(source, R.id.text_day_5, "field 'text_day_5'"), R.id.text_day_5, "field 'text_day_5'");
    target.text_day_6 = finder.castView(finder.findRequiredView(source, R.id.text_day_6, "field 'text_day_6'"), R.id.text_day_6, "field 'text_day_6'");
    target.text_day_7 = finder.castView(finder.findRequiredView(source, R.id.text_day_7, "field 'text_day_7'"), R.id.text_day_7, "field 'text_day_7'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
    return unbinder;
  }

  /**
   * Overridable hook for supplying a different InnerUnbinder; bind always gets its unbinder
   * through this call.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the fragment and the seven clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends HomeTimeFragment> implements Unbinder {
    private T target;

    /**
     * Each of these seven fields holds the text_date view assigned to it in bind, in order from
     * text_date_1 to text_date_7.
     */
    View view2131297109;

    View view2131297110;

    View view2131297111;

    View view2131297112;

    View view2131297113;

    View view2131297114;

    View view2131297115;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching fields
      // that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the protected unbind finishes is what makes the check above reject
      // any later call.
      target = null;
    }

    /**
     * Removes each date label's listener through the stored view before nulling the matching
     * field, so the views no longer hold callbacks that reach the fragment.
     */
    protected void unbind(T target) {
      view2131297109.setOnClickListener(null);
      target.text_date_1 = null;
      view2131297110.setOnClickListener(null);
      target.text_date_2 = null;
      view2131297111.setOnClickListener(null);
      target.text_date_3 = null;
      view2131297112.setOnClickListener(null);
      target.text_date_4 = null;
      view2131297113.setOnClickListener(null);
      target.text_date_5 = null;
      view2131297114.setOnClickListener(null);
      target.text_date_6 = null;
      view2131297115.setOnClickListener(null);
      target.text_date_7 = null;
      target.text_day_1 = null;
      target.text_day_2 = null;
      target.text_day_3 = null;
      target.text_day_4 = null;
      target.text_day_5 = null;
      target.text_day_6 = null;
      target.text_day_7 = null;
      target.viewPager = null;
    }
  }
}
