/*
 * Looks up each view FilmDetailsActivity needs from a layout source, stores it in the activity's
 * matching field, and attaches click handling to fifteen views that all call the activity's single
 * onClick(View). bind does every lookup in one pass, casting each found view to its field's type,
 * and records each clickable view in an InnerUnbinder created before the first lookup. The
 * returned unbinder undoes the work by removing those click listeners and nulling the activity
 * fields. bind must run before unbind, and unbind may be called only once per bind.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

/**
 * Binds FilmDetailsActivity or any subclass of it; the type parameter lets a subclass's binder
 * reuse this binding while adding its own.
 */
public class FilmDetailsActivity$$ViewBinder<T extends FilmDetailsActivity> implements ViewBinder<T> {
  /**
   * source is whatever finder searches for the ids. A missing or wrongly typed view stops binding
   * with an exception, so fields set before that point stay set and later views get no field or
   * listener.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded as soon as it is found;
    // going through createUnbinder lets a subclass binder supply its own unbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    // One local is reused for every lookup, and each castView and listener call applies to the
    // view found just before it.
    View view;
    // findRequiredView throws rather than returning null when the id is absent, and the quoted
    // description names what was being bound so the error points at the field; castView then casts
    // to the field's declared type and throws on a mismatch.
    view = finder.findRequiredView(source, R.id.video_text_details, "field 'video_text_details'");
    target.video_text_details = finder.castView(view, R.id.video_text_details, "field 'video_text_details'");
    view = finder.findRequiredView(source, R.id.detail_player, "field 'detailPlayer'");
    target.detailPlayer = finder.castView(view, R.id.detail_player, "field 'detailPlayer'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.recycler_view_people, "field 'recycler_view_people'");
    target.recycler_view_people = finder.castView(view, R.id.recycler_view_people, "field 'recycler_view_people'");
    view = finder.findRequiredView(source, R.id.text_tip_txt1, "field 'text_tip_txt1'");
    target.text_tip_txt1 = finder.castView(view, R.id.text_tip_txt1, "field 'text_tip_txt1'");
    view = finder.findRequiredView(source, R.id.text_tip_txt2, "field 'text_tip_txt2'");
    target.text_tip_txt2 = finder.castView(view, R.id.text_tip_txt2, "field 'text_tip_txt2'");
    view = finder.findRequiredView(source, R.id.text_tip_txt3, "field 'text_tip_txt3'");
    target.text_tip_txt3 = finder.castView(view, R.id.text_tip_txt3, "field 'text_tip_txt3'");
    view = finder.findRequiredView(source, R.id.text_des_name, "field 'text_des_name'");
    target.text_des_name = finder.castView(view, R.id.text_des_name, "field 'text_des_name'");
    view = finder.findRequiredView(source, R.id.text_details_txt, "field 'text_details_txt'");
    target.text_details_txt = finder.castView(view, R.id.text_details_txt, "field 'text_details_txt'");
    view = finder.findRequiredView(source, R.id.linear_down, "field 'linear_down'");
    target.linear_down = finder.castView(view, R.id.linear_down, "field 'linear_down'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.linear_list_more, "field 'linear_list_more'");
    target.linear_list_more = finder.castView(view, R.id.linear_list_more, "field 'linear_list_more'");
    // When a view backs both a field and onClick, the description names both, so a failure reports
    // everything that depended on this id.
    view = finder.findRequiredView(source, R.id.image_close_down, "field 'image_close_down' and method 'onClick'");
    target.image_close_down = finder.castView(view, R.id.image_close_down, "field 'image_close_down'");
    // The raw view is also kept in the unbinder because unbind nulls the activity field but still
    // needs the view to remove its listener.
    unbinder.imageCloseDownView = view;
    // The anonymous listener captures target, so until unbind clears it this view keeps the
    // activity reachable; DebouncingOnClickListener filters rapid repeat clicks and passes the
    // rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same onClick, which has to tell them apart by the id of
        // v.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.text_sd_txt, "field 'text_sd_txt'");
    target.text_sd_txt = finder.castView(view, R.id.text_sd_txt, "field 'text_sd_txt'");
    view = finder.findRequiredView(source, R.id.text_down_num, "field 'text_down_num'");
    target.text_down_num = finder.castView(view, R.id.text_down_num, "field 'text_down_num'");
    view = finder.findRequiredView(source, R.id.linear_top, "field 'linear_top' and method 'onClick'");
    target.linear_top = finder.castView(view, R.id.linear_top, "field 'linear_top'");
    unbinder.linearTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_tv_vertical, "field 'image_tv_vertical' and method 'onClick'");
    target.image_tv_vertical = finder.castView(view, R.id.image_tv_vertical, "field 'image_tv_vertical'");
    unbinder.imageTvVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.loadState, "field 'loadState'");
    target.loadState = finder.castView(view, R.id.loadState, "field 'loadState'");
    view = finder.findRequiredView(source, R.id.linear_tv_down, "field 'linear_tv_down'");
    target.linear_tv_down = finder.castView(view, R.id.linear_tv_down, "field 'linear_tv_down'");
    view = finder.findRequiredView(source, R.id.linear_game_drama, "field 'linear_game_drama'");
    target.linear_game_drama = finder.castView(view, R.id.linear_game_drama, "field 'linear_game_drama'");
    view = finder.findRequiredView(source, R.id.recycler_view_year, "field 'recycler_view_year'");
    target.recycler_view_year = finder.castView(view, R.id.recycler_view_year, "field 'recycler_view_year'");
    view = finder.findRequiredView(source, R.id.recycler_view_drama, "field 'recycler_view_drama'");
    target.recycler_view_drama = finder.castView(view, R.id.recycler_view_drama, "field 'recycler_view_drama'");
    view = finder.findRequiredView(source, R.id.recycler_view_year_tv, "field 'recycler_view_year_tv'");
    target.recycler_view_year_tv = finder.castView(view, R.id.recycler_view_year_tv, "field 'recycler_view_year_tv'");
    view = finder.findRequiredView(source, R.id.dialog_linear_share, "field 'dialog_linear_share' and method 'onClick'");
    target.dialog_linear_share = finder.castView(view, R.id.dialog_linear_share, "field 'dialog_linear_share'");
    unbinder.dialogLinearShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_linear_cache, "field 'dialog_linear_cache' and method 'onClick'");
    target.dialog_linear_cache = finder.castView(view, R.id.dialog_linear_cache, "field 'dialog_linear_cache'");
    unbinder.dialogLinearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.frame_layout_danmu, "field 'frame_layout_danmu' and method 'onClick'");
    target.frame_layout_danmu = finder.castView(view, R.id.frame_layout_danmu, "field 'frame_layout_danmu'");
    unbinder.frameLayoutDanmuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_danmu_layout, "field 'image_danmu_layout' and method 'onClick'");
    target.image_danmu_layout = finder.castView(view, R.id.image_danmu_layout, "field 'image_danmu_layout'");
    unbinder.imageDanmuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_danmu_type, "field 'image_danmu_type'");
    target.image_danmu_type = finder.castView(view, R.id.image_danmu_type, "field 'image_danmu_type'");
    view = finder.findRequiredView(source, R.id.text_danmu_txt, "field 'text_danmu_txt'");
    target.text_danmu_txt = finder.castView(view, R.id.text_danmu_txt, "field 'text_danmu_txt'");
    // From here on, views are bound only to onClick, so no activity field is set and the unbinder
    // field is the only place this view is kept.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_play, "method 'onClick'");
    unbinder.imagePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_play1, "method 'onClick'");
    unbinder.imagePlay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_play2, "method 'onClick'");
    unbinder.imagePlay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_close, "method 'onClick'");
    unbinder.imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_screen, "method 'onClick'");
    unbinder.imageScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_close_game, "method 'onClick'");
    unbinder.imageCloseGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_edit_message, "method 'onClick'");
    unbinder.dialogEditMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of the fifteen view fields in the unbinder is non-null once this line is reached, which
    // unbind relies on when it removes their listeners.
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass; the default
   * just wraps target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity and each view that got a click listener, so the bindings can be
   * undone without looking any view up again.
   */
  protected static class InnerUnbinder<T extends FilmDetailsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private T target;

    /**
     * These view fields are package-private so bind can fill them directly; each is assigned once
     * per bind.
     */
    View imageCloseDownView;

    View linearTopView;

    View imageTvVerticalView;

    View dialogLinearShareView;

    View dialogLinearCacheView;

    View frameLayoutDanmuView;

    View imageDanmuLayoutView;

    /**
     * Views from here down back only onClick bindings and have no matching activity field.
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

    /**
     * Final so the once-only guard cannot be bypassed: a second call throws IllegalStateException.
     * target is nulled only after unbind(target) returns, so if clearing throws part way, the
     * guard still lets unbind be called again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that does the actual clearing: it nulls every bound activity field and
     * removes each stored view's listener, which drops the listeners' captured reference to the
     * activity. An override that does not call this leaves those fields and listeners in place.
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
      // The listener is removed through the unbinder's own reference, so nulling the activity
      // field on the next line does not affect it.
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
      // The eight onClick-only views have no field to null, so only their listeners are cleared.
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
