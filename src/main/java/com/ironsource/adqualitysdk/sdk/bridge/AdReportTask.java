package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ThreeArgTouchTask extends MainThreadTask {
    private ActionDispatcher dispatcher;
    private JSONObject data;
    private Object arg1;
    private Object arg2;

     ThreeArgTouchTask(ActionDispatcher dispatcher2, JSONObject data2, Object arg1, Object arg2) {
        this.dispatcher = dispatcher2;
        this.data = data2;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void execute() {
        this.dispatcher.logInfo(this.data, this.arg1, this.arg2);
    }
}
