package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualityCore$7 implements DataCache.CountListener {
    final AdQualityCore this$0;
    private boolean val$immediate;

    AdQualityCore$7(final AdQualityCore core, final boolean immediate) {
        this.this$0 = core;
        this.val$immediate = immediate;
    }

    @Override
    public final void onCount(final int n) {
        AdQualityCore.access$54100(this.this$0).removeCallbacksAndMessages(null);
        AdQualityCore.access$54100(this.this$0)
                .postDelayed(new AdQualityCore$7$5(this), !AdQualityCore.access$56700(this.this$0, n) && !this.val$immediate ? AdQualityCore.access$50700(this.this$0) : 0L);
    }
}
