/*
 * Sorts the server's answer to a posted batch by status code and reports it back through posted
 * tasks. A 2xx logs the batch and removes each pending payload from the data cache, then
 * DeliverBatchResultTask tells the listener. A 403 queues one RevokeAccessTask per revocation
 * listener, and any other code is logged as an error. Every non-2xx code, 403 included, then
 * reaches the listener through DeliverBatchRejectionTask. Transport failures reach it through
 * DeliverBatchFailureTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;

/** Handles the server's answer to a posted batch: drops its events when accepted, revokes access on 403. */
final class BatchResultHandler implements ResponseListener {
    private static int flowCounter;
    private static int flowState = 1;
    private static long cipherKey = -903267752637173130L;
    final BatchPostCallback batch;

    BatchResultHandler(BatchPostCallback batch) {
        this.batch = batch;
    }

    @Override
    public final void onResult(ApiResponse response) {
        int code = response.getStatus().getCode();
        String message = response.getStatus().getMessage();
        boolean accepted = false;
        // Only 200 through 299 count as accepted. For example, 204 is accepted, while 304 falls
        // through to the error branch.
        if (code >= 200 && code <= 299) {
            accepted = true;
            float length = PointF.length(0.0F, 0.0F);
            String tag = decode("",
                    length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Logger.log(tag,
                    decode("",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1).intern(), batch.events);
        } else if (code == 403) {
            // The walk holds the core's monitor, so code that changes the listener list under that
            // same monitor cannot run mid-iteration.
            synchronized (batch.core) {
                for (AccessMonitor.RevocationListener revocationListener : AdQualityCore.getRevocationListeners(batch.core)) {
                    TaskDispatcher.postTask(new RevokeAccessTask(revocationListener));
                }
            }
        } else {
            // The logged text is a prefix, then the numeric code, a separator and the server's
            // message.
            Logger.logError(decode("",
                    ViewConfiguration.getEdgeSlop() >> 16).intern(),
                    new StringBuilder()
                    .append(decode("",
                    View.MeasureSpec.makeMeasureSpec(0, 0)).intern()).append(code)
                    .append(decode("", ViewConfiguration.getScrollDefaultDelay() >> 16)
                    .intern()).append(message).toString());
        }
        // Payloads are removed before the result task is posted, so by the time the listener runs
        // the accepted events are already gone from the cache. Rejected batches leave their
        // payloads stored.
        if (accepted) {
            for (EventPayload pendingEvent : batch.pendingEvents) {
                AdQualityCore.getDataCache(batch.core).remove(pendingEvent);
            }
            TaskDispatcher.postTask(new DeliverBatchResultTask(this, response));
            return;
        }
        TaskDispatcher.postTask(new DeliverBatchRejectionTask(this, response, code, message));
    }

    @Override
    public final void onFailure(ApiResponse response, String message) {
        // Nothing is removed from the cache on failure, so the batch's payloads stay stored.
        TaskDispatcher.postTask(new DeliverBatchFailureTask(this, response, message));
        int i = flowState + 49;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String s1, int i) {
        char[] cs = (char[]) (s1 != null ? s1.toCharArray() : s1);
        String s2;
        synchronized (XorCipher.lock) {
            char[] cs1 = XorCipher.expand(cipherKey, cs, i);
            XorCipher.index = 4;
            while (XorCipher.index < cs1.length) {
                XorCipher.offset = XorCipher.index - 4;
                cs1[XorCipher.index] = (char) (int) (cs1[XorCipher.index] ^ cs1[XorCipher.index % 4] ^ XorCipher.offset * cipherKey);
                XorCipher.index++;
            }
            s2 = new String(cs1, 4, cs1.length - 4);
        }
        return s2;
    }
}
