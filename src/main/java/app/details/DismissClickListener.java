/*
 * Click listener that closes its dialog.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final int kind;
   public final Dialog dialog;

   public DismissClickListener(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0, 1 and every other value all dismiss the dialog, so the kind has no effect on the
      // result.
      switch(this.kind) {
      case 0:
         this.dialog.dismiss();
         return;
      case 1:
         this.dialog.dismiss();
         return;
      default:
         this.dialog.dismiss();
         return;
      }
   }
}
