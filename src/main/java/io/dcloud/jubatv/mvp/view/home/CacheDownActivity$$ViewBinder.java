/*
 * Binds the cache list screen's recycler field and routes taps on the title bar's right text to
 * onClickView. It returns an unbinder that clears both. The unbinder keeps the tapped view so it
 * can remove the listener. Its unbind throws on a second call, because the target is cleared after
 * the first.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;

public class CacheDownActivity$$ViewBinder<T extends CacheDownActivity>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		InnerUnbinder unbinder = createUnbinder(target);
		// findRequiredView fails if the layout has no view with this id, so the layout must
		// contain it.
		target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
		View view;
		view = finder.findRequiredView(source, R.id.base_title_right_textView, "method 'onClickView'");
		unbinder.baseTitleRightTextViewView = view;
		// Repeated quick taps are filtered before reaching onClickView.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder(target);
	}

	protected static class InnerUnbinder<T extends CacheDownActivity> implements Unbinder {
		private T target;

		View baseTitleRightTextViewView;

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
			target.recycler_view = null;

			baseTitleRightTextViewView.setOnClickListener(null);
		}
	}
}
