/*
 * Returns whatever CacheStore currently holds for a request and placement key, and starts a remote
 * step that FetchResultHandler completes. If AppState is not yet initialized, fetch queues that
 * step in pendingTasks, and the SyncTask scheduled by the constructor later drains and runs the
 * queue. fetchRemote builds the request URL from the base url, a decrypted string and the key's
 * path. It then hands the id, the AppState token and the handler to CacheStore.store. The static
 * initializer calls initKeys before decrypt runs, because decrypt reads that static key material.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class RemoteDataManager {
    CacheStore storage;
    private String url;
    RequestManager requestManager;
    private List<Runnable> pendingTasks = new ArrayList<>();

    public RemoteDataManager(Context context, RequestManager requestManager, String url) {
        this.storage = new CacheStore(context,
                RemoteDataManager.decrypt(Color.red(0), "", "",
                        (char) (-1 - TextUtils.lastIndexOf("", '0')), "").intern(),
                RemoteDataManager.decrypt(-494587462 - TextUtils.getCapsMode("", 0, 0), "", "",
                        (char) (View.combineMeasuredStates(0, 0) + 20009), "").intern());
        this.requestManager = requestManager;
        this.url = url;
        final RemoteDataManager self = this;
        // Runs the requests that were queued before the SDK finished initializing
        AppState.getInstance().schedule(new SyncTask() {
            @Override
            public final void execute() {
                List<Runnable> list;
                // The queue is copied and cleared under the same lock that fetch uses, so each
                // queued task runs once. The tasks then run outside the lock, so concurrent fetch
                // calls do not wait on them.
                synchronized (self) {
                    list = new ArrayList<>(self.pendingTasks);
                    self.pendingTasks.clear();
                }
                for (Runnable runnable : list) {
                    runnable.run();
                }
            }
        });
    }

    private synchronized String getUrl() {
        return this.url;
    }

    public final String request(String requestId, String placementId, ResultListener listener) {
        return fetch(new Pairs.RequestKey(requestId, placementId), listener);
    }

    public final String fetch(final Pairs key, final ResultListener listener) {
        // Returns null without touching the cache if either the placement or the request id is
        // null or empty.
        if (TextUtils.isEmpty(key.getPlacement()) || TextUtils.isEmpty(key.getRequestId())) {
            return null;
        }
        String id = key.getId();
        boolean mustFetch = true;
        synchronized (this) {
            if (!AppState.getInstance().isInitialized()) {
                // The remote step is deferred here, but the cached value is still returned at the
                // end of the method.
                mustFetch = false;
                final RemoteDataManager self = this;
                this.pendingTasks.add(new MainThreadTask() {
                    @Override
                    public final void execute() {
                        self.fetchRemote(key, listener);
                    }
                });

            }
        }
        if (mustFetch) {
            fetchRemote(key, listener);
        }
        return storage.get(id);
    }

    final void fetchRemote(final Pairs key, final ResultListener listener) {
        final String requestUrl;
        String path = key.getKey();
        requestUrl = new StringBuilder().append(getUrl()).append(RemoteDataManager.decrypt(-485935325 - KeyEvent.keyCodeFromString(""), "", "", (char) (50757 - Color.blue(0)), "").intern()).append(path).toString();
        final String id = key.getId();
        // The cache entry is keyed by key.getId(), the same id that fetch reads back from storage.
        storage.store(id, AppState.getInstance().getToken(), new FetchResultHandler(this, requestUrl, key, id, listener));
    }

    /**
     * This static material is mixed into every character by decrypt, so the static block sets it
     * through initKeys before the first decrypt call.
     */
    private static long key;
    private static char prevChar;
    private static int state;
    private static String decodedName;

    static {
        RemoteDataManager.initKeys();
        float flt = AudioTrack.getMaxVolume();
        decodedName = RemoteDataManager.decrypt((flt > 0.0F ? 1 : (flt == 0.0F ? 0 : -1)) - 1, "", "", (char) (AndroidCharacter.getMirror('0') + 32355), "").intern();
    }

    private static String decrypt(int offset, String data, String seed, char mask, String salt) {
        char[] saltChars = salt != null ? salt.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result;
        synchronized (IntTransform.lock) {
            // keys and otp are clones, so the seed and salt arrays stay unchanged. Both must hold
            // at least four characters, because indexes up to 3 are read and written.
            char[] keys = seedChars.clone();
            char[] otp = saltChars.clone();
            keys[0] = (char) (mask ^ keys[0]);
            otp[2] += (char) offset;
            int length = dataChars.length;
            char[] otp2 = new char[length];
            IntTransform.indexC = 0;
            while (IntTransform.indexC < length) {
                // Step i combines slot i%4 and slot (i+2)%4 and writes its results to slot
                // (i+3)%4; for i equal to 0, it reads slots 0 and 2 and writes slot 3.
                int nextIndex = (IntTransform.indexC + 2) % 4;
                int lastIndex = (IntTransform.indexC + 3) % 4;
                char obj = (char) ((keys[IntTransform.indexC % 4] * 32718 + otp[nextIndex]) % 65535);
                otp[lastIndex] = (char) ((keys[lastIndex] * 32718 + otp[nextIndex]) / 65535);
                keys[lastIndex] = obj;
                int position = IntTransform.indexC;
                char current = dataChars[IntTransform.indexC];
                // Only the low 16 bits of the long key affect the result, because the XOR is
                // narrowed to char.
                otp2[position] = (char) (keys[lastIndex] ^ current ^ key ^ state ^ prevChar);
                IntTransform.indexC++;
            }
            result = new String(otp2);
        }
        return result;
    }

    static void initKeys() {
        // state and prevChar are set to zero, so they leave the XOR in decrypt unchanged.
        key = 3030025746419753001L;
        state = 0;
        prevChar = '\0';
    }
}
