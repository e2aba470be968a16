package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class LocalBroadcaster {

    static int sequenceA;
    static int sequenceB = 1;
    private static final Object lock;
    private static long decodeKey;
    private static LocalBroadcaster instance;
    private static char[] cipherTable;
    private static char[] cipherSource;

    static { initTables(); lock = new Object(); int t=(sequenceA+111)%128; sequenceB=t; if ((t%2)!=0) ; }

    private final Context context;
    private final Handler handler;
    private boolean enabled;
    private final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receiverFilters;
    private final HashMap<String, ArrayList<ReceiverEntry>> actionReceivers;
    private final ArrayList<PendingBroadcast> pendingBroadcasts;

    static final class ReceiverEntry {

        private static int sequenceC = 1;
        private static long cipherKey = -2277359556432306011L;
        private static int sequenceD;
        IntentFilter filter;
        BroadcastReceiver receiver;
        boolean active;

        ReceiverEntry() {
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(128);

            sb.append(decodeLabel(
                    "",
                    54091 + TextUtils.indexOf("", "", 0)
            ).intern());
            sb.append(receiver);
            sb.append(decodeLabel(
                    "",
                    -16763805 - Color.rgb(0, 0, 0)
            ).intern());
            sb.append(filter);
            sb.append(decodeLabel(
                    "",
                    23117 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
            ).intern());

            int v = (sequenceC + 29) % 128;
            sequenceD = v;
            boolean b = (v % 2) != 0;

            if (b) {
                int length = ((Object[]) null).length;
            }

            return sb.toString();
        }

        private static String decodeLabel(String s, int key) {
            char[] b = s != null ? s.toCharArray() : null;

            synchronized (KeyState.lock) {
                KeyState.key = key;
                char[] out = new char[b.length];

                // Decode loop — XOR with key × index and 64-bit cipherKey.
                KeyState.index = 0;
                while (KeyState.index < b.length) {
                    out[KeyState.index] = (char) (
                            b[KeyState.index]
                                    ^ (KeyState.index * KeyState.key)
                                    ^ cipherKey
                    );
                    KeyState.index++;
                }

                return new String(out);
            }
        }
    }

    static final class PendingBroadcast {
        final Intent intent;
        final ArrayList<ReceiverEntry> receivers;

        PendingBroadcast(Intent intent, ArrayList<ReceiverEntry> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }

    private LocalBroadcaster(Context context) {
        this.enabled = true;
        this.receiverFilters = new HashMap<>();
        this.actionReceivers = new HashMap<>();
        this.pendingBroadcasts = new ArrayList<>();
        this.context = context;
        this.handler = new BroadcastFlushHandler(this, context.getMainLooper());
    }

    public static LocalBroadcaster getInstance(Context context) {
        LocalBroadcaster result;

        synchronized (lock) {
            if (instance == null) {
                instance = new LocalBroadcaster(context.getApplicationContext());
            }
            result = instance;
        }

        return result;
    }

    public final synchronized void enable() {
        int v = (sequenceB + 13) % 128;
        sequenceA = v;

        this.enabled = true;

        v = (sequenceA + 47) % 128;
        sequenceB = v;
        boolean flagB = (v % 2) == 0;

        int flag = flagB ? 33 : 65;

        if (flag != 65) {
            int length = ((Object[]) null).length;
        }
    }

    public final synchronized void disable() {
        int v = (sequenceA + 121) % 128;
        sequenceB = v;
        boolean flagA = (v % 2) == 0;

        if (flagA) {
            this.enabled = true;
        } else {
            this.enabled = false;
        }

        removeAllReceivers();

        int vNext = (sequenceA + 61) % 128;
        sequenceB = vNext;
        boolean flagB = (vNext % 2) == 0;

        int vFinal = flagB ? 5 : 6;

        if (vFinal != 6) {
            int z = 29 / 0;
        }
    }

    private void removeReceiver(BroadcastReceiver receiver) {
        synchronized (this.receiverFilters) {
            ArrayList<IntentFilter> list = this.receiverFilters.remove(receiver);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    IntentFilter filter = list.get(i);

                    for (int ai = 0; ai < filter.countActions(); ai++) {
                        String action = filter.getAction(ai);
                        ArrayList<ReceiverEntry> entries = this.actionReceivers.get(action);

                        if (entries != null) {
                            for (int ei = 0; ei < entries.size(); ei++) {
                                if (entries.get(ei).receiver == receiver) {
                                    entries.remove(ei);
                                    ei--;
                                }
                            }
                            if (entries.size() <= 0) {
                                this.actionReceivers.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    private void removeAllReceivers() {
        synchronized (this.receiverFilters) {
            for (BroadcastReceiver receiver :
                    new HashMap<>(this.receiverFilters).keySet()) {
                removeReceiver(receiver);
            }
        }
    }

    public final boolean sendBroadcast(Intent intent) {
        String TAG = decodeString(
                new int[]{},
                true,
                ""
        ).intern();

        if (!this.enabled) {
            return false;
        }

        synchronized (this.receiverFilters) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(this.context.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            boolean isDebug = (intent.getFlags() & 8) != 0;

            if (isDebug) {
                Log.v(
                        TAG,
                        new StringBuilder()
                                .append(decodeString(
                                        new int[]{},
                                        true,
                                        "").intern())
                                .append(type)
                                .append(decodeString(
                                        new int[]{},
                                        true,
                                        "").intern())
                                .append(scheme)
                                .append(decodeString(
                                        new int[]{},
                                        false,
                                        "").intern())
                                .append(intent)
                                .toString()
                );
            }

            ArrayList<ReceiverEntry> localReceivers = this.actionReceivers.get(intent.getAction());
            if (localReceivers != null) {
                if (isDebug) {
                    Log.v(
                            TAG,
                            new StringBuilder()
                                    .append(decodeChars(
                                            View.MeasureSpec.getMode(0),
                                            13 + (android.os.Process.myTid() >> 22),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)
                                    ).intern())
                                    .append(localReceivers)
                                    .toString()
                    );
                }

                ArrayList<ReceiverEntry> firstReceivers = null;

                // 1. Match intent against receiver filters.
                for (int i = 0; i < localReceivers.size(); i++) {
                    ReceiverEntry entry = localReceivers.get(i);

                    if (isDebug) {
                        Log.v(
                                TAG,
                                new StringBuilder()
                                        .append(decodeString(
                                                new int[]{},
                                                false,
                                                "").intern())
                                        .append(entry.filter)
                                        .toString()
                        );
                    }

                    if (entry.active) {
                        if (isDebug) {
                            Log.v(
                                    TAG,
                                    decodeChars(
                                            TextUtils.getTrimmedLength("") + 13,
                                            31 + (android.os.Process.myPid() >> 22),
                                            (char) TextUtils.indexOf("", "")
                                    ).intern()
                            );
                        }
                    } else {
                        int match = entry.filter.match(action, type, scheme, data, categories, TAG);

                        if (match >= 0) {
                            if (isDebug) {
                                Log.v(
                                        TAG,
                                        new StringBuilder()
                                                .append(decodeString(
                                                        new int[]{},
                                                        false,
                                                        "").intern())
                                                .append(Integer.toHexString(match))
                                                .toString()
                                );
                            }

                            if (firstReceivers == null) {
                                firstReceivers = new ArrayList<>();
                            }

                            firstReceivers.add(entry);
                            entry.active = true;
                        } else if (isDebug) {
                            String reason;
                            switch (match) {
                                case -4:
                                    reason = decodeString(
                                            new int[]{},
                                            true,
                                            ""
                                    ).intern();
                                    break;
                                case -3:
                                    reason = decodeChars(
                                            44 - Color.green(0),
                                            6 - Color.blue(0),
                                            (char) (5643 + View.MeasureSpec.getMode(0))
                                    ).intern();
                                    break;
                                case -2:
                                    reason = decodeChars(
                                            Color.alpha(0) + 50,
                                            4 + Color.argb(0, 0, 0, 0),
                                            (char) (56674 + TextUtils.indexOf("", '0', 0, 0))
                                    ).intern();
                                    break;
                                case -1:
                                    reason = decodeString(
                                            new int[]{},
                                            false,
                                            "\u0001\u0001\u0001\u0001"
                                    ).intern();
                                    break;
                                default:
                                    reason = decodeChars(
                                            54 + View.MeasureSpec.makeMeasureSpec(0, 0),
                                            14 - View.getDefaultSize(0, 0),
                                            (char) (60888 - (ViewConfiguration.getTapTimeout() >> 16))
                                    ).intern();
                                    break;
                            }
                            Log.v(
                                    TAG,
                                    new StringBuilder()
                                            .append(decodeString(
                                                    new int[]{},
                                                    false,
                                                    "").intern())
                                            .append(reason)
                                            .toString()
                            );
                        }
                    }
                }

                // 2. Queue broadcast for dispatch.
                if (firstReceivers != null) {
                    for (int j = 0; j < firstReceivers.size(); j++) {
                        firstReceivers.get(j).active = false;
                    }
                    this.pendingBroadcasts.add(new PendingBroadcast(intent, firstReceivers));
                    if (!this.handler.hasMessages(1)) {
                        this.handler.sendEmptyMessage(1);
                    }

                    return true;
                }
            }

            return false;
        }
    }

    final void flushPending() {
        while (true) {
            int size;
            PendingBroadcast[] arr;
            synchronized (this.receiverFilters) {
                size = this.pendingBroadcasts.size();
                if (size <= 0) {
                    return;
                }

                arr = new PendingBroadcast[size];
                this.pendingBroadcasts.toArray(arr);
                this.pendingBroadcasts.clear();
            }

            for (int b = 0; b < size; b++) {
                PendingBroadcast pending = arr[b];

                for (int j = 0; j < pending.receivers.size(); j++) {
                    ReceiverEntry entry = pending.receivers.get(j);
                    BroadcastReceiver receiver = entry.receiver;
                    receiver.onReceive(this.context, pending.intent);
                }
            }
        }
    }

    private static String decodeString(int[] params, boolean reverse, String content) {
        try {
            byte[] b = content != null ? content.getBytes("") : null;

            synchronized (CipherState.lock) {
                int offset = params[0];
                int len = params[1];
                int shiftAmt = params[2];
                int rotLen = params[3];

                char[] buf = new char[len];
                System.arraycopy(cipherSource, offset, buf, 0, len);

                // Step 1: Double-and-subtract decoding using byte array b.
                if (b != null) {
                    char[] out = new char[len];
                    CipherState.index = 0;
                    char prv = 0;
                    while (CipherState.index < len) {
                        if (b[CipherState.index] == 1) {
                            out[CipherState.index] = (char) ((buf[CipherState.index] << 1) + 1 - prv);
                        } else {
                            out[CipherState.index] = (char) ((buf[CipherState.index] << 1) - prv);
                        }
                        prv = out[CipherState.index];
                        CipherState.index++;
                    }
                    buf = out;
                }

                // Step 2: Rotate left by rotLen positions.
                if (rotLen > 0) {
                    char[] tmp = new char[len];
                    System.arraycopy(buf, 0, tmp, 0, len);
                    System.arraycopy(tmp, 0, buf, len - rotLen, rotLen);
                    System.arraycopy(tmp, rotLen, buf, 0, len - rotLen);
                }

                // Step 3: Reverse buffer.
                if (reverse) {
                    char[] tmp = new char[len];
                    CipherState.index = 0;
                    while (CipherState.index < len) {
                        tmp[CipherState.index] = buf[len - CipherState.index - 1];
                        CipherState.index++;
                    }
                    buf = tmp;
                }

                // Step 4: Subtract shift amount from each character.
                if (shiftAmt > 0) {
                    CipherState.index = 0;
                    while (CipherState.index < len) {
                        buf[CipherState.index] = (char) (buf[CipherState.index] - params[2]);
                        CipherState.index++;
                    }
                }

                return new String(buf);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String decodeChars(int offset, int len, char prefix) {
        synchronized (CharDecodeState2.lock) {
            char[] out = new char[len];

            // XOR pass: char XOR (index × decodeKey) XOR prefix for each position.
            CharDecodeState2.index = 0;
            while (CharDecodeState2.index < len) {
                out[CharDecodeState2.index] = (char) (
                        cipherTable[offset + CharDecodeState2.index]
                                ^ (CharDecodeState2.index * decodeKey)
                                ^ prefix
                );
                CharDecodeState2.index++;
            }

            return new String(out);
        }
    }

    /**
     * Initializes the static tables and key used to decode the constant strings.
     */
    static void initTables() {
        cipherSource = new char[0];
        cipherTable = new char[0];
        decodeKey = 2465784660135522489L;
    }
}
