package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    private static char cipherWidth;
    private static char[] cipherTable;
    static String logTag;
    private Context appContext;
    private boolean connected = false;
    private Set<Callback> listeners = new HashSet();

    static {
        initCipher();
        float minVolume = AudioTrack.getMinVolume();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        logTag = decrypt("",
                (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 120),
                20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern();
    }

    public NetworkChangeReceiver(Context context) {
        this.appContext = context.getApplicationContext();
        Logger.debug(logTag, decrypt("",
                (byte) (View.getDefaultSize(0, 0) + 116), 30 - ExpandableListView.getPackedPositionGroup(0L)).intern());

        IntentFilter ifilt = new IntentFilter();
        ifilt.addAction(decrypt("",
                (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 103), TextUtils.indexOf("", '0', 0) + 37).intern());
        this.appContext.registerReceiver(this, ifilt);
    }

    public final void unregister() {
        this.appContext.unregisterReceiver(this);
    }

    public final synchronized void addListener(Callback listener) {
        this.listeners.add(listener);
    }

    public final synchronized void removeListener(Callback listener) {
        this.listeners.remove(listener);
    }

    private synchronized Set<Callback> snapshotListeners() {
        return new HashSet<Callback>(this.listeners);
    }

    public final void notifyConnected() {
        Iterator<Callback> cb = this.snapshotListeners().iterator();

        while (cb.hasNext()) {
            cb.next().onComplete();
        }

    }

    public final void touchListeners() {
        Iterator<Callback> cb = this.snapshotListeners().iterator();

        while (cb.hasNext()) {
            cb.next();
        }

    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        TaskDispatcher.post(new ConnectivityTask(this, intent, ctx));
    }

    public final synchronized boolean isConnected() {
        return this.connected;
    }

    final synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    static boolean hasConnectedNetwork(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        if (info != null && info.isConnected()) {
            Logger.info(logTag, decrypt("", (byte) (View.resolveSize(0, 0) + 106),
                    TextUtils.indexOf("", "", 0, 0) + 8).intern() + info.getTypeName() + decrypt("", (byte) (50 - Color.argb(0, 0, 0, 0)),
                    11 - View.MeasureSpec.getMode(0)).intern());
            return true;
        } else {
            return false;
        }
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        NetworkInfo info = null;
        if (context != null) {
            info = ((ConnectivityManager) context.getSystemService(decrypt("",
                    (byte) ((android.os.Process.myTid() >> 22) + 37),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12).intern()))
                    .getActiveNetworkInfo();
        }

        return info;
    }

    // Decodes an obfuscated string: character pairs are substituted through cipherTable, laid out as a grid of cipherWidth columns.
    private static String decrypt(String source, byte shift, int length) {
        char[] input = (char[]) (source != null ? source.toCharArray() : source);
        String result;
        synchronized (DecryptState.lock) {
            char[] table = cipherTable;
            char width = cipherWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                DecryptState.index = 0;
                while (DecryptState.index < length) {
                    DecryptState.first = input[DecryptState.index];
                    DecryptState.second = input[DecryptState.index + 1];
                    if (DecryptState.first == DecryptState.second) {
                        output[DecryptState.index] = (char) (DecryptState.first - shift);
                        output[DecryptState.index + 1] = (char) (DecryptState.second - shift);
                    } else {
                        DecryptState.firstRow = DecryptState.first / width;
                        DecryptState.firstColumn = DecryptState.first % width;
                        DecryptState.secondRow = DecryptState.second / width;
                        DecryptState.secondColumn = DecryptState.second % width;
                        if (DecryptState.firstColumn == DecryptState.secondColumn) {
                            DecryptState.firstRow = (DecryptState.firstRow + width - 1) % width;
                            DecryptState.secondRow = (DecryptState.secondRow + width - 1) % width;
                            int firstPosition = DecryptState.firstRow * width + DecryptState.firstColumn;
                            int secondPosition = DecryptState.secondRow * width + DecryptState.secondColumn;
                            output[DecryptState.index] = table[firstPosition];
                            output[DecryptState.index + 1] = table[secondPosition];
                        } else if (DecryptState.firstRow == DecryptState.secondRow) {
                            DecryptState.firstColumn = (DecryptState.firstColumn + width - 1) % width;
                            DecryptState.secondColumn = (DecryptState.secondColumn + width - 1) % width;
                            int firstPosition = DecryptState.firstRow * width + DecryptState.firstColumn;
                            int secondPosition = DecryptState.secondRow * width + DecryptState.secondColumn;
                            output[DecryptState.index] = table[firstPosition];
                            output[DecryptState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = DecryptState.firstRow * width + DecryptState.secondColumn;
                            int secondPosition = DecryptState.secondRow * width + DecryptState.firstColumn;
                            output[DecryptState.index] = table[firstPosition];
                            output[DecryptState.index + 1] = table[secondPosition];
                        }
                    }
                    DecryptState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    static void initCipher() {
        cipherWidth = '\u0006';
        cipherTable = new char[]{};
    }
}
