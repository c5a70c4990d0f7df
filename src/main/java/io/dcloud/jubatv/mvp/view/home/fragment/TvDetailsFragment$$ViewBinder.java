/*
 * Binds the TV detail fragment's views to its fields and routes taps on the "more" text view to
 * the fragment's onClick, returning an unbinder that undoes both. bind creates the unbinder first,
 * looks up each required view by id and casts it to the field's type, then attaches the click
 * listener. The unbinder's unbind nulls those same fields and removes the listener. It may run
 * once per bind; a second call throws.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

public class TvDetailsFragment$$ViewBinder<T extends TvDetailsFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before the lookups so the clicked view can be stored on it and detached later
        // during unbind.
        TvDetailsFragment$$ViewBinder.InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView fails, citing the quoted field description, when the id is absent from
        // the inflated layout, so each of these ids must exist in the fragment's layout.
        target.linear_data = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_data, "field \'linear_data\'"), R.id.linear_data, "field \'linear_data\'");
        target.text_details_update = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_details_update, "field \'text_details_update\'"), R.id.text_details_update, "field \'text_details_update\'");
        target.text_details_txt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_details_txt, "field \'text_details_txt\'"), R.id.text_details_txt, "field \'text_details_txt\'");
        target.loadState = (CustomStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.loadState, "field \'loadState\'"), R.id.loadState, "field \'loadState\'");
        target.recycler_view = (xRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field \'recycler_view\'"), R.id.recycler_view, "field \'recycler_view\'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.text_details_more, "method \'onClick\'");
        unbinder.textDetailsMore = view;
        // The debouncing listener ignores a repeat tap that follows too closely before forwarding
        // the event to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    protected TvDetailsFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new TvDetailsFragment$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TvDetailsFragment> implements Unbinder {
        private T target;

        /**
         * Kept only so unbind can remove the listener that bind attached.
         */
        View textDetailsMore;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a repeat call is rejected rather than
            // clearing the fields twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(target);
                // Cleared after the fields are reset, so the guard above catches any later call.
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.linear_data = null;
            target.text_details_update = null;
            target.text_details_txt = null;
            target.loadState = null;
            target.recycler_view = null;
            this.textDetailsMore.setOnClickListener((View.OnClickListener) null);
        }
    }
}
