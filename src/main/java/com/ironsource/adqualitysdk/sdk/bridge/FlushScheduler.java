package com.ironsource.adqualitysdk.sdk.bridge;

/** Schedules the next flush: at once when a batch is full or the app is crashing, else after the flush delay. */
final class FlushScheduler implements DataCache.CountListener {
    final AdQualityCore core;
    private boolean immediate;

    FlushScheduler(final AdQualityCore core, final boolean immediate) {
        this.core = core;
        this.immediate = immediate;
    }

    @Override
    public final void onCount(final int storedCount) {
        // Drops everything pending on the flush handler, so at most one flush waits and each new
        // count restarts the delay.
        AdQualityCore.getFlushHandler(this.core).removeCallbacksAndMessages(null);
        // A steady stream of counts keeps pushing a delayed flush back until the batch is full.
        AdQualityCore.getFlushHandler(this.core)
                .postDelayed(new FlushTask(this), !AdQualityCore.isBatchFull(this.core, storedCount) && !this.immediate ? AdQualityCore.getFlushDelayMillis(this.core) : 0L);
    }
}
