/*
 * Binds PromotionRuleActivity's only bound field, text_rule, to its required view and returns an
 * unbinder that nulls it. No click listeners are attached, so unbinding just clears the field. The
 * unbinder's target is nulled afterwards, so a second unbind throws IllegalStateException.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class PromotionRuleActivity$$ViewBinder<T extends PromotionRuleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Fails with the quoted description if text_rule is missing from the layout.
    target.text_rule = finder.castView(finder.findRequiredView(source, R.id.text_rule, "field 'text_rule'"), R.id.text_rule, "field 'text_rule'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PromotionRuleActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.text_rule = null;
    }
  }
}
