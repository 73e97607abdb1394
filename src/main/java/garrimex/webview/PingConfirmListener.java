/*
 * Handles the dialog's confirm button: it sends the result text and request code held by its
 * PingDialogRunnable into the conversation, then dismisses the dialog.
 */
package garrimex.webview;

import android.content.DialogInterface;

public class PingConfirmListener implements DialogInterface.OnClickListener {

      public final PingDialogRunnable dialogRunnable;

      public PingConfirmListener(PingDialogRunnable dialogRunnable) {
          this.dialogRunnable = dialogRunnable;
      }

      @Override
      public void onClick(DialogInterface dialog, int id) {
          NetworkPingHelper.sendPingResult(dialogRunnable.host, dialogRunnable.requestCode);
          dialog.dismiss();
      }
  }
