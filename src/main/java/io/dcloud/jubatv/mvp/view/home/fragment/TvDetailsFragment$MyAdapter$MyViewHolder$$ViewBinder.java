/*
 * Attaches a list row's name, play-count and picture views to its holder fields, and returns an
 * unbinder that nulls them again. Each view is looked up as optional, so a row layout lacking one
 * of the ids does not fail the bind; this matches the holder's @Nullable fields. No listeners are
 * set here. The unbinder keeps the holder until its first unbind, and a second call throws.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

public class TvDetailsFragment$MyAdapter$MyViewHolder$$ViewBinder<T extends TvDetailsFragment.MyAdapter.MyViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        TvDetailsFragment$MyAdapter$MyViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        // One view variable is reused for each lookup; castView then narrows it to the field's
        // type before assignment.
        view = (View) finder.findOptionalView(source, R.id.text_name, null);
        target.text_name = (TextView) finder.castView(view, R.id.text_name, "field \'text_name\'");
        view = (View) finder.findOptionalView(source, R.id.text_num, null);
        target.text_num = (TextView) finder.castView(view, R.id.text_num, "field \'text_num\'");
        view = (View) finder.findOptionalView(source, R.id.image_pic, null);
        target.image_pic = (RoundedImageView) finder.castView(view, R.id.image_pic, "field \'image_pic\'");
        return unbinder;
    }

    protected TvDetailsFragment$MyAdapter$MyViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new TvDetailsFragment$MyAdapter$MyViewHolder$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TvDetailsFragment.MyAdapter.MyViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target marks bindings already cleared, so a second unbind is refused.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(target);
                this.target = null;
            }
        }

        /**
         * Only the three fields are reset, since bind attached no listeners to row views.
         */
        protected void unbind(T target) {
            target.text_name = null;
            target.text_num = null;
            target.image_pic = null;
        }
    }
}
