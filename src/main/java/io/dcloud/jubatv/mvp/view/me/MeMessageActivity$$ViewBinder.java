/*
 * Finds the message screen's tab strip and pager in the layout, assigns them to the activity, and
 * sends clicks on the back image to onClickView. The returned InnerUnbinder keeps the back image,
 * which has no field on the activity, so unbind can remove its listener and null the two view
 * fields. unbind can run only once; because target is cleared, a second call throws.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.jubatv.R;

public class MeMessageActivity$$ViewBinder<T extends MeMessageActivity> implements ViewBinder<T> {
   public Unbinder bind(Finder finder, T target, Object source) {
      MeMessageActivity$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
      // Each lookup throws if the id is absent, and the quoted text names which field or method
      // needed that view.
      View view = (View)finder.findRequiredView(source, R.id.tab_layout, "field \'tab_layout\'");
      target.tab_layout = (TabLayout)finder.castView(view, R.id.tab_layout, "field \'tab_layout\'");
      view = (View)finder.findRequiredView(source, R.id.viewpager, "field \'viewPager\'");
      target.viewPager = (ViewPager)finder.castView(view, R.id.viewpager, "field \'viewPager\'");
      view = (View)finder.findRequiredView(source, R.id.image_back, "method \'onClickView\'");
      unbinder.imageBackView = view;
      // Debouncing filters out clicks that arrive in quick succession, so a rapid double tap on
      // back reaches onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClickView(p0);
         }
      });
      return unbinder;
   }

   protected MeMessageActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
      return new MeMessageActivity$$ViewBinder.InnerUnbinder(target);
   }

   protected static class InnerUnbinder<T extends MeMessageActivity> implements Unbinder {
      View imageBackView;
      private T target;

      protected InnerUnbinder(T target) {
         this.target = target;
      }

      public final void unbind() {
         if (this.target != null) {
            this.unbind(this.target);
            this.target = null;
         } else {
            throw new IllegalStateException("Bindings already cleared.");
         }
      }

      protected void unbind(T target) {
         // The two view fields are set to null so the activity stops holding these views after
         // unbinding.
         target.tab_layout = null;
         target.viewPager = null;
         this.imageBackView.setOnClickListener(null);
      }
   }
}
