/*
 * When executed, hands the wrapped ReportTask to BackgroundExecutor.submit and does nothing else.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StartTask extends MainThreadTask {
    private ReportTask task;

    StartTask(ReportTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        BackgroundExecutor.submit(this.task);
    }
}
