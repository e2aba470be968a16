/*
 * Receives broadcasts and hands each one to a single handler. The handler's argument list comes
 * from ViewListenerHost.collectListeners, built from the stored listeners, this receiver, the
 * receiving context and the intent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class BroadcastForwarder extends BroadcastReceiver {

    final ActionHandler handler;

    final Scope scope;

    final CallContext actionContext;

    final List listeners;

    /**
     * Set at construction; when true, onReceive posts the work through TaskDispatcher and returns.
     */
    private boolean async;

    private ViewListenerHost host;

    BroadcastForwarder(ViewListenerHost host, boolean isAsync, ActionHandler handler, Scope scope,
                       CallContext context, List listeners) {
        this.host = host;
        this.async = isAsync;
        this.handler = handler;
        this.scope = scope;
        this.actionContext = context;
        this.listeners = listeners;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (!isAsync()) {
            handler.handle(scope, actionContext, ViewListenerHost.collectListeners(listeners,
                    this, context, intent));
            return;
        }

        // On this path the argument list is built inside the task, so it is collected when the
        // task runs. No catch surrounds either path, so a throwable from collectListeners or the
        // handler propagates out.
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                handler.handle(scope, actionContext, ViewListenerHost.collectListeners(listeners,
                        BroadcastForwarder.this, context, intent));
            }
        });
    }

    private boolean isAsync() {
        return async;
    }
}
