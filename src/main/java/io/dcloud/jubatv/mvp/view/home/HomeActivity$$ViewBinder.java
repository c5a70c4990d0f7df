package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

/**
 * Generated binder: it looks up every bound view by id and sends clicks on the five tabs to
 * HomeActivity.onClickView.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is bound.
    // unbind needs those views to remove their listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the layout lacks the id, so every view field here is non-null
    // after binding.
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    View view;
    view = finder.findRequiredView(source, R.id.tab_menu_home_view, "field 'tab_menu_home_view' and method 'onClickView'");
    target.tab_menu_home_view = finder.castView(view, R.id.tab_menu_home_view, "field 'tab_menu_home_view'");
    // The view is kept here because unbind clears its click listener directly, after the target
    // field has already been set to null.
    unbinder.tabMenuHomeView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a fast double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_menu_rank_view, "field 'tab_menu_rank_view' and method 'onClickView'");
    target.tab_menu_rank_view = finder.castView(view, R.id.tab_menu_rank_view, "field 'tab_menu_rank_view'");
    unbinder.tabMenuRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_menu_special_view, "field 'tab_menu_special_view' and method 'onClickView'");
    target.tab_menu_special_view = finder.castView(view, R.id.tab_menu_special_view, "field 'tab_menu_special_view'");
    unbinder.tabMenuSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_menu_find_view, "field 'tab_menu_find_view' and method 'onClickView'");
    target.tab_menu_find_view = finder.castView(view, R.id.tab_menu_find_view, "field 'tab_menu_find_view'");
    unbinder.tabMenuFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_menu_me_view, "field 'tab_menu_me_view' and method 'onClickView'");
    target.tab_menu_me_view = finder.castView(view, R.id.tab_menu_me_view, "field 'tab_menu_me_view'");
    unbinder.tabMenuMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tab_menu_view = finder.castView(finder.findRequiredView(source, R.id.tab_menu_view, "field 'tab_menu_view'"), R.id.tab_menu_view, "field 'tab_menu_view'");
    target.image_home = finder.castView(finder.findRequiredView(source, R.id.image_home, "field 'image_home'"), R.id.image_home, "field 'image_home'");
    target.image_rank = finder.castView(finder.findRequiredView(source, R.id.image_rank, "field 'image_rank'"), R.id.image_rank, "field 'image_rank'");
    target.iv_special = finder.castView(finder.findRequiredView(source, R.id.iv_special, "field 'iv_special'"), R.id.iv_special, "field 'iv_special'");
    target.iv_find = finder.castView(finder.findRequiredView(source, R.id.iv_find, "field 'iv_find'"), R.id.iv_find, "field 'iv_find'");
    target.iv_head = finder.castView(finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'"), R.id.iv_head, "field 'iv_head'");
    target.tab_menu_home_txt = finder.castView(finder.findRequiredView(source, R.id.tab_menu_home_txt, "field 'tab_menu_home_txt'"), R.id.tab_menu_home_txt, "field 'tab_menu_home_txt'");
    target.tab_menu_rank_txt = finder.castView(finder.findRequiredView(source, R.id.tab_menu_rank_txt, "field 'tab_menu_rank_txt'"), R.id.tab_menu_rank_txt, "field 'tab_menu_rank_txt'");
    target.tab_menu_special_txt = finder.castView(finder.findRequiredView(source, R.id.tab_menu_special_txt, "field 'tab_menu_special_txt'"), R.id.tab_menu_special_txt, "field 'tab_menu_special_txt'");
    target.tab_menu_find_txt = finder.castView(finder.findRequiredView(source, R.id.tab_menu_find_txt, "field 'tab_menu_find_txt'"), R.id.tab_menu_find_txt, "field 'tab_menu_find_txt'");
    target.tab_menu_me_txt = finder.castView(finder.findRequiredView(source, R.id.tab_menu_me_txt, "field 'tab_menu_me_txt'"), R.id.tab_menu_me_txt, "field 'tab_menu_me_txt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeActivity> implements Unbinder {
    private T target;

    View tabMenuHomeView;

    View tabMenuRankView;

    View tabMenuSpecialView;

    View tabMenuFindView;

    View tabMenuMeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are cleared. The tab views may outlive the activity,
     * and the listeners capture it.
     */
    protected void unbind(T target) {
      target.content = null;
      tabMenuHomeView.setOnClickListener(null);
      target.tab_menu_home_view = null;
      tabMenuRankView.setOnClickListener(null);
      target.tab_menu_rank_view = null;
      tabMenuSpecialView.setOnClickListener(null);
      target.tab_menu_special_view = null;
      tabMenuFindView.setOnClickListener(null);
      target.tab_menu_find_view = null;
      tabMenuMeView.setOnClickListener(null);
      target.tab_menu_me_view = null;
      target.tab_menu_view = null;
      target.image_home = null;
      target.image_rank = null;
      target.iv_special = null;
      target.iv_find = null;
      target.iv_head = null;
      target.tab_menu_home_txt = null;
      target.tab_menu_rank_txt = null;
      target.tab_menu_special_txt = null;
      target.tab_menu_find_txt = null;
      target.tab_menu_me_txt = null;
    }
  }
}
