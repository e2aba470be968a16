package com.ironsource.adqualitysdk.sdk.bridge;

final class RequestManager$1$4 extends MainThreadTask {
    private ResultListener2 listener;
    private ApiResponse result;

    RequestManager$1$4(ResultListener2 resultListener2, ApiResponse apiResponse) {
        this.listener = resultListener2;
        this.result = apiResponse;
    }

    @Override
    public final void execute() throws Exception {
        this.listener.onResult(this.result);
    }
}
