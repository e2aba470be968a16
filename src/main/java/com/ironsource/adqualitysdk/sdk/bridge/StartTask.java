package com.ironsource.adqualitysdk.sdk.bridge;

 final class StartTask extends MainThreadTask {
    private ReportTask task;

    StartTask(ReportTask task2) {
        this.task = task2;
    }

    @Override
    public final void execute() {
        BackgroundExecutor.submit(this.task);
    }
}
