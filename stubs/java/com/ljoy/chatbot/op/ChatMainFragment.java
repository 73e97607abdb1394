// Stand-in for the old AIHelp help-desk SDK's chat screen (com.ljoy.chatbot), which no served
// registry has. The help-desk service is not rebuilt: a message sent to it is only logged.
package com.ljoy.chatbot.op;

import android.util.Log;
import androidx.fragment.app.Fragment;

public class ChatMainFragment extends Fragment {
    public void doSendConversationNetworkPingMsg(String manualOrderFlag, String text, String time, int requestCode) {
        Log.i("ChatMainFragment", "ping message not sent, no help-desk service: " + text);
    }
}
