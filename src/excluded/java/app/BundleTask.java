/*
 * Wraps a Bundle as a ServiceTask whose execute step passes it to handleBundle on the service the
 * executor currently holds, after a null check on that service.
 */
package app;

import android.os.Bundle;
import android.os.RemoteException;

final class BundleTask
  extends ServiceTask
{
  final ServiceExecutor executor;
  final Bundle bundle;
  
  BundleTask(ServiceExecutor executor, Bundle bundle)
  {
    super(executor, true);
    this.executor = executor;
    this.bundle = bundle;
  }
  
  @Override
  final void execute()
    throws RemoteException
  {
    Preconditions.checkNotNull(ServiceExecutor.getService(executor)).handleBundle(bundle);
  }
}
