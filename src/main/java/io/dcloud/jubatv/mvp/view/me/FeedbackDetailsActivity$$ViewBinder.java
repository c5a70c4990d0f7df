/*
 * Binds FeedbackDetailsActivity's title text, content text and web view fields to views found by
 * id in the given source. It returns an unbinder that later sets those same three fields back to
 * null. Every lookup is required, so a layout lacking any of the three ids fails at bind time
 * instead of leaving a null field.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.LollipopFixedWebView;
import io.dcloud.jubatv.R;

public class FeedbackDetailsActivity$$ViewBinder<T extends FeedbackDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    FeedbackDetailsActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = (TextView) finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'text_content'");
    target.text_content = (TextView) finder.castView(view, R.id.text_content, "field 'text_content'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = (LollipopFixedWebView) finder.castView(view, R.id.webview, "field 'webView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FeedbackDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because the first call drops the stored target after clearing
      // the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear extra fields; the final unbind() runs it once per
     * binding.
     */
    protected void unbind(T target) {
      target.text_title = null;
      target.text_content = null;
      target.webView = null;
    }
  }
}
