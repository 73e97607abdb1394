// Stand-in for the old AIHelp help-desk SDK's chat screen (com.ljoy.chatbot), which no served
// registry has. The help-desk service is not rebuilt: a message sent to it is only logged.
package com.ljoy.chatbot;

import android.app.Activity;
import android.util.Log;

public class ChatMainActivity extends Activity {
    public void doSendConversationNetworkPingMsg(String manualOrderFlag, String text, String time, int requestCode) {
        Log.i("ChatMainActivity", "ping message not sent, no help-desk service: " + text);
    }
}
