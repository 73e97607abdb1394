/*
 * Shows a yes/no dialog on the UI thread asking whether to send a diagnosis result. It holds the
 * result text and request code that PingConfirmListener reads when "yes" is tapped.
 * NetworkPingHelper.dialogShowing allows one dialog at a time: results that arrive while one is
 * open are dropped, not queued.
 */
package garrimex.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class PingDialogRunnable implements Runnable {
    public final Activity activity;
    public final String host;
    public final int requestCode;

    public PingDialogRunnable(final Activity activity, final String host, int requestCode) {
        this.activity = activity;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // A finishing activity gets no dialog, and the flag is left untouched.
        if (activity.isFinishing()) {
            return;
        }

        //同一时间只显示一个弹窗
        if (!NetworkPingHelper.dialogShowing) {
            NetworkPingHelper.dialogShowing = true;

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(activity.getString(ResourceUtils.getIdentifier(activity, "string", "garrimex_network_ping")));
            builder.setPositiveButton(activity.getString(ResourceUtils.getIdentifier(activity, "string", "garrimex_mark_yes")),
                    new PingConfirmListener(this));
            builder.setNegativeButton(activity.getString(ResourceUtils.getIdentifier(activity, "string", "garrimex_mark_no")),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            final AlertDialog dialog = builder.create();
            dialog.show();
            // Both buttons dismiss the dialog, so either choice clears the flag and lets the next
            // result show a dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface diaInterface) {
                    NetworkPingHelper.dialogShowing = false;
                }
            });
        }
    }
}
