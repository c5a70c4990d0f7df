/*
 * Connects FilmActivityDetailsActivity's layout views to its fields and sends clicks from fifteen
 * views to its one onClick(View) method. bind looks up each view by resource id in source through
 * the Finder and casts it to the field's declared type. For each clickable view, bind also stores
 * the raw View in an InnerUnbinder so its listener can be removed later. The unbinder shares the
 * target and those views with bind. It must be unbound at most once after bind returns, because a
 * second unbind call throws.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.gsyvideoplayer.video.SampleControlVideo;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

/**
 * Binds every target type that extends FilmActivityDetailsActivity, so a subclass reuses these
 * bindings as long as its layout contains the same ids.
 */
public class FilmActivityDetailsActivity$$ViewBinder<T extends FilmActivityDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Holds the most recent clickable view, because that view is needed three times: for the
    // field, the unbinder slot and the listener. Keeping it avoids a second lookup.
    View view;
    // The quoted description appears only in the exception message when the id is absent or the
    // view's class doesn't match the field's type.
    target.video_text_details = finder.castView(finder.findRequiredView(source, R.id.video_text_details, "field 'video_text_details'"), R.id.video_text_details, "field 'video_text_details'");
    target.detailPlayer = finder.castView(finder.findRequiredView(source, R.id.detail_player, "field 'detailPlayer'"), R.id.detail_player, "field 'detailPlayer'");
    target.tab_layout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'"), R.id.tab_layout, "field 'tab_layout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
    target.recycler_view_people = finder.castView(finder.findRequiredView(source, R.id.recycler_view_people, "field 'recycler_view_people'"), R.id.recycler_view_people, "field 'recycler_view_people'");
    target.text_tip_txt1 = finder.castView(finder.findRequiredView(source, R.id.text_tip_txt1, "field 'text_tip_txt1'"), R.id.text_tip_txt1, "field 'text_tip_txt1'");
    target.text_tip_txt2 = finder.castView(finder.findRequiredView(source, R.id.text_tip_txt2, "field 'text_tip_txt2'"), R.id.text_tip_txt2, "field 'text_tip_txt2'");
    target.text_tip_txt3 = finder.castView(finder.findRequiredView(source, R.id.text_tip_txt3, "field 'text_tip_txt3'"), R.id.text_tip_txt3, "field 'text_tip_txt3'");
    target.text_des_name = finder.castView(finder.findRequiredView(source, R.id.text_des_name, "field 'text_des_name'"), R.id.text_des_name, "field 'text_des_name'");
    target.text_details_txt = finder.castView(finder.findRequiredView(source, R.id.text_details_txt, "field 'text_details_txt'"), R.id.text_details_txt, "field 'text_details_txt'");
    target.linear_down = finder.castView(finder.findRequiredView(source, R.id.linear_down, "field 'linear_down'"), R.id.linear_down, "field 'linear_down'");
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    target.linear_list_more = finder.castView(finder.findRequiredView(source, R.id.linear_list_more, "field 'linear_list_more'"), R.id.linear_list_more, "field 'linear_list_more'");
    // The description names both the field and the click method, so a failure shows that the view
    // serves both roles.
    view = finder.findRequiredView(source, R.id.image_close_down, "field 'image_close_down' and method 'onClick'");
    target.image_close_down = finder.castView(view, R.id.image_close_down, "field 'image_close_down'");
    // The unbinder keeps its own reference so unbind can detach this listener.
    unbinder.imageCloseDownView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being processed. This stops a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in bind forwards to the same onClick. The handler can tell the fifteen
        // sources apart only by the clicked view it receives.
        target.onClick(clicked);
      }
    });
    target.text_sd_txt = finder.castView(finder.findRequiredView(source, R.id.text_sd_txt, "field 'text_sd_txt'"), R.id.text_sd_txt, "field 'text_sd_txt'");
    target.text_down_num = finder.castView(finder.findRequiredView(source, R.id.text_down_num, "field 'text_down_num'"), R.id.text_down_num, "field 'text_down_num'");
    // Same pattern as image_close_down: assign the field, keep the view in the unbinder, then
    // attach the click listener.
    view = finder.findRequiredView(source, R.id.linear_top, "field 'linear_top' and method 'onClick'");
    target.linear_top = finder.castView(view, R.id.linear_top, "field 'linear_top'");
    unbinder.linearTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_tv_vertical, "field 'image_tv_vertical' and method 'onClick'");
    target.image_tv_vertical = finder.castView(view, R.id.image_tv_vertical, "field 'image_tv_vertical'");
    unbinder.imageTvVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.loadState = finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    target.linear_tv_down = finder.castView(finder.findRequiredView(source, R.id.linear_tv_down, "field 'linear_tv_down'"), R.id.linear_tv_down, "field 'linear_tv_down'");
    target.linear_game_drama = finder.castView(finder.findRequiredView(source, R.id.linear_game_drama, "field 'linear_game_drama'"), R.id.linear_game_drama, "field 'linear_game_drama'");
    target.recycler_view_year = finder.castView(finder.findRequiredView(source, R.id.recycler_view_year, "field 'recycler_view_year'"), R.id.recycler_view_year, "field 'recycler_view_year'");
    target.recycler_view_drama = finder.castView(finder.findRequiredView(source, R.id.recycler_view_drama, "field 'recycler_view_drama'"), R.id.recycler_view_drama, "field 'recycler_view_drama'");
    target.recycler_view_year_tv = finder.castView(finder.findRequiredView(source, R.id.recycler_view_year_tv, "field 'recycler_view_year_tv'"), R.id.recycler_view_year_tv, "field 'recycler_view_year_tv'");
    // The two dialog views and the two danmu views that follow also bind both a field and a click
    // handler.
    view = finder.findRequiredView(source, R.id.dialog_linear_share, "field 'dialog_linear_share' and method 'onClick'");
    target.dialog_linear_share = finder.castView(view, R.id.dialog_linear_share, "field 'dialog_linear_share'");
    unbinder.dialogLinearShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_linear_cache, "field 'dialog_linear_cache' and method 'onClick'");
    target.dialog_linear_cache = finder.castView(view, R.id.dialog_linear_cache, "field 'dialog_linear_cache'");
    unbinder.dialogLinearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.frame_layout_danmu, "field 'frame_layout_danmu' and method 'onClick'");
    target.frame_layout_danmu = finder.castView(view, R.id.frame_layout_danmu, "field 'frame_layout_danmu'");
    unbinder.frameLayoutDanmuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_danmu_layout, "field 'image_danmu_layout' and method 'onClick'");
    target.image_danmu_layout = finder.castView(view, R.id.image_danmu_layout, "field 'image_danmu_layout'");
    unbinder.imageDanmuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Despite the similar name, image_danmu_type has no click binding; only image_danmu_layout and
    // frame_layout_danmu forward clicks.
    target.image_danmu_type = finder.castView(finder.findRequiredView(source, R.id.image_danmu_type, "field 'image_danmu_type'"), R.id.image_danmu_type, "field 'image_danmu_type'");
    target.text_danmu_txt = finder.castView(finder.findRequiredView(source, R.id.text_danmu_txt, "field 'text_danmu_txt'"), R.id.text_danmu_txt, "field 'text_danmu_txt'");
    // From here on, views are bound only for clicks and get no field on the target. The unbinder
    // slot is the only reference kept, so unbind can still clear their listeners.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_play, "method 'onClick'");
    unbinder.imagePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_play1, "method 'onClick'");
    unbinder.imagePlay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_play2, "method 'onClick'");
    unbinder.imagePlay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_close, "method 'onClick'");
    unbinder.imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_screen, "method 'onClick'");
    unbinder.imageScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.image_close_game, "method 'onClick'");
    unbinder.imageCloseGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_edit_message, "method 'onClick'");
    unbinder.dialogEditMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The caller must keep this object to release the bindings. Without it, eight click-only views
    // would keep listeners that reference the target.
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears extra bindings.
   * bind calls it before any lookup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds what bind needs to undo: the target plus the fifteen views that received listeners.
   */
  protected static class InnerUnbinder<T extends FilmActivityDetailsActivity> implements Unbinder {
    /**
     * Set to null after a successful unbind, which also marks the bindings as already cleared.
     */
    private T target;

    /**
     * Set only by bind. If bind failed partway, slots for views that were never reached stay null.
     */
    View imageCloseDownView;

    View linearTopView;

    View imageTvVerticalView;

    View dialogLinearShareView;

    View dialogLinearCacheView;

    View frameLayoutDanmuView;

    View imageDanmuLayoutView;

    /**
     * The eight slots from here on have no matching field on the target, so these are their only
     * references.
     */
    View imageBackView;

    View imagePlayView;

    View imagePlay1View;

    View imagePlay2View;

    View imageCloseView;

    View imageScreenView;

    View imageCloseGameView;

    View dialogEditMessageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so unbind is not idempotent.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before this.target is reset. If clearing throws, target stays set and
      // the unbinder still counts as bound.
      unbind(target);
      // Dropping the reference lets the activity be collected even if this unbinder outlives it.
      this.target = null;
    }

    /**
     * Nulls each bound field and removes each of the fifteen listeners. Each listener captures
     * target, so leaving one attached would let a still-live view keep the activity reachable.
     */
    protected void unbind(T target) {
      target.video_text_details = null;
      target.detailPlayer = null;
      target.tab_layout = null;
      target.viewPager = null;
      target.recycler_view_people = null;
      target.text_tip_txt1 = null;
      target.text_tip_txt2 = null;
      target.text_tip_txt3 = null;
      target.text_des_name = null;
      target.text_details_txt = null;
      target.linear_down = null;
      target.recycler_view = null;
      target.linear_list_more = null;
      // The listener is removed from the stored view rather than from target.image_close_down,
      // because the field is nulled on the next line and could also have been reassigned since
      // bind.
      imageCloseDownView.setOnClickListener(null);
      target.image_close_down = null;
      target.text_sd_txt = null;
      target.text_down_num = null;
      linearTopView.setOnClickListener(null);
      target.linear_top = null;
      imageTvVerticalView.setOnClickListener(null);
      target.image_tv_vertical = null;
      target.loadState = null;
      target.linear_tv_down = null;
      target.linear_game_drama = null;
      target.recycler_view_year = null;
      target.recycler_view_drama = null;
      target.recycler_view_year_tv = null;
      dialogLinearShareView.setOnClickListener(null);
      target.dialog_linear_share = null;
      dialogLinearCacheView.setOnClickListener(null);
      target.dialog_linear_cache = null;
      frameLayoutDanmuView.setOnClickListener(null);
      target.frame_layout_danmu = null;
      imageDanmuLayoutView.setOnClickListener(null);
      target.image_danmu_layout = null;
      target.image_danmu_type = null;
      target.text_danmu_txt = null;
      // These eight click-only views are reached only through the unbinder's slots. Their
      // listeners are the last links from the views back to the target.
      imageBackView.setOnClickListener(null);
      imagePlayView.setOnClickListener(null);
      imagePlay1View.setOnClickListener(null);
      imagePlay2View.setOnClickListener(null);
      imageCloseView.setOnClickListener(null);
      imageScreenView.setOnClickListener(null);
      imageCloseGameView.setOnClickListener(null);
      dialogEditMessageView.setOnClickListener(null);
    }
  }
}
