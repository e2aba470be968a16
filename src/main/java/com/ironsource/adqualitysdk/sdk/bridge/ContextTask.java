/*
 * Posts a ContextRunTask that will run the stored Runnable. It then calls setupContext for the
 * owner with the stored context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class ContextTask extends MainThreadTask {
  private AdRequestManager owner;
  final Runnable runnable;
  private Context context;

  ContextTask(AdRequestManager owner, Runnable runnable, Context context) {
    this.owner = owner; // argument 1
    this.runnable = runnable; // argument 2
    this.context = context; // argument 3
  }

  @Override
  public final void execute() {
    TaskDispatcher.post(new ContextRunTask(this));
    AdRequestManager.setupContext(owner, context);
  }
}
