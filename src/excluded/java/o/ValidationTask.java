/*
 * When run through LitePolicy, passes the stored name and the inherited
 * relationshipValidationResult to setResult on the executor's delegate, after checking the
 * delegate is non-null.
 */
package o;

import android.os.RemoteException;

final class ValidationTask extends LitePolicy {
    final ExecutorWrapper executor;
    final String name;

    ValidationTask(ExecutorWrapper executor, String str) {
        super(executor, true);
        this.executor = executor;
        this.name = str;
    }

    @Override
    final void execute() throws RemoteException {
        NullChecks.checkNotNull(ExecutorWrapper.getDelegate(this.executor)).setResult(this.name, this.relationshipValidationResult);
    }
}
