/*
 * Connects FilmCommentFragment's view fields to the views found by id in a given source, and sends
 * clicks on the hot tab, new tab and close icon to the fragment's onClick. bind looks up, casts
 * and assigns each view in turn. For the three clickable views it also keeps the raw View on the
 * returned InnerUnbinder, so unbind can later take their listeners off. The returned unbinder may
 * be used only once: a second unbind throws.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class FilmCommentFragment$$ViewBinder<T extends FilmCommentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView reports a missing id using the quoted description, so a layout without
    // linear_data fails here rather than leaving a null field.
    target.linear_data = finder.castView(finder.findRequiredView(source, R.id.linear_data, "field 'linear_data'"), R.id.linear_data, "field 'linear_data'");
    target.loadState = finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    target.text_comment_num = finder.castView(finder.findRequiredView(source, R.id.text_comment_num, "field 'text_comment_num'"), R.id.text_comment_num, "field 'text_comment_num'");
    target.linear_comment_bottom = finder.castView(finder.findRequiredView(source, R.id.linear_comment_bottom, "field 'linear_comment_bottom'"), R.id.linear_comment_bottom, "field 'linear_comment_bottom'");
    target.edit_text = finder.castView(finder.findRequiredView(source, R.id.edit_text, "field 'edit_text'"), R.id.edit_text, "field 'edit_text'");
    target.text_comment_font = finder.castView(finder.findRequiredView(source, R.id.text_comment_font, "field 'text_comment_font'"), R.id.text_comment_font, "field 'text_comment_font'");
    target.text_send = finder.castView(finder.findRequiredView(source, R.id.text_send, "field 'text_send'"), R.id.text_send, "field 'text_send'");
    View view;
    // One local View serves three purposes: it is cast into the field, stored on the unbinder and
    // given the listener, so all three refer to the same instance.
    view = finder.findRequiredView(source, R.id.text_hot, "field 'text_hot' and method 'onClick'");
    target.text_hot = finder.castView(view, R.id.text_hot, "field 'text_hot'");
    // Kept on the unbinder so the listener can still be removed after the target's field has been
    // nulled.
    unbinder.textHotView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_new, "field 'text_new' and method 'onClick'");
    target.text_new = finder.castView(view, R.id.text_new, "field 'text_new'");
    unbinder.textNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image_comment_null = finder.castView(finder.findRequiredView(source, R.id.image_comment_null, "field 'image_comment_null'"), R.id.image_comment_null, "field 'image_comment_null'");
    view = finder.findRequiredView(source, R.id.image_close, "field 'image_close' and method 'onClick'");
    target.image_close = finder.castView(view, R.id.image_close, "field 'image_close'");
    unbinder.imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this Unbinder to undo every assignment and listener made above.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target together with the three views that carry click listeners; the target
   * reference is dropped after unbinding.
   */
  protected static class InnerUnbinder<T extends FilmCommentFragment> implements Unbinder {
    private T target;

    View textHotView;

    View textNewView;

    View imageCloseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so calling unbind again throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is cleared, so the views no longer hold anonymous
     * listeners that reference the fragment.
     */
    protected void unbind(T target) {
      target.linear_data = null;
      target.loadState = null;
      target.recycler_view = null;
      target.text_comment_num = null;
      target.linear_comment_bottom = null;
      target.edit_text = null;
      target.text_comment_font = null;
      target.text_send = null;
      textHotView.setOnClickListener(null);
      target.text_hot = null;
      textNewView.setOnClickListener(null);
      target.text_new = null;
      target.image_comment_null = null;
      imageCloseView.setOnClickListener(null);
      target.image_close = null;
    }
  }
}
