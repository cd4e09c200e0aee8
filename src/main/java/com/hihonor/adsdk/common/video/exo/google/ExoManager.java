/*
 * Keeps one process-wide pool of GoogleExoPlayer instances split across three lists: occupied
 * (handed out), idle (reset and free) and recycled (parked, reusable by key). obtainPlayer takes a
 * recycled player with a matching key, else an idle one, else builds a new one, which it admits to
 * the pool only if it is ready and capacity remains. release resets a player and moves it from
 * occupied back to idle, while takePlayer moves an idle player into recycled. The application
 * context is captured on the first obtain call and reused afterwards. The lists are touched only
 * inside methods synchronized on the single InstanceHolder instance.
 */
package com.hihonor.adsdk.common.video.exo.google;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.common.AdSdkManager;
import com.hihonor.adsdk.common.config.AdConfig;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.LinkedList;

public class ExoManager {
    private static final String POOL_TAG = "ExoPlayerPool";

    private Context context;
    // 播放器池容量，从配置中读取
    private int poolSize = AdConfig.INSTANCE.getConfig().poolSize;
    // 当前的播放器池大小
    private int playerCount = 0;

    private LinkedList<GoogleExoPlayer> recycledPlayers = new LinkedList<>();
    private LinkedList<GoogleExoPlayer> occupiedPlayers = new LinkedList<>();
    private LinkedList<GoogleExoPlayer> idlePlayers = new LinkedList<>();

    private GoogleExoPlayer findRecycledPlayer(final String key) {
        for (GoogleExoPlayer googleExoPlayer : recycledPlayers) {
            // Removing inside the for-each is tolerated because the method returns at once, before
            // the iterator advances. key is non-null here because getAvailablePlayer calls this
            // only for a non-empty key.
            if (key.equals(googleExoPlayer.getKey())) {
                recycledPlayers.remove(googleExoPlayer);
                return googleExoPlayer;
            }
        }
        return null;
    }

    @Nullable
    private GoogleExoPlayer getAvailablePlayer(String key) {
        GoogleExoPlayer player;
        // A null or empty key skips the recycled lookup; for key "a", a recycled player whose
        // getKey() equals "a" wins, and the idle list is polled only if none matches.
        if (TextUtils.isEmpty(key)) {
            player = idlePlayers.poll();
        } else {
            player = findRecycledPlayer(key);
            Logger2.i(POOL_TAG, "getAvaliablePlayer:" + player);
            if (player == null) {
                player = idlePlayers.poll();
            }
        }
        return player;
    }

    private void markOccupied(@NonNull GoogleExoPlayer googleExoPlayer) {
        Logger2.d(POOL_TAG, "occupied:" + googleExoPlayer);
        // This contains check, like those in markIdle and recycle, keeps each list free of
        // duplicates at the cost of a linear scan.
        if (!occupiedPlayers.contains(googleExoPlayer)) {
            occupiedPlayers.add(googleExoPlayer);
        }
    }

    private synchronized void markIdle(@NonNull GoogleExoPlayer googleExoPlayer) {
        Logger2.d(POOL_TAG, "idel:" + googleExoPlayer);
        if (!idlePlayers.contains(googleExoPlayer)) {
            idlePlayers.add(googleExoPlayer);
        }
    }

    private synchronized void recycle(@NonNull GoogleExoPlayer googleExoPlayer) {
        Logger2.d(POOL_TAG, "recycle:" + googleExoPlayer);
        if (!recycledPlayers.contains(googleExoPlayer)) {
            recycledPlayers.add(googleExoPlayer);
        }
    }

    private synchronized GoogleExoPlayer createPlayer(@NonNull Context context) {
        Logger2.d(POOL_TAG, "createPlayer");
        GoogleExoPlayer googleExoPlayer = new GoogleExoPlayer(context);
        return googleExoPlayer;
    }

    /**
     * 获取实例
     */
    public static ExoManager getInstance() {
        return InstanceHolder.getInstance();
    }

