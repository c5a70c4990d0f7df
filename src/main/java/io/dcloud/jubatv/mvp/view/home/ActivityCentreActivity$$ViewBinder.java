/*
 * Connects the activity centre screen's fields to views in its layout, and routes taps on the back
 * image to the activity's onClickView. It returns an unbinder that undoes both. bind looks up each
 * required view by id and casts it into its field. It keeps the clicked view in the unbinder so
 * that unbind can later remove its listener. Unbinding works once only: the target is cleared
 * after the first call, so a second call throws.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class ActivityCentreActivity$$ViewBinder<T extends ActivityCentreActivity>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		InnerUnbinder unbinder = createUnbinder(target);
		target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
		target.refresh_layout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refresh_layout'"), R.id.refresh_layout, "field 'refresh_layout'");
		target.loadState = finder.castView(finder.findRequiredView(source, R.id.loadState, "field 'loadState'"), R.id.loadState, "field 'loadState'");
		View view;
		view = finder.findRequiredView(source, R.id.image_back, "method 'onClickView'");
		unbinder.imageBackView = view;
		// Butter Knife's debouncing listener drops taps that arrive in quick succession instead of
		// forwarding each one to onClickView.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		return unbinder;
	}

	/**
	 * Subclasses can override this to supply their own unbinder, which bind then fills with the
	 * clicked view.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder(target);
	}

	protected static class InnerUnbinder<T extends ActivityCentreActivity> implements Unbinder {
		private T target;

		View imageBackView;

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
			target.refresh_layout = null;
			target.loadState = null;

			imageBackView.setOnClickListener(null);
		}
	}
}
