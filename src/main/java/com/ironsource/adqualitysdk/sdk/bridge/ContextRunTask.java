/*
 * Runs the Runnable held by a ContextTask when the dispatcher executes this task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ContextRunTask extends MainThreadTask {
  private ContextTask contextTask;

  ContextRunTask(ContextTask contextTask) {
    this.contextTask = contextTask; // argument 1
  }

  @Override
  public final void execute() {
    contextTask.runnable.run();
  }
}