    @NonNull
    public GoogleExoPlayer obtainPlayer(String key) {
        // Uses the stored application context if one exists, otherwise the SDK's context.
        GoogleExoPlayer googleExoPlayer = obtainPlayer(key,
                context == null ? AdSdkManager.getInstance().getContext() : context);
        return googleExoPlayer;
    }

    public synchronized GoogleExoPlayer obtainPlayer() {
        GoogleExoPlayer googleExoPlayer = obtainPlayer(null,
                context == null ? AdSdkManager.getInstance().getContext() : context);
        return googleExoPlayer;
    }

    /**
     * 获取播放器
     *
     * @return 播放器
     */
    public synchronized GoogleExoPlayer obtainPlayer(Context ctx) {
        // Unlike the keyed overload, a non-null ctx here always replaces the stored context.
        if (ctx != null) {
            context = ctx.getApplicationContext();
        }
        GoogleExoPlayer googleExoPlayer = obtainPlayer(null,
                context == null ? AdSdkManager.getInstance().getContext() : context);
        return googleExoPlayer;
    }

    /**
     * @param ctx : Context 上下文
     * @return GoogleExoPlayer
     */
    public synchronized GoogleExoPlayer obtainPlayer(String key, @NonNull Context ctx) {
        // ctx is kept only when no context has been stored yet; otherwise the stored one is used.
        if (context == null) {
            context = ctx.getApplicationContext();
        }
        GoogleExoPlayer player = getAvailablePlayer(key);
        if (player != null) {
            markOccupied(player);
            return player;
        } else {
            Context mContext = context != null ? context : ctx;
            player = createPlayer(mContext);
            // When the pool is full or the player is not ready, the new player is still returned
            // but is not tracked. A later release() then finds it in no list and calls
            // releasePlayer on it instead of making it idle.
            if (playerCount < poolSize && player.isReady()) {
                playerCount++;
                markOccupied(player);
            }
            Logger2.w(POOL_TAG, (Object) ("return player2:" + player));
            return player;
        }
    }

    /**
     * @param context : Context 上下文
     */
    public synchronized void ensurePlayerAvailable(Context context) {
        Logger2.i(POOL_TAG, "insurePlayerAvailable, poolSize = " + playerCount);
        // Pre-warms at most one player per call, and only when no idle player exists and capacity
        // remains.
        if (idlePlayers.isEmpty() && playerCount < poolSize && context != null) {
            // Has the capacity to create a new player, and there is no idle player, then create
            GoogleExoPlayer player = createPlayer(context);
            // A player that is not ready is dropped without being counted.
            if (!player.isReady()) {
                return;
            }
            idlePlayers.add(player);
            playerCount++;
            Logger2.i(POOL_TAG, "insurePlayerAvailable, create new player, poolSize = " + playerCount);
        }
    }

    /**
     * Release Player
     */
    public synchronized void release(@NonNull GoogleExoPlayer player) {
        // Every player is reset; one already idle or recycled is only reset and stays in its list.
        player.reset();
        if (occupiedPlayers.remove(player)) {
            markIdle(player);
        } else if (!idlePlayers.contains(player) && !recycledPlayers.contains(player)) {
            Logger2.d(POOL_TAG, "realRelease:" + player);
            player.releasePlayer();
        }
    }

    @Nullable
    public synchronized GoogleExoPlayer takePlayer() {
        // An idle player moves into recycled and is returned. If none is idle, the first recycled
        // player is returned but left in the list, so repeated calls can yield the same player.
        // The method returns null when both lists are empty.
        GoogleExoPlayer player = idlePlayers.poll();
        if (player == null) {
            player = recycledPlayers.peekFirst();
        } else {
            recycle(player);
        }
        return player;
    }

    /**
     * The holder is initialised on the first getInstance call, and JVM class initialisation makes
     * the single instance creation thread-safe.
     */
    public static final class InstanceHolder {
        private static final ExoManager instance = new ExoManager();

        private InstanceHolder() {
        }

        public static ExoManager getInstance() {
            return instance;
        }
    }
}
