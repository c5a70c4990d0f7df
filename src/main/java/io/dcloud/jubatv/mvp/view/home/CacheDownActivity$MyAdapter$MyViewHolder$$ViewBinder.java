/*
 * Binds the cache row holder's name label, which may be absent from the row layout.
 * findOptionalView returns null instead of failing when the id is missing, so text_name can be
 * null and any code using it must check first. unbind clears the field and throws on a second
 * call.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class CacheDownActivity$MyAdapter$MyViewHolder$$ViewBinder<T extends CacheDownActivity.MyAdapter.MyViewHolder>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		InnerUnbinder unbinder = createUnbinder(target);
		target.text_name = finder.castView(finder.findOptionalView(source, R.id.text_name, null), R.id.text_name, "field 'text_name'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder(target);
	}

	protected static class InnerUnbinder<T extends CacheDownActivity.MyAdapter.MyViewHolder> implements Unbinder {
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
			target.text_name = null;
		}
	}
}
