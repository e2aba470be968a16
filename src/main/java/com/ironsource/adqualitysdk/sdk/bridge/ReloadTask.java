/*
 * Executing the task reloads the controller that owns the reload trigger.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReloadTask extends MainThreadTask {
    private ReloadTrigger parent;

    ReloadTask(ReloadTrigger parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        parent.owner.reload();
    }
}
