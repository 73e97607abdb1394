/*
 * Runs a network diagnosis (traceroute or ping) against the chat server host when the configured
 * diagnosis tags match the init tags or a chat message's tag, then asks the user whether to send
 * the result into the conversation. checkNetworkInit and checkNetworkTags choose the diagnosis and
 * try traceroute first. initPing and initTraceroute start an asynchronous call whose callback
 * writes the tag fields on NetworkTagHolder.FaqUrlBuilder and passes the result to
 * handlePingResult or handleTraceResult. Those post a PingDialogRunnable to the UI thread, and
 * confirming it reaches sendPingMessage. parseInitResponse fills the shared tag lists, while
 * chooseTraceTag separately turns the message list and the static codes into a status code string.
 */
package garrimex.webview;

import android.app.Activity;
import android.widget.Toast;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

import java.util.ArrayList;

import org.json.JSONObject;

import helpdesk.sdk.core.task.NetworkPingSender;
import helpdesk.sdk.core.ui.ActivityProvider;
import helpdesk.sdk.core.model.ChatMessage;
import helpdesk.sdk.core.web.UrlOpener;
import helpdesk.sdk.core.config.NetworkTagHolder;
import helpdesk.sdk.core.diagnose.PingApi;
import helpdesk.sdk.core.diagnose.RequestParams;
import helpdesk.sdk.core.diagnose.TraceRouteApi;
import helpdesk.sdk.core.settings.ChatSettings;

public class NetworkPingHelper {

    /**
     * Only one diagnosis dialog can be open at a time: PingDialogRunnable sets this to true before
     * it shows the dialog, and the dialog's dismiss listener sets it back to false. Both run on
     * the UI thread.
     */
    public static boolean dialogShowing;
    /**
     * When set to "7", chooseNetworkStatus and chooseFallbackStatus return "7" unless a check
     * placed earlier in them wins first.
     */
    public  static String ipCode = "0";
    /**
     * When set to "8", chooseFallbackStatus returns "8" before any other check, and
     * chooseNetworkStatus returns it unless some message has status 3.
     */
    public  static String alertCode = "0";
    /**
     * When set to "3", chooseTraceTag returns it at once. Otherwise it is the result whenever
     * there are fewer than two messages.
     */
    public  static String defaultCode = "0";

