/*
 * Binds the seven comment-row views of the short-video player's comment list holder into its
 * fields, and returns an Unbinder that clears them. bind looks each id up under source with the
 * optional finder call, so a missing view leaves its field null, which matches the @Nullable
 * fields. castView checks the type of each view it finds. The returned InnerUnbinder keeps the
 * holder until unbind, which nulls all seven fields and then drops the holder.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.like.LikeButton;

// Generated code from Butter Knife. Do not modify!

public class ShortGSYVideoPlayer$MyAdapter$MyViewHolder$$ViewBinder<T extends io.dcloud.jubatv.widget.gsyvideoplayer.video.ShortGSYVideoPlayer.MyAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before the lookups so it is ready to return once every field is
        // set; createUnbinder is the protected hook a subclass can override.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.text_name = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_name, null), R.id.text_name, "field 'text_name'");
        target.text_num = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_num, null), R.id.text_num, "field 'text_num'");
        target.text_date = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_date, null), R.id.text_date, "field 'text_date'");
        target.like_button = (LikeButton) finder.castView((View) finder.findOptionalView(source, R.id.like_button, null), R.id.like_button, "field 'like_button'");
        target.image_user_head = (CircleImageView) finder.castView((View) finder.findOptionalView(source, R.id.image_user_head, null), R.id.image_user_head, "field 'image_user_head'");
        target.text_comment = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_comment, null), R.id.text_comment, "field 'text_comment'");
        target.text_reply = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_reply, null), R.id.text_reply, "field 'text_reply'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends io.dcloud.jubatv.widget.gsyvideoplayer.video.ShortGSYVideoPlayer.MyAdapter.MyViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind on the same instance throws, because the first call nulled target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the fields bind set, so after unbinding the holder keeps no references to
         * row views.
         */
        protected void unbind(T target) {
            target.text_name = null;
            target.text_num = null;
            target.text_date = null;
            target.like_button = null;
            target.image_user_head = null;
            target.text_comment = null;
            target.text_reply = null;
        }
    }
}
