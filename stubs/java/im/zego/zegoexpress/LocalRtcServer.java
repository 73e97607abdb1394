// Stand-in for the Zego Express RTC service behind im.zego.zegoexpress (the SDK is native-only and its servers
// can't be had): in-process rooms with their users, streams and extra info, plus the hook through which the local
// backend or a test acts as the other side (an anchor joining, publishing, leaving). Not part of the real SDK. No
// media flows: a stream is a name that is published or not. The engine reports every change on the main thread.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

public final class LocalRtcServer {

    static final int ERR_INVALID_PARAMETER = 1002001;
    static final int ERR_TOKEN_INVALID = 1002033;
    static final int ERR_KICKED_OUT = 1002050;
    static final int ERR_NOT_LOGGED_IN = 1003001;

    static final Object LOCK = new Object();

    static final class Room {
        final Map<String, ZegoUser> users = new LinkedHashMap<>();
        final Map<String, ZegoStream> streams = new LinkedHashMap<>();
        final Map<String, String> extraInfo = new LinkedHashMap<>();
        String token;
    }

    private static final Map<String, Room> rooms = new HashMap<>();

    /** Told, under the server's lock, each time a user enters a room (the local backend learns so when a call is answered). */
    public interface Watcher {
        void entered(String roomID, List<String> userIDs);
    }

    private static Watcher watcher;

    private LocalRtcServer() {
    }

    /** Empties every room and clears the engine's logins, streams and players, reporting nothing. */
    public static void reset() {
        synchronized (LOCK) {
            rooms.clear();
            ZegoExpressEngine engine = ZegoExpressEngine.current();
            if (engine != null) {
                engine.clear();
            }
        }
    }

    /** The one watcher of every room's entries (null: none). */
    public static void setWatcher(Watcher newWatcher) {
        synchronized (LOCK) {
            watcher = newWatcher;
        }
    }

    /** From now on, logging in to roomID needs this token (without it, any token is taken). */
    public static void setRoomToken(String roomID, String token) {
        synchronized (LOCK) {
            room(roomID).token = token;
        }
    }

    /** A peer user enters the room; a logged-in engine that asked for user updates is told. */
    public static void joinRoom(String roomID, String userID, String userName) {
        ZegoUser user = new ZegoUser(userID, userName);
        synchronized (LOCK) {
            room(roomID).users.put(userID, user);
            entered(roomID);
            ZegoExpressEngine engine = ZegoExpressEngine.current();
            if (engine != null) {
                engine.userUpdated(roomID, true, user);
            }
        }
    }

    /** A peer user leaves the room: its streams end first. */
    public static void leaveRoom(String roomID, String userID) {
        synchronized (LOCK) {
            Room room = room(roomID);
            for (ZegoStream stream : new ArrayList<>(room.streams.values())) {
                if (stream.user.userID.equals(userID)) {
                    stopPublish(roomID, stream.streamID);
                }
            }
            ZegoUser user = room.users.remove(userID);
            ZegoExpressEngine engine = ZegoExpressEngine.current();
            if (user != null && engine != null) {
                engine.userUpdated(roomID, false, user);
            }
        }
    }

    /** A peer user in the room publishes streamID (by the app's convention "<roomID>_<userID>"). */
    public static void publish(String roomID, String userID, String streamID) {
        synchronized (LOCK) {
            Room room = room(roomID);
            ZegoUser user = room.users.get(userID);
            if (user == null) {
                throw new IllegalStateException(userID + " is not in room " + roomID);
            }
            ZegoStream stream = new ZegoStream(user, streamID);
            room.streams.put(streamID, stream);
            ZegoExpressEngine engine = ZegoExpressEngine.current();
            if (engine != null) {
                engine.streamUpdated(roomID, true, stream);
            }
        }
    }

    public static void stopPublish(String roomID, String streamID) {
        synchronized (LOCK) {
            ZegoStream stream = room(roomID).streams.remove(streamID);
            ZegoExpressEngine engine = ZegoExpressEngine.current();
            if (stream != null && engine != null) {
                engine.streamUpdated(roomID, false, stream);
            }
        }
    }

    /** Sets one key of the room's extra info (the app reads "liveState"). */
    public static void setExtraInfo(String roomID, String key, String value) {
        synchronized (LOCK) {
            room(roomID).extraInfo.put(key, value);
            ZegoExpressEngine engine = ZegoExpressEngine.current();
            if (engine != null) {
                engine.extraInfoUpdated(roomID, key, value);
            }
        }
    }

    /** The server puts the engine's user out of the room. */
    public static void kickOut(String roomID) {
        synchronized (LOCK) {
            ZegoExpressEngine engine = ZegoExpressEngine.current();
            if (engine != null) {
                engine.kickedOut(roomID);
            }
        }
    }

    /** User IDs in the room, the engine's own user included once logged in. */
    public static List<String> getUsers(String roomID) {
        synchronized (LOCK) {
            Room room = rooms.get(roomID);
            return room == null ? new ArrayList<>() : new ArrayList<>(room.users.keySet());
        }
    }

    /** Stream IDs published in the room, the engine's own included. */
    public static List<String> getStreams(String roomID) {
        synchronized (LOCK) {
            Room room = rooms.get(roomID);
            return room == null ? new ArrayList<>() : new ArrayList<>(room.streams.keySet());
        }
    }

    /** Whether the engine plays streamID and it is being published. */
    public static boolean isPlaying(String streamID) {
        synchronized (LOCK) {
            ZegoExpressEngine engine = ZegoExpressEngine.current();
            return engine != null && engine.plays(streamID) && findStream(streamID) != null;
        }
    }

    public static boolean isPreviewing() {
        synchronized (LOCK) {
            ZegoExpressEngine engine = ZegoExpressEngine.current();
            return engine != null && engine.previewing();
        }
    }

    static void entered(String roomID) {
        if (watcher != null) {
            watcher.entered(roomID, getUsers(roomID));
        }
    }

    static Room room(String roomID) {
        Room room = rooms.get(roomID);
        if (room == null) {
            room = new Room();
            rooms.put(roomID, room);
        }
        return room;
    }

    static ZegoStream findStream(String streamID) {
        for (Room room : rooms.values()) {
            ZegoStream stream = room.streams.get(streamID);
            if (stream != null) {
                return stream;
            }
        }
        return null;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
