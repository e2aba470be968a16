package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

final class AdQualityCore$8$3 implements ResultListener2 {
    private static int flowCounter;
    private static int flowState = 1;
    private static long cipherKey = -903267752637173130L;
    final AdQualityCore$8 this$1;

    AdQualityCore$8$3(AdQualityCore$8 callback) {
        this$1 = callback;
    }

    @Override
    public final void onResult(ApiResponse response) {
        int i = response.getStatus().getCode();
        String s1 = response.getStatus().getMessage();
        int i1 = 0;
        if (i >= 200 && i <= 299) {
            i1 = 1;
            float length = PointF.length(0.0F, 0.0F);
            String s2 = decode("",
                    length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Logger.log(s2,
                    decode("",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1).intern(), this$1.val$events);
        } else if (i == 403) {
            synchronized (this$1.this$0) {
                for (AccessMonitor.RevocationListener revocationListener : AdQualityCore.access$37400(this$1.this$0)) {
                    TaskDispatcher.postTask(new AdQualityCore$8$3$2(revocationListener));
                }
            }
        } else {
            Logger.logError(decode("",
                    ViewConfiguration.getEdgeSlop() >> 16).intern(),
                    new StringBuilder()
                    .append(decode("",
                    View.MeasureSpec.makeMeasureSpec(0, 0)).intern()).append(i)
                    .append(decode("", ViewConfiguration.getScrollDefaultDelay() >> 16)
                    .intern()).append(s1).toString());
        }
        if (i1 != 0) {
            for (EventPayload pendingEvent : (List<EventPayload>) this$1.val$pendingEvents) {
                AdQualityCore.access$48700(this$1.this$0).remove(pendingEvent);
            }
            TaskDispatcher.postTask(new AdQualityCore$8$3$1(this, response));
            return;
        }
        TaskDispatcher.postTask(new AdQualityCore$8$3$4(this, response, i, s1));
    }

    @Override
    public final void onFailure(ApiResponse response, String s1) {
        TaskDispatcher.postTask(new AdQualityCore$8$3$3(this, response, s1));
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
