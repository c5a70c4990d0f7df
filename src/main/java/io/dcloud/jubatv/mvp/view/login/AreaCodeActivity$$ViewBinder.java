/*
 * Binds AreaCodeActivity's three view fields by looking up their layout ids in the source and
 * casting each view to the field's type, then returns an unbinder that nulls the same fields. bind
 * must run before the activity touches those fields. The unbinder works once: it drops its target
 * reference after clearing, so a second unbind throws IllegalStateException.
 */
package io.dcloud.jubatv.mvp.view.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.areauitls.TouchableRecyclerView;
import io.dcloud.jubatv.widget.areauitls.ZSideBar;

public class AreaCodeActivity$$ViewBinder<T extends AreaCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups and keeps the target, so unbind later clears
    // exactly the fields assigned below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the failure message when the id is not found in
    // the source.
    view = finder.findRequiredView(source, R.id.student_zsidebar, "field 'mZSideBar'");
    target.mZSideBar = (ZSideBar) finder.castView(view, R.id.student_zsidebar, "field 'mZSideBar'");
    view = finder.findRequiredView(source, R.id.student_member, "field 'mRecyclerView'");
    target.mRecyclerView = (TouchableRecyclerView) finder.castView(view, R.id.student_member, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.contact_dialog, "field 'mUserDialog'");
    target.mUserDialog = (TextView) finder.castView(view, R.id.contact_dialog, "field 'mUserDialog'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AreaCodeActivity> implements Unbinder {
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

    /**
     * Clears the same three fields that bind assigns; a subclass returned from createUnbinder can
     * override this to clear more.
     */
    protected void unbind(T target) {
      target.mZSideBar = null;
      target.mRecyclerView = null;
      target.mUserDialog = null;
    }
  }
}
