/*
 * Looks up the history screen's tab strip, pager and edit label in the inflated layout and stores
 * them in the activity's fields. It also routes clicks on the edit label and on the back image to
 * onClickView. bind returns an InnerUnbinder that keeps both clickable views, so unbind can later
 * detach their listeners and null the fields. Each bind allows a single unbind.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.jubatv.R;

public class HistoryWatchActivity$$ViewBinder<T extends HistoryWatchActivity> implements ViewBinder<T> {
   public Unbinder bind(Finder finder, T target, Object source) {
      HistoryWatchActivity$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
      // findRequiredView throws an exception naming the quoted field if the id is not in the
      // layout, so every id looked up here must exist in the inflated view.
      View view = (View)finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
      target.tab_layout = (TabLayout)finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
      view = (View)finder.findRequiredView(source, R.id.viewpager, "field \'viewPager\'");
      target.viewPager = (ViewPager)finder.castView(view, R.id.viewpager, "field \'viewPager\'");
      // text_edit is both a bound field and a click target, so the same view is also stored on the
      // unbinder for clearing its listener.
      view = (View)finder.findRequiredView(source, R.id.text_edit, "field \'text_edit\' and method \'onClickView\'");
      target.text_edit = (TextView)finder.castView(view, R.id.text_edit, "field \'text_edit\'");
      unbinder.textEditView = view;
      // DebouncingOnClickListener forwards a click through doClick and filters out clicks that
      // arrive in rapid succession, so a quick double tap reaches onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClickView(p0);
         }
      });
      view = (View)finder.findRequiredView(source, R.id.image_back, "method \'onClickView\'");
      unbinder.imageBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClickView(p0);
         }
      });
      return unbinder;
   }

   protected HistoryWatchActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
      return new HistoryWatchActivity$$ViewBinder.InnerUnbinder(target);
   }

   protected static class InnerUnbinder<T extends HistoryWatchActivity> implements Unbinder {
      View imageBackView;
      private T target;
      View textEditView;

      protected InnerUnbinder(T target) {
         this.target = target;
      }

      /**
       * The target reference also serves as the bound flag: after the first unbind it is null, and
       * a second call throws IllegalStateException.
       */
      public final void unbind() {
         if (this.target != null) {
            this.unbind(this.target);
            this.target = null;
         } else {
            throw new IllegalStateException("Bindings already cleared.");
         }
      }

      /**
       * Listeners are cleared on the views kept by the unbinder rather than through target fields,
       * because the back image has no field on the activity.
       */
      protected void unbind(T target) {
         target.tab_layout = null;
         target.viewPager = null;
         this.textEditView.setOnClickListener(null);
         target.text_edit = null;
         this.imageBackView.setOnClickListener(null);
      }
   }
}
