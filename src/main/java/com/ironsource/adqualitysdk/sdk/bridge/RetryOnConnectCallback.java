package com.ironsource.adqualitysdk.sdk.bridge;

final class RequestManager$1$1 implements Callback {
    private RequestManager$1 task;
    private RequestManager.ResultSource resultSource;
    private ResultListener2 resultListener2;

    RequestManager$1$1(RequestManager$1 requestManager$1, ResultListener2 resultListener2, RequestManager.ResultSource resultSource) {
        this.task = requestManager$1;
        this.resultListener2 = resultListener2;
        this.resultSource = resultSource;
    }

    @Override
    public final void onComplete() {
        RequestManager.access$48700(this.task.this$0).removeListener(this);
        RequestManager.access$47900(this.task.this$0, this.resultListener2, this.resultSource);
    }
}
