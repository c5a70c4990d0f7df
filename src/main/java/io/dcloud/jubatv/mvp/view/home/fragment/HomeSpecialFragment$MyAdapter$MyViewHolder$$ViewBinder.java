/*
 * Fills the five view fields of one list row holder from the row's view, and returns an unbinder
 * that nulls them again. Unlike the fragment's binder, every lookup here is optional, so the row
 * layout may lack any of these views. unbind works only once: the first call clears the fields and
 * drops the held target, and any later call throws.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class HomeSpecialFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends HomeSpecialFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // With an optional lookup, an absent view leaves the field null instead of failing. A view
    // that is found is still type-checked by the cast.
    target.text_name = finder.castView(finder.<View>findOptionalView(source, R.id.text_name, null), R.id.text_name, "field 'text_name'");
    target.text_des = finder.castView(finder.<View>findOptionalView(source, R.id.text_des, null), R.id.text_des, "field 'text_des'");
    target.text_more = finder.castView(finder.<View>findOptionalView(source, R.id.text_more, null), R.id.text_more, "field 'text_more'");
    target.text_share = finder.castView(finder.<View>findOptionalView(source, R.id.text_share, null), R.id.text_share, "field 'text_share'");
    target.recycler_view = finder.castView(finder.<View>findOptionalView(source, R.id.recycler_view, null), R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeSpecialFragment.MyAdapter.MyViewHolder> implements Unbinder {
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
     * Clears only the holder's fields and leaves the row view itself untouched.
     */
    protected void unbind(T target) {
      target.text_name = null;
      target.text_des = null;
      target.text_more = null;
      target.text_share = null;
      target.recycler_view = null;
    }
  }
}
