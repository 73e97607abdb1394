// Stand-in for Tencent IM's V2TIMFriendshipManager (com.tencent.imsdk.v2): the SDK is native-only. A blocked
// peer's messages and invitations no longer reach the user (LocalIMServer drops them).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    public void addToBlackList(List<String> userIDList,
                               V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (LocalIMServer.LOCK) {
            String user = V2TIMManager.getInstance().onlineUser();
            if (user == null) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (String id : userIDList) {
                LocalIMServer.account(user).blocked.add(id);
                results.add(new V2TIMFriendOperationResult(id));
            }
        }
        LocalIMServer.succeed(callback, results);
    }
}
