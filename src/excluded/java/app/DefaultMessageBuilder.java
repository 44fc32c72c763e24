/*
 * Final MessageBuilder subclass whose two constructors, the private no-argument one and the one
 * taking a SequentialExecutor$1, both pass SequentialExecutor$WorkerRunningState.zza to super.
 */
package app;

import o.SequentialExecutor$1;
import o.SequentialExecutor$WorkerRunningState;

public final class DefaultMessageBuilder extends MessageBuilder {

  private DefaultMessageBuilder() {
    super(SequentialExecutor$WorkerRunningState.zza);
  }

  DefaultMessageBuilder(SequentialExecutor$1 marker) {
    super(SequentialExecutor$WorkerRunningState.zza);
  }
}
