/*
 * Reads up to limit cached JSON strings for a DataCache, rebuilds each one as an EventPayload and
 * delivers the list to the ItemsListener. DataCache.loadItems posts the task to the store handler.
 * execute parses every value that getEntries returns under the cache prefix plus a decoded suffix,
 * logs and skips malformed ones, then passes the list to LoadItemsNotifier through
 * BackgroundExecutor. If an error is reported instead, reportError sends an empty list so the
 * listener still gets an answer. decodeBlock supplies the key suffix, the JSON field names and the
 * log text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class LoadItemsTask extends MainThreadTask {
    private static int oddCounter = 1;
    private static int evenCounter;
    /**
     * Key material for decodeBlock; each call works on a clone, so this array is not altered.
     */
    private static int[] keySchedule = {};
    private DataCache cache;
    /**
     * Maximum number of entries requested from getEntries.
     */
    private int limit;
    /**
     * Read by both notifiers to deliver results.
     */
    final DataCache.ItemsListener listener;

    LoadItemsTask(DataCache dataCache, int limit, DataCache.ItemsListener itemsListener) {
        cache = dataCache;
        this.limit = limit;
        listener = itemsListener;
    }

    @Override
    public final void execute() {
        List resultList = new ArrayList<>();
        CacheStore store = DataCache.storeOf(cache);
        DataCache owner = cache;
        int[] encodedPrefix = {812953293, 1447009182};
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        int nonZero = 1;
        // Only the map's values, the stored JSON strings, are used; the keys are ignored.
        for (String resultValue : store.getEntries(DataCache.prefixedKey(owner, decodeBlock(encodedPrefix, packedPositionGroup + 1).intern()), limit).values()) {
            try {
                // Each value must be a JSON object with a nested object field; the string field is
                // read with optString, which does not throw when the field is missing.
                JSONObject jsonObject = new JSONObject(resultValue);
                resultList.add(new EventPayload(jsonObject.getJSONObject(decodeBlock(new int[]{},
                        7 - (byte) KeyEvent.getModifierMetaStateMask()).intern()),
                        jsonObject.optString(decodeBlock(new int[]{},
                        4 - ExpandableListView.getPackedPositionType(0L)).intern())));
            } catch (Exception exception) {
                AdQualityLogger.logError(DataCache.tagOf(cache),
                        decodeBlock(new int[]{},
                        TextUtils.lastIndexOf("", '0') + 13).intern(),
                        new StringBuilder()
                        .append(decodeBlock(new int[]{}, 44 - ExpandableListView.getPackedPositionType(0L)).intern()).append(resultValue).toString(),
                        true);
            }
        }
        // The list is delivered even when empty, for example when the store returned no entries.
        BackgroundExecutor.execute(new LoadItemsNotifier(this, resultList));
        int i1 = evenCounter + 83;
        oddCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : nonZero) != 0) {
            return;
        }
        try {
            ((LoadItemsTask) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void reportError(Throwable error) {
        super.reportError(error);
        BackgroundExecutor.execute(new LoadItemsEmptyNotifier(this));
        int i = evenCounter + 5;
        oddCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i1 = 73 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    // Decodes an obfuscated string constant with a 16-round block cipher.
    private static String decodeBlock(int[] data, int length) {
        String str;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // Cloned so that reverseKeys works on a copy and the shared keySchedule array is left
            // as it is.
            int[] keys = (int[]) keySchedule.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // One round: left is combined with the round key, its feistel value is XORed
                    // into right, and the halves swap.
                    BlockCipherState.right = BlockCipherState.feistel(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int leftCopy = BlockCipherState.left;
                int rightCopy = BlockCipherState.right;
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.reverseKeys(keys);
                out[BlockCipherState.index << 1] = block[0];
                out[(BlockCipherState.index << 1) + 1] = block[1];
                out[(BlockCipherState.index << 1) + 2] = block[2];
                out[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            str = new String(out, 0, length);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
