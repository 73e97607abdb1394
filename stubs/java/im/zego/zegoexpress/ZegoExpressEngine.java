// Stand-in for Zego Express's ZegoExpressEngine (im.zego.zegoexpress): the SDK is native-only. Logs in to the
// rooms of the in-process LocalRtcServer, publishes and plays stream names there, and reports each step to its
// IZegoEventHandler on the main thread. No camera, no media: preview and play canvases are left as they are.
package im.zego.zegoexpress;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

/**
 * There is no destroyEngine here, unlike the SDK: the single engine lasts for the whole process,
 * and only LocalRtcServer.reset wipes its rooms, streams, players and preview.
 */
public final class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private IZegoEventHandler handler;
    /** Rooms logged in to: room ID to the config and own user of that login. */
    private final Map<String, ZegoRoomConfig> logins = new LinkedHashMap<>();
    private final Map<String, ZegoUser> selves = new HashMap<>();
    /** Own streams: stream ID to room ID. */
    private final Map<String, String> publishing = new HashMap<>();
    /** Streams asked to play: stream ID to the canvas (null: none). */
    private final Map<String, ZegoCanvas> players = new LinkedHashMap<>();
    /** Streams asked to play in a given room: stream ID to room ID. */
    private final Map<String, String> playerRooms = new HashMap<>();
    private ZegoCanvas preview;

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler;
    }

    /** The local server always works as multi-room: nothing to set. */
    public static void setRoomMode(ZegoRoomMode mode) {
    }

    /** Retry and other advanced settings have nothing to tune here. */
    public static void setEngineConfig(ZegoEngineConfig config) {
    }

    /**
     * Makes the engine, or returns the one already made, which then reports to eventHandler (each app started in
     * the same process, as under test, gets the events).
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        synchronized (LocalRtcServer.LOCK) {
            if (engine == null) {
                engine = new ZegoExpressEngine(eventHandler);
            }
            engine.handler = eventHandler;
            return engine;
        }
    }

    static ZegoExpressEngine current() {
        return engine;
    }

    /** Forgets rooms, streams, players and preview without reporting anything (LocalRtcServer.reset). */
    void clear() {
        logins.clear();
        selves.clear();
        publishing.clear();
        players.clear();
        playerRooms.clear();
        preview = null;
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        ZegoRoomConfig roomConfig = config != null ? config : new ZegoRoomConfig();
        synchronized (LocalRtcServer.LOCK) {
            if (roomID == null || roomID.isEmpty() || user == null) {
                roomState(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, LocalRtcServer.ERR_INVALID_PARAMETER);
                return;
            }
            if (logins.containsKey(roomID)) {
                return;
            }
            roomState(roomID, ZegoRoomStateChangedReason.LOGINING, 0);
            LocalRtcServer.Room room = LocalRtcServer.room(roomID);
            // Only an exact match with the token given to LocalRtcServer.setRoomToken passes,
            // whereas the SDK's server verifies a token's signature and expiry.
            if (room.token != null && !room.token.equals(roomConfig.token)) {
                roomState(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, LocalRtcServer.ERR_TOKEN_INVALID);
                return;
            }
            ArrayList<ZegoUser> others = new ArrayList<>(room.users.values());
            ArrayList<ZegoStream> streams = new ArrayList<>(room.streams.values());
            ArrayList<ZegoRoomExtraInfo> extras = new ArrayList<>();
            for (Map.Entry<String, String> entry : room.extraInfo.entrySet()) {
                extras.add(new ZegoRoomExtraInfo(entry.getKey(), entry.getValue()));
            }
            logins.put(roomID, roomConfig);
            selves.put(roomID, user);
            room.users.put(user.userID, user);
            LocalRtcServer.entered(roomID);
            roomState(roomID, ZegoRoomStateChangedReason.LOGINED, 0);
            if (roomConfig.isUserStatusNotify && !others.isEmpty()) {
                LocalRtcServer.post(() -> handler.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, others));
            }
            if (!streams.isEmpty()) {
                LocalRtcServer.post(() -> handler.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams,
                        new JSONObject()));
            }
            if (!extras.isEmpty()) {
                LocalRtcServer.post(() -> handler.onRoomExtraInfoUpdate(roomID, extras));
            }
        }
    }

    /** Leaves the room, ending own streams and players there. */
    public void logoutRoom(String roomID) {
        synchronized (LocalRtcServer.LOCK) {
            if (logins.containsKey(roomID)) {
                leave(roomID, ZegoRoomStateChangedReason.LOGOUT, 0);
            }
        }
    }

    /** Leaves every room. */
    public void logoutRoom() {
        synchronized (LocalRtcServer.LOCK) {
            for (String roomID : new ArrayList<>(logins.keySet())) {
                leave(roomID, ZegoRoomStateChangedReason.LOGOUT, 0);
            }
        }
    }

    /** No video is encoded here. */
    public void setVideoConfig(ZegoVideoConfig config) {
    }

    /** No camera is opened here. */
    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {
    }

    public void startPreview(ZegoCanvas canvas) {
        synchronized (LocalRtcServer.LOCK) {
            preview = canvas;
        }
    }

    public void stopPreview() {
        synchronized (LocalRtcServer.LOCK) {
            preview = null;
        }
    }

    /** Publishes streamID in config.roomID (or the only room logged in to). */
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        synchronized (LocalRtcServer.LOCK) {
            String roomID = config != null && config.roomID != null ? config.roomID
                    : logins.size() == 1 ? logins.keySet().iterator().next() : null;
            if (roomID == null || !logins.containsKey(roomID)) {
                publisherState(streamID, ZegoPublisherState.NO_PUBLISH, LocalRtcServer.ERR_NOT_LOGGED_IN);
                return;
            }
            LocalRtcServer.room(roomID).streams.put(streamID, new ZegoStream(selves.get(roomID), streamID));
            publishing.put(streamID, roomID);
            // Both states are posted at once, and after a login publishing never fails or retries
            // here; the SDK reports PUBLISHING only once its server accepts the stream.
            publisherState(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0);
            publisherState(streamID, ZegoPublisherState.PUBLISHING, 0);
        }
    }

    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null, null);
    }

    /** Plays streamID once someone publishes it; until then the player keeps requesting. */
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        synchronized (LocalRtcServer.LOCK) {
            players.put(streamID, canvas);
            if (config != null && config.roomID != null) {
                playerRooms.put(streamID, config.roomID);
            }
            playerState(streamID, ZegoPlayerState.PLAY_REQUESTING);
            // No login is checked, so a stream published in any room of the local server plays at
            // once; the SDK plays a stream only for an engine logged in to a room.
            if (LocalRtcServer.findStream(streamID) != null) {
                played(streamID);
            }
        }
    }

    public void stopPlayingStream(String streamID) {
        synchronized (LocalRtcServer.LOCK) {
            if (players.containsKey(streamID)) {
                players.remove(streamID);
                playerRooms.remove(streamID);
                playerState(streamID, ZegoPlayerState.NO_PLAY);
            }
        }
    }

    // ---- what LocalRtcServer's peers do, as this engine sees it (called under LOCK) ------------------------

    void userUpdated(String roomID, boolean added, ZegoUser user) {
        ZegoRoomConfig config = logins.get(roomID);
        if (config != null && config.isUserStatusNotify) {
            ArrayList<ZegoUser> list = new ArrayList<>(Collections.singletonList(user));
            LocalRtcServer.post(() -> handler.onRoomUserUpdate(roomID,
                    added ? ZegoUpdateType.ADD : ZegoUpdateType.DELETE, list));
        }
    }

    void streamUpdated(String roomID, boolean added, ZegoStream stream) {
        if (logins.containsKey(roomID)) {
            ArrayList<ZegoStream> list = new ArrayList<>(Collections.singletonList(stream));
            LocalRtcServer.post(() -> handler.onRoomStreamUpdate(roomID,
                    added ? ZegoUpdateType.ADD : ZegoUpdateType.DELETE, list, new JSONObject()));
        }
        if (players.containsKey(stream.streamID)) {
            if (added) {
                played(stream.streamID);
            } else {
                playerState(stream.streamID, ZegoPlayerState.PLAY_REQUESTING);
            }
        }
    }

    void extraInfoUpdated(String roomID, String key, String value) {
        if (logins.containsKey(roomID)) {
            ArrayList<ZegoRoomExtraInfo> list =
                    new ArrayList<>(Collections.singletonList(new ZegoRoomExtraInfo(key, value)));
            LocalRtcServer.post(() -> handler.onRoomExtraInfoUpdate(roomID, list));
        }
    }

    void kickedOut(String roomID) {
        if (logins.containsKey(roomID)) {
            leave(roomID, ZegoRoomStateChangedReason.KICK_OUT, LocalRtcServer.ERR_KICKED_OUT);
        }
    }

    boolean plays(String streamID) {
        return players.containsKey(streamID);
    }

    boolean previewing() {
        return preview != null;
    }

    private void leave(String roomID, ZegoRoomStateChangedReason reason, int errorCode) {
        LocalRtcServer.Room room = LocalRtcServer.room(roomID);
        for (Map.Entry<String, String> entry : new ArrayList<>(publishing.entrySet())) {
            if (entry.getValue().equals(roomID)) {
                publishing.remove(entry.getKey());
                room.streams.remove(entry.getKey());
                publisherState(entry.getKey(), ZegoPublisherState.NO_PUBLISH, 0);
            }
        }
        for (String streamID : new ArrayList<>(players.keySet())) {
            if (roomID.equals(playerRooms.get(streamID)) || room.streams.containsKey(streamID)) {
                players.remove(streamID);
                playerRooms.remove(streamID);
                playerState(streamID, ZegoPlayerState.NO_PLAY);
            }
        }
        room.users.remove(selves.remove(roomID).userID);
        logins.remove(roomID);
        roomState(roomID, reason, errorCode);
    }

    private void played(String streamID) {
        playerState(streamID, ZegoPlayerState.PLAYING);
        // Both first-frame callbacks fire as soon as the stream counts as played, with no frame
        // decoded or drawn; the SDK fires them only when real video arrives and is rendered.
        LocalRtcServer.post(() -> handler.onPlayerRecvVideoFirstFrame(streamID));
        if (players.get(streamID) != null) {
            LocalRtcServer.post(() -> handler.onPlayerRenderVideoFirstFrame(streamID));
        }
    }

    private void roomState(String roomID, ZegoRoomStateChangedReason reason, int errorCode) {
        LocalRtcServer.post(() -> handler.onRoomStateChanged(roomID, reason, errorCode, new JSONObject()));
    }

    private void publisherState(String streamID, ZegoPublisherState state, int errorCode) {
        LocalRtcServer.post(() -> handler.onPublisherStateUpdate(streamID, state, errorCode, new JSONObject()));
    }

    private void playerState(String streamID, ZegoPlayerState state) {
        LocalRtcServer.post(() -> handler.onPlayerStateUpdate(streamID, state, 0, new JSONObject()));
    }
}
