package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// An {@link Action} that, when executed, puts itself at the front of the list, passes the list
// to the handler and removes itself again afterwards.
final class DeferredAction implements Action {

    private List handlers;

    private ActionHandler processor;

    private Scope scope;

    private CallContext context;


    DeferredAction(List handlers, ActionHandler processor, Scope scope, CallContext context) {
        this.handlers = handlers;
        this.processor = processor;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public void execute() {
        handlers.add(0, this);
        processor.handle(scope, context, handlers);
        handlers.remove(0);
    }


}
