/*
 * Binds the search screen's views into fields of a HomeQueryActivity by resource id and hooks the
 * clickable ones to its onClickView through debounced listeners, returning an unbinder that
 * reverses this. Each lookup goes through the Finder as a required view, with the quoted text
 * describing the binding if it fails. Views that get a listener are also stored in the unbinder,
 * because unbind must reach them to remove the listener. InnerUnbinder holds the target until its
 * first unbind; a second call throws.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.deleteEdit.DeleteEditText;
import io.dcloud.jubatv.widget.flowlayout.TagFlowLayout;

public class HomeQueryActivity$$ViewBinder<T extends HomeQueryActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be stored in it as soon as it
        // is looked up.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.text_region, "field 'text_region' and method 'onClickView'");
        target.text_region = finder.castView(view, R.id.text_region, "field 'text_region'");
        unbinder.view_text_region = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Views with no click handler are looked up, cast and assigned in one step and are not
        // kept in the unbinder.
        target.edit_each = finder.castView(finder.findRequiredView(source, R.id.edit_each, "field 'edit_each'"), R.id.edit_each, "field 'edit_each'");
        view = finder.findRequiredView(source, R.id.image_clean, "field 'image_clean' and method 'onClickView'");
        target.image_clean = finder.castView(view, R.id.image_clean, "field 'image_clean'");
        unbinder.view_image_clean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.linear_history = finder.castView(finder.findRequiredView(source, R.id.linear_history, "field 'linear_history'"), R.id.linear_history, "field 'linear_history'");
        target.history_layout = finder.castView(finder.findRequiredView(source, R.id.history_layout, "field 'history_layout'"), R.id.history_layout, "field 'history_layout'");
        target.recommend_layout = finder.castView(finder.findRequiredView(source, R.id.recommend_layout, "field 'recommend_layout'"), R.id.recommend_layout, "field 'recommend_layout'");
        target.scrollable_view = finder.castView(finder.findRequiredView(source, R.id.scrollable_view, "field 'scrollable_view'"), R.id.scrollable_view, "field 'scrollable_view'");
        target.recycler_tips = finder.castView(finder.findRequiredView(source, R.id.recycler_tips, "field 'recycler_tips'"), R.id.recycler_tips, "field 'recycler_tips'");
        target.recycler_query_data = finder.castView(finder.findRequiredView(source, R.id.recycler_query_data, "field 'recycler_query_data'"), R.id.recycler_query_data, "field 'recycler_query_data'");
        // text_qx is bound only for its click handler and has no field on the target, so the
        // unbinder's copy is the only reference kept to it.
        view = finder.findRequiredView(source, R.id.text_qx, "method 'onClickView'");
        unbinder.view_text_qx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass can return its own InnerUnbinder subtype with extra views to
     * release.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends HomeQueryActivity> implements Unbinder {
        private T target;

        /**
         * Kept only so unbind can remove the click listener; the target's field for this view is
         * cleared separately.
         */
        View view_text_region;

        View view_image_clean;

        View view_text_qx;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: it is null only after unbind has run, so a
            // repeated call fails fast instead of touching released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the stored views rather than the target's fields, since
         * text_qx has no field on the target.
         */
        protected void unbind(T target) {
            view_text_region.setOnClickListener(null);
            target.text_region = null;
            target.edit_each = null;
            view_image_clean.setOnClickListener(null);
            target.image_clean = null;
            target.linear_history = null;
            target.history_layout = null;
            target.recommend_layout = null;
            target.scrollable_view = null;
            target.recycler_tips = null;
            target.recycler_query_data = null;
            view_text_qx.setOnClickListener(null);
        }
    }
}