    public static void initPing(final Activity activity) {
        String host = stripScheme(ChatSettings.getInstance().getServerUrl());
        if(!StringUtils.isEmpty(host)){
            try {
                // The callback arrives asynchronously. An exception thrown while starting the ping
                // is printed and swallowed, so no result and no dialog follow.
                PingApi.ping(host, 5, new RequestParams(), new PingApi.PingCallback() {
                    @Override
                    public void onPingFinished(PingApi.PingResult result) {
                        System.out.println("network++ ping类型");
                        // These fields on the shared builder are overwritten by whichever
                        // diagnosis finishes last.
                        NetworkTagHolder.FaqUrlBuilder.tags = "network,ping";
                        NetworkTagHolder.FaqUrlBuilder.networkType = "ping";
                        // Request code 2 marks a ping result and traceroute uses 1. The code
                        // travels through the dialog into doSendConversationNetworkPingMsg.
                        onPingResult(result, activity, 2);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public static void initTraceroute(final Activity activity) {
        String host = stripScheme(ChatSettings.getInstance().getServerUrl());
        if(!StringUtils.isEmpty(host)){
            try {
                // Unlike ping, this passes no count argument. The callback hands the result to
                // onTraceRouteResult with request code 1.
                TraceRouteApi.traceRoute(host, new RequestParams(), new TraceRouteApi.TraceRouteCallback() {
                    @Override
                    public void onTraceRouteFinished(TraceRouteApi.TraceRouteResult result) {
                        System.out.println("network++ TraceRoute类型");
                        NetworkTagHolder.FaqUrlBuilder.tags = "network,traceroute";
                        NetworkTagHolder.FaqUrlBuilder.networkType = "traceroute";
                        onTraceRouteResult(result, activity, 1);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Traceroute wins when both tag lists match, and ping is only considered if traceroute does
     * not match or was already reported. The reported flags are only read in this class.
     */
    public static void checkNetworkTags(final Activity activity, ArrayList<ChatMessage> chatMessageArrayList) {
        //消息标签命中traceroute标签时优先traceroute，否则命中ping标签时发起ping
        if (hasTraceTagMatchList(chatMessageArrayList) && !NetworkTagHolder.FaqUrlBuilder.traceRouteReported) {
            System.out.println("network++ 存在网络标签和从未发送过客诉是 请求traceroute");

            initTraceroute(activity);
        } else if (hasPingTag(chatMessageArrayList) && !NetworkTagHolder.FaqUrlBuilder.pingReported) {
            System.out.println("network++ 存在网络标签和从未发送过客诉是 请求Ping");
            initPing(activity);
        }
    }

    /**
     * Same decision as checkNetworkTags, but it matches against the stored init tags rather than
     * message tags.
     */
    public static void checkNetworkInit(final Activity activity) {
        //初始化标签命中traceroute标签时优先traceroute，否则命中ping标签时发起ping
        if (hasTraceTagMatch() && !NetworkTagHolder.FaqUrlBuilder.traceRouteReported) {
            System.out.println("network++ 存在网络标签和从未发送过客诉是 请求init_traceroute");
            initTraceroute(activity);
        } else if (hasPingTagPending() && !NetworkTagHolder.FaqUrlBuilder.pingReported) {
            System.out.println("network++ 存在网络标签和从未发送过客诉是 请求init_Ping");
            initPing(activity);
        }
    }

    /**
     * Returns true when any non-empty init tag equals any non-empty traceroute tag, ignoring case.
     * For example, init ["Network"] and traceroute ["network"] gives true. Both lists must hold
     * Strings because their elements are cast.
     */
    public static boolean hasTraceTagMatch() {
        if (NetworkTagHolder.FaqUrlBuilder.getTraceRouteTags() != null && NetworkTagHolder.FaqUrlBuilder.getTraceRouteTags().size() > 0) {
            if (NetworkTagHolder.FaqUrlBuilder.getInitTags() != null && NetworkTagHolder.FaqUrlBuilder.getInitTags().size() > 0) {
                for (int i = 0, len = NetworkTagHolder.FaqUrlBuilder.getInitTags().size(); i < len; i++) {
                    String tag1 = (String) NetworkTagHolder.FaqUrlBuilder.getInitTags().get(i);
                    if (!StringUtils.isEmpty(tag1)) {
                        for (int j = 0, k = NetworkTagHolder.FaqUrlBuilder.getTraceRouteTags().size(); j < k; j++) {
                            String tag2 = (String) NetworkTagHolder.FaqUrlBuilder.getTraceRouteTags().get(j);
                            if (!StringUtils.isEmpty(tag2) && tag2.equalsIgnoreCase(tag1)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * A thin pass-through to handlePingResult.
     */
    public static void onPingResult(PingApi.PingResult result, Activity activity, int requestCode) {
        handlePingResult(result, activity, requestCode);
    }

    /**
     * A thin pass-through to handleTraceResult.
     */
    public static void onTraceRouteResult(TraceRouteApi.TraceRouteResult result, Activity activity, int requestCode) {
        handleTraceResult(result, activity, requestCode);
    }

    /**
     * A null result is ignored. A fast ping only shows a toast, and a slow ping goes through the
     * tag filter to the dialog.
     */
    public static void handlePingResult(PingApi.PingResult result, Activity activity, int requestCode) {
        if (result != null) {
            // With an average of 120 the toast shows and nothing else happens. With 450 the result
            // text goes on to the dialog.
            if (!checkPingAverage(activity, result.average)) {

                String fontStr = result.resultText;
                // With no filter configured every result is shown. Otherwise shouldShow on the
                // result text decides.
                UrlOpener.TagFilter filter = ChatSettings.getInstance().getTagFilter();
                if (filter != null) {
                    if (filter.shouldShow(fontStr)) {
                        showPingDialog(activity, fontStr, requestCode);
                    }
                } else {
                    showPingDialog(activity, fontStr, requestCode);
                }
            }
        }
    }

    /**
     * Traceroute has no speed threshold, so every non-null result goes straight to the filter.
     */
    public static void handleTraceResult(TraceRouteApi.TraceRouteResult result, Activity activity, int requestCode) {
        if (result != null) {
            String fontStr = result.getResult();
            UrlOpener.TagFilter filter = ChatSettings.getInstance().getTagFilter();
            if (filter != null) {
                if (filter.shouldShow(fontStr)) {
                    showPingDialog(activity, fontStr, requestCode);
                }
            } else {
                showPingDialog(activity, fontStr, requestCode);
            }
        }
    }

    /**
     * The test is a strict less-than, so exactly 300.0 counts as slow, and NaN also fails the test
     * and leads to the dialog. The toast is posted through runOnUiThread, which runs it at once on
     * the UI thread and queues it otherwise.
     */
    public static boolean checkPingAverage(final Activity activity, float average) {
        System.out.println("network++ avg:" + average);
        //平均值低于300时只提示网络正常
        if (300.0F > average) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, activity.getString(ResourceUtils.getIdentifier(activity, "string", "garrimex_network_ping_ok")
                    ), Toast.LENGTH_SHORT).show();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Callers pass the diagnosis result text as host. Exceptions from posting are printed and
     * swallowed.
     */
    public static void showPingDialog(final Activity activity, String host, int requestCode) {
        try {
            activity.runOnUiThread(new PingDialogRunnable(activity, host, requestCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendPingResult(String host, int requestCode) {
        sendPingMessage(host, requestCode);
    }

    /**
     * The text is sent to each of the chat activity and chat fragment that is available. When both
     * exist, the message is sent twice and two NetworkPingSender threads start. When neither
     * exists, the result is silently dropped.
     */
    public static void sendPingMessage(String text, int requestCode) {
        ChatMainActivity chatMainActivity = ActivityProvider.getChatMainActivity();
        ChatMainFragment chatMainFragment = ActivityProvider.getChatMainFragment();
        if (chatMainActivity != null || chatMainFragment != null) {
            String manualOrderFlag = "0";
            if (chatMainActivity != null) {
                // The send timestamp is the current epoch time in milliseconds, as a string.
                chatMainActivity.doSendConversationNetworkPingMsg(manualOrderFlag, text, String.valueOf(System.currentTimeMillis()), requestCode);
                new Thread(new NetworkPingSender()).start();
            }
            if (chatMainFragment != null) {
                chatMainFragment.doSendConversationNetworkPingMsg(manualOrderFlag, text, String.valueOf(System.currentTimeMillis()), requestCode);
                new Thread(new NetworkPingSender()).start();
            }
        }
    }

    /**
     * Expects a JSON object with string fields "traceroute" and "ping". optString yields an empty
     * string for a missing key, so an absent or empty field leaves the current tag list unchanged.
     * For example, {"ping":"..."} updates only the ping tags. Malformed JSON is printed and
     * ignored.
     */
    public static void parseInitResponse(String data) {
        if (!StringUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String traceRoute = jsonObject.optString("traceroute");
                String ping = jsonObject.optString("ping");
                if (!StringUtils.isEmpty(traceRoute)) {
                    NetworkTagHolder.FaqUrlBuilder.setTraceRouteTags(StringUtils.parseList(traceRoute));
                }
                if (!StringUtils.isEmpty(ping)) {
                    NetworkTagHolder.FaqUrlBuilder.setPingTags(StringUtils.parseList(ping));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when any message's non-empty tag equals a non-empty ping tag, ignoring case.
     * Null messages are skipped, and an empty ping list or empty message list gives false.
     */
    public static boolean hasPingTag(ArrayList<ChatMessage> chatMessageArrayList) {
        if (NetworkTagHolder.FaqUrlBuilder.getPingTags() != null && NetworkTagHolder.FaqUrlBuilder.getPingTags().size() > 0) {
            if (chatMessageArrayList != null && chatMessageArrayList.size() > 0) {
                for (int i = 0, len = chatMessageArrayList.size(); i < len; i++) {
                    ChatMessage messageDto = chatMessageArrayList.get(i);
                    if (messageDto != null) {
                        if (!StringUtils.isEmpty(messageDto.getTag())) {
                            String tag1 = messageDto.getTag();
                            for (int j = 0, k = NetworkTagHolder.FaqUrlBuilder.getPingTags().size(); j < k; j++) {
                                String tag2 = (String) NetworkTagHolder.FaqUrlBuilder.getPingTags().get(j);
                                if (!StringUtils.isEmpty(tag2) && tag2.equalsIgnoreCase(tag1)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same matching as hasPingTag, but against the traceroute tags.
     */
    public static boolean hasTraceTagMatchList(ArrayList<ChatMessage> chatMessageArrayList) {
        if (NetworkTagHolder.FaqUrlBuilder.getTraceRouteTags() != null && NetworkTagHolder.FaqUrlBuilder.getTraceRouteTags().size() > 0) {
            if (chatMessageArrayList != null && chatMessageArrayList.size() > 0) {
                for (int i = 0, len = chatMessageArrayList.size(); i < len; i++) {
                    ChatMessage messageDto = chatMessageArrayList.get(i);
                    if (messageDto != null) {
                        if (!StringUtils.isEmpty(messageDto.getTag())) {
                            String tag1 = messageDto.getTag();
                            for (int j = 0, k = NetworkTagHolder.FaqUrlBuilder.getTraceRouteTags().size(); j < k; j++) {
                                String tag2 = (String) NetworkTagHolder.FaqUrlBuilder.getTraceRouteTags().get(j);
                                if (!StringUtils.isEmpty(tag2) && tag2.equalsIgnoreCase(tag1)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mirrors hasTraceTagMatch, but compares the init tags with the ping tags.
     */
    public static boolean hasPingTagPending() {
        if (NetworkTagHolder.FaqUrlBuilder.getPingTags() != null && NetworkTagHolder.FaqUrlBuilder.getPingTags().size() > 0) {
            if (NetworkTagHolder.FaqUrlBuilder.getInitTags() != null && NetworkTagHolder.FaqUrlBuilder.getInitTags().size() > 0) {
                for (int i = 0, len = NetworkTagHolder.FaqUrlBuilder.getInitTags().size(); i < len; i++) {
                    String tag1 = (String) NetworkTagHolder.FaqUrlBuilder.getInitTags().get(i);
                    if (!StringUtils.isEmpty(tag1)) {
                        for (int j = 0, k = NetworkTagHolder.FaqUrlBuilder.getPingTags().size(); j < k; j++) {
                            String tag2 = (String) NetworkTagHolder.FaqUrlBuilder.getPingTags().get(j);
                            if (!StringUtils.isEmpty(tag2) && tag2.equalsIgnoreCase(tag1)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public static String stripScheme(String fontUrl) {
        if (!StringUtils.isEmpty(fontUrl)) {
            if (fontUrl.contains("https://")) {
                fontUrl = fontUrl.replace("https://", "");
            }
            if (fontUrl.contains("http://")) {
                fontUrl = fontUrl.replace("http://", "");
            }
        }
        return fontUrl;
    }

    //返回一个状态code
    public static String chooseTraceTag(ArrayList<ChatMessage> chatMessageArrayList) {
        //defaultCode为3时直接返回
        if (defaultCode.equals("3")) return defaultCode;
        //消息多于一条时才重新判断
        if (chatMessageArrayList != null && chatMessageArrayList.size() > 1) {
            // If any message has status 1, 2 or 3, the status-based ranking is used; otherwise the
            // fallback ranking is used.
            if (hasAnyValidType(chatMessageArrayList))
                return chooseNetworkStatus(chatMessageArrayList);
            else
                return chooseFallbackStatus(chatMessageArrayList);
        }
        // Reached for a null list or one with at most one message.
        return defaultCode;
    }

    /**
     * Checks run in priority order: status 3 gives "2", then alertCode "8", then ipCode "7", then
     * status 2 gives "1", otherwise "5". For example, statuses [1,2] with ipCode "7" give "7",
     * because ipCode is checked before status 2.
     */
    public static String chooseNetworkStatus(ArrayList<ChatMessage> chatMessageArrayList) {
        if (hasFlagThree(chatMessageArrayList))
            return "2";
        if (alertCode.equals("8"))
            return "8";
        if (ipCode.equals("7"))
            return "7";
        if (hasFlagTwo(chatMessageArrayList))
            return "1";
        return "5";
    }

    /**
     * Checks run in priority order: alertCode "8", ipCode "7", a networkFlag of 1 gives "4", a
     * type of 1 gives "6", otherwise "0".
     */
    public static String chooseFallbackStatus(ArrayList<ChatMessage> chatMessageArrayList) {
        if (alertCode.equals("8"))
            return "8";
        if (ipCode.equals("7"))
            return "7";
        if (hasTypeFour(chatMessageArrayList))
            return "4";
        if (hasFlagOne(chatMessageArrayList))
            return "6";
        return "0";
    }

    /**
     * Tests getNetworkFlag() == 1. Unlike hasPingTag, it does not skip nulls, so every element
     * must be non-null. The same holds for the helpers below.
     */
    public static boolean hasTypeFour(ArrayList<ChatMessage> chatMessageArrayList) {
        for (int i = 0, size = chatMessageArrayList.size(); i < size; i++) {
            ChatMessage messageDto = chatMessageArrayList.get(i);
            if (1 == messageDto.getNetworkFlag())
                return true;
        }
        return false;
    }

    /**
     * Returns true as soon as any message has status 2.
     */
    public static boolean hasFlagTwo(ArrayList<ChatMessage> chatMessageArrayList) {
        for (int i = 0, size = chatMessageArrayList.size(); i < size; i++) {
            ChatMessage messageDto = chatMessageArrayList.get(i);
            if (2 == messageDto.getStatus())
                return true;
        }
        return false;
    }

    /**
     * Returns true as soon as any message has status 3.
     */
    public static boolean hasFlagThree(ArrayList<ChatMessage> chatMessageArrayList) {
        for (int i = 0, size = chatMessageArrayList.size(); i < size; i++) {
            ChatMessage messageDto = chatMessageArrayList.get(i);
            if (3 == messageDto.getStatus())
                return true;
        }
        return false;
    }

    /**
     * Tests the message type, not its status.
     */
    public static boolean hasFlagOne(ArrayList<ChatMessage> chatMessageArrayList) {
        for (int i = 0, size = chatMessageArrayList.size(); i < size; i++) {
            ChatMessage messageDto = chatMessageArrayList.get(i);
            if (1 == messageDto.getType())
                return true;
        }
        return false;
    }

    /**
     * Decides between the two rankings in chooseTraceTag.
     */
    public static boolean hasAnyValidType(ArrayList<ChatMessage> chatMessageArrayList) {
        for (int i = 0, size = chatMessageArrayList.size(); i < size; i++) {
            ChatMessage messageDto = chatMessageArrayList.get(i);
            //任意status为1,2,3
            if (1 == messageDto.getStatus() || 2 == messageDto.getStatus() || 3 == messageDto.getStatus())
                return true;
        }
        return false;
    }

}
