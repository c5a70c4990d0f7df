/*
 * Connects HomeIntegralActivity's view fields and click handling to views found in a layout source
 * through ButterKnife's Finder, and later undoes that wiring. bind looks up each required view by
 * id, casts it to the field's type and assigns it to the target. Eight of those views also get a
 * debouncing click listener that forwards to target.onClickView, and each of those views is kept
 * in a field of the returned InnerUnbinder. The unbinder must be used once: unbind() clears those
 * listeners, nulls every field bind assigned, then drops the target so that a second call throws.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sunfusheng.marqueeview.MarqueeView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.like.LikeButton;

/**
 * The type parameter lets the same binder serve HomeIntegralActivity and its subclasses, since
 * every assignment goes through target's package-visible fields.
 */
public class HomeIntegralActivity$$ViewBinder<T extends HomeIntegralActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each listener-bearing view can be recorded in
    // it as soon as the listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not of the field's type; both carry the description string so the message names the
    // field.
    target.text_home_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_home_num, "field 'text_home_num'"), R.id.text_home_num, "field 'text_home_num'");
    // The description names both the field and the click method because this one lookup serves two
    // bindings: the same View is cast into text_lv_1 and then gets the listener.
    view = (View) finder.findRequiredView(source, R.id.text_lv_1, "field 'text_lv_1' and method 'onClickView'");
    target.text_lv_1 = (TextView) finder.castView(view, R.id.text_lv_1, "field 'text_lv_1'");
    // Kept so unbind can later clear this view's listener, whose anonymous class holds the final
    // target reference.
    unbinder.view2131297166 = view;
    // ButterKnife's DebouncingOnClickListener runs doClick only when it is enabled, then disables
    // itself until the view's posted re-enable runs, so a double tap triggers onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners route to the same onClickView, which tells the views apart by
        // getId().
        target.onClickView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_lv_2, "field 'text_lv_2' and method 'onClickView'");
    target.text_lv_2 = (TextView) finder.castView(view, R.id.text_lv_2, "field 'text_lv_2'");
    unbinder.view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.text_rate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_rate, "field 'text_rate'"), R.id.text_rate, "field 'text_rate'");
    target.linear_first = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_first, "field 'linear_first'"), R.id.linear_first, "field 'linear_first'");
    target.recycler_view_first = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_first, "field 'recycler_view_first'"), R.id.recycler_view_first, "field 'recycler_view_first'");
    target.recycler_view = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    target.linear_top_title = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_top_title, "field 'linear_top_title'"), R.id.linear_top_title, "field 'linear_top_title'");
    target.linear_rule = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_rule, "field 'linear_rule'"), R.id.linear_rule, "field 'linear_rule'");
    view = (View) finder.findRequiredView(source, R.id.image_telescoping, "field 'image_telescoping' and method 'onClickView'");
    target.image_telescoping = (ImageView) finder.castView(view, R.id.image_telescoping, "field 'image_telescoping'");
    unbinder.view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.frag_bg = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frag_bg, "field 'frag_bg'"), R.id.frag_bg, "field 'frag_bg'");
    view = (View) finder.findRequiredView(source, R.id.text_no_friend, "field 'text_no_friend' and method 'onClickView'");
    target.text_no_friend = (TextView) finder.castView(view, R.id.text_no_friend, "field 'text_no_friend'");
    unbinder.view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.text_sign_day = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_sign_day, "field 'text_sign_day'"), R.id.text_sign_day, "field 'text_sign_day'");
    target.text_num_0 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.text_num_0, "field 'text_num_0'"), R.id.text_num_0, "field 'text_num_0'");
    target.text_cb_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_cb_num, "field 'text_cb_num'"), R.id.text_cb_num, "field 'text_cb_num'");
    target.text_cb_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_cb_money, "field 'text_cb_money'"), R.id.text_cb_money, "field 'text_cb_money'");
    target.text_num_1 = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.text_num_1, "field 'text_num_1'"), R.id.text_num_1, "field 'text_num_1'");
    target.text_day_1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_day_1, "field 'text_day_1'"), R.id.text_day_1, "field 'text_day_1'");
    target.text_day_2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_day_2, "field 'text_day_2'"), R.id.text_day_2, "field 'text_day_2'");
    target.text_day_3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_day_3, "field 'text_day_3'"), R.id.text_day_3, "field 'text_day_3'");
    target.text_day_4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_day_4, "field 'text_day_4'"), R.id.text_day_4, "field 'text_day_4'");
    target.text_day_5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_day_5, "field 'text_day_5'"), R.id.text_day_5, "field 'text_day_5'");
    target.text_day_6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_day_6, "field 'text_day_6'"), R.id.text_day_6, "field 'text_day_6'");
    target.text_day_7 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_day_7, "field 'text_day_7'"), R.id.text_day_7, "field 'text_day_7'");
    target.like_button_1 = (LikeButton) finder.castView((View) finder.findRequiredView(source, R.id.like_button_1, "field 'like_button_1'"), R.id.like_button_1, "field 'like_button_1'");
    target.like_button_2 = (LikeButton) finder.castView((View) finder.findRequiredView(source, R.id.like_button_2, "field 'like_button_2'"), R.id.like_button_2, "field 'like_button_2'");
    target.like_button_3 = (LikeButton) finder.castView((View) finder.findRequiredView(source, R.id.like_button_3, "field 'like_button_3'"), R.id.like_button_3, "field 'like_button_3'");
    target.like_button_4 = (LikeButton) finder.castView((View) finder.findRequiredView(source, R.id.like_button_4, "field 'like_button_4'"), R.id.like_button_4, "field 'like_button_4'");
    target.like_button_5 = (LikeButton) finder.castView((View) finder.findRequiredView(source, R.id.like_button_5, "field 'like_button_5'"), R.id.like_button_5, "field 'like_button_5'");
    target.like_button_6 = (LikeButton) finder.castView((View) finder.findRequiredView(source, R.id.like_button_6, "field 'like_button_6'"), R.id.like_button_6, "field 'like_button_6'");
    target.like_button_7 = (LikeButton) finder.castView((View) finder.findRequiredView(source, R.id.like_button_7, "field 'like_button_7'"), R.id.like_button_7, "field 'like_button_7'");
    target.scrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    // The field name marqueeView differs from its layout id simpleMarqueeView, so a rename must
    // touch both the id and the description text.
    target.marqueeView = (MarqueeView) finder.castView((View) finder.findRequiredView(source, R.id.simpleMarqueeView, "field 'marqueeView'"), R.id.simpleMarqueeView, "field 'marqueeView'");
    // These last four views are bound for clicks only; no field receives them, so the unbinder
    // field is the only reference the binder keeps.
    view = (View) finder.findRequiredView(source, R.id.base_title_right_textView, "method 'onClickView'");
    unbinder.view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_back, "method 'onClickView'");
    unbinder.view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_cb_mx, "method 'onClickView'");
    unbinder.view2131297091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_code, "method 'onClickView'");
    unbinder.view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The caller must keep this unbinder and call unbind() once when the views go away.
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return an InnerUnbinder subtype that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the eight views that carry listeners. Those views are stored apart from
   * the target's fields because text_no_friend and the others are nulled on the target during
   * unbind.
   */
  protected static class InnerUnbinder<T extends HomeIntegralActivity> implements Unbinder {
    /**
     * Non-null until the first unbind(); null afterwards marks the bindings as already cleared.
     */
    private T target;

    /**
     * Each of these view fields pairs with one setOnClickListener call in bind and one
     * setOnClickListener(null) call in unbind(T).
     */
    View view2131297166;

    View view2131297167;

    View view2131296653;

    View view2131297180;

    View view2131296348;

    View view2131296596;

    View view2131297091;

    View view2131297097;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind() throws IllegalStateException instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields and listeners are cleared first, then the reference is dropped, so the overridable
      // unbind(T) always receives a live target.
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view rather than through the target's field, so
     * the order relative to nulling that field does not matter.
     */
    protected void unbind(T target) {
      target.text_home_num = null;
      view2131297166.setOnClickListener(null);
      target.text_lv_1 = null;
      view2131297167.setOnClickListener(null);
      target.text_lv_2 = null;
      target.text_rate = null;
      target.linear_first = null;
      target.recycler_view_first = null;
      target.recycler_view = null;
      target.linear_top_title = null;
      target.linear_rule = null;
      view2131296653.setOnClickListener(null);
      target.image_telescoping = null;
      target.frag_bg = null;
      view2131297180.setOnClickListener(null);
      target.text_no_friend = null;
      target.text_sign_day = null;
      target.text_num_0 = null;
      target.text_cb_num = null;
      target.text_cb_money = null;
      target.text_num_1 = null;
      target.text_day_1 = null;
      target.text_day_2 = null;
      target.text_day_3 = null;
      target.text_day_4 = null;
      target.text_day_5 = null;
      target.text_day_6 = null;
      target.text_day_7 = null;
      target.like_button_1 = null;
      target.like_button_2 = null;
      target.like_button_3 = null;
      target.like_button_4 = null;
      target.like_button_5 = null;
      target.like_button_6 = null;
      target.like_button_7 = null;
      target.scrollView = null;
      target.marqueeView = null;
      view2131296348.setOnClickListener(null);
      view2131296596.setOnClickListener(null);
      view2131297091.setOnClickListener(null);
      view2131297097.setOnClickListener(null);
    }
  }
}
