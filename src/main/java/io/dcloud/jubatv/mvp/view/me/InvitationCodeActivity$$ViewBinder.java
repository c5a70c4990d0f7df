/*
 * Wires the invitation-code screen's confirm button to the activity's onClickView and returns an
 * InnerUnbinder that can later detach it. No view is stored in a field on the activity. The button
 * is kept only on the unbinder so that its listener can be cleared.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.dcloud.jubatv.R;

public class InvitationCodeActivity$$ViewBinder<T extends InvitationCodeActivity> implements ViewBinder<T> {
   public Unbinder bind(Finder finder, T target, Object source) {
      InvitationCodeActivity$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
      // If bt_ok is missing from the layout, findRequiredView throws an exception whose message
      // names onClickView, instead of returning null.
      View view = (View)finder.findRequiredView(source, R.id.bt_ok, "method \'onClickView\'");
      unbinder.btOkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClickView(p0);
         }
      });
      return unbinder;
   }

   protected InvitationCodeActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
      return new InvitationCodeActivity$$ViewBinder.InnerUnbinder(target);
   }

   protected static class InnerUnbinder<T extends InvitationCodeActivity> implements Unbinder {
      View btOkView;
      private T target;

      protected InnerUnbinder(T target) {
         this.target = target;
      }

      /**
       * Clearing target after the first unbind makes any repeated call throw IllegalStateException
       * rather than touching the button again.
       */
      public final void unbind() {
         if (this.target != null) {
            this.unbind(this.target);
            this.target = null;
         } else {
            throw new IllegalStateException("Bindings already cleared.");
         }
      }

      protected void unbind(T target) {
         this.btOkView.setOnClickListener(null);
      }
   }
}
