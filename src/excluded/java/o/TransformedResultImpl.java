/*
 * Runs one stage of a chain of result transformations. A pending result calls back into onResult.
 * Results whose status passes onPostMessage go to a TransformedResultTask on the shared executor,
 * or to failureHolder when there is no transformer. Other statuses are mapped by the transformer's
 * onFailure and passed to nextResult, so a failure moves down the chain stage by stage. State
 * changes happen under lock, and the static accessors let TransformedResultTask reach private
 * members.
 */
package o;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public final class TransformedResultImpl<R extends Result> extends ResultHolderBase<R> implements TransformedResult<R> {

	private ResultTransformer resultTransformer;
	private Object lock;
	private WeakReference clientCallbacksRef;
	private TransformedResultImpl nextResult;
	private DeliveryHandler deliveryHandler;
	private PendingResult pendingResult;
	private boolean notified;
	private volatile FailureHolder failureHolder;
	private Status status;

	/**
	 * Storing the status lets a later tryDeliver deliver it again, and deliverFailure takes the
	 * same lock again, which Java monitors allow.
	 */
	private final void applyStatus(Status status) {
		Object obj2 = this.lock;
		synchronized(obj2) {
			this.status = status;
			this.deliverFailure(status);
		}
	}

	// Registers with the client once, then delivers a stored failure or hooks onto the pending result.
	private final void tryDeliver() {
		if (this.resultTransformer == null && this.failureHolder == null) {
			return;
		}
		ClientCallbacks clientCallbacks = (ClientCallbacks)this.clientCallbacksRef.get();
		if (!this.notified && this.resultTransformer != null && clientCallbacks != null) {
			clientCallbacks.registerTransformedResult(this);
			this.notified = true;
		}
		// A stored failure status wins, so the pending result is not hooked once a failure is
		// known.
		Status status = this.status;
		if (status != null) {
			deliverFailure(status);
			return;
		}
		PendingResult pendingResult = this.pendingResult;
		if (pendingResult != null) {
			// Registering this object as the callback makes the pending result call onResult when
			// it completes.
			pendingResult.setCallback(this);
		}
	}

	private static final void releaseResult(Result result) {
		if (result instanceof ReleasableResult) {
			try {
				((ReleasableResult)result).release();
			} catch (RuntimeException exception) {
				// A failed release is only logged, so the caller's delivery path goes on.
				Log.w("TransformedResultImpl", "Unable to release ".concat(String.valueOf(String.valueOf(result))), exception);
			}
		}
	}

	private final void deliverFailure(Status status) {
		Object obj2 = lock;
		synchronized(obj2) {
			ResultTransformer transformer = resultTransformer;
			if (transformer != null) {
				Status transformedStatus = Preconditions.checkNotNull(transformer.onFailure(status), "onFailure must not return null");
				// The mapped status becomes the next stage's failure and runs through that stage's
				// own transformer in turn.
				Preconditions.checkNotNull(nextResult).applyStatus(transformedStatus);
			} else if (canDeliverFailure()) {
				// Without a transformer, the failure goes to failureHolder only while it is set
				// and the weakly held client callbacks still exist.
				Preconditions.checkNotNull(failureHolder).setFailure(status);
			}
		}
	}

	private final boolean canDeliverFailure() {
		ClientCallbacks clientCallbacks = (ClientCallbacks)this.clientCallbacksRef.get();
		return (this.failureHolder != null) && (clientCallbacks != null);
	}

	@Override
	public final void onResult(Result result) {
		Object obj = this.lock;
		synchronized(obj) {
			if (result.getStatus().onPostMessage()) {
				if (this.resultTransformer != null) {
					// The transform runs on the executor, and that task releases the result when
					// it finishes.
					ExecutorHolder.getExecutor().submit(new TransformedResultTask(this, result));
				} else if (canDeliverFailure()) {
					Preconditions.checkNotNull(this.failureHolder).setResult(result);
				}
			} else {
				applyStatus(result.getStatus());
				// The result is not passed on down the failure path, so it is released here.
				releaseResult(result);
			}
		}
	}
	public final void setResultCallback(PendingResult pendingResult) {
		Object obj = this.lock;
		synchronized(obj){
			this.pendingResult = pendingResult;
			tryDeliver();
		}
	}
	/**
	 * Static accessors used by TransformedResultTask from the executor thread.
	 */
	static Object getLock(TransformedResultImpl transformedResultImpl) {
		return transformedResultImpl.lock;
	}
	static void callApplyStatus(TransformedResultImpl transformedResultImpl, Status status) {
		transformedResultImpl.applyStatus(status);
	}
	static ResultTransformer getResultTransformer(TransformedResultImpl transformedResultImpl) {
		return transformedResultImpl.resultTransformer;
	}
	static void callReleaseResult(TransformedResultImpl transformedResultImpl, Result result) {
		releaseResult(result);
	}
	static DeliveryHandler getDeliveryHandler(TransformedResultImpl transformedResultImpl) {
		return transformedResultImpl.deliveryHandler;
	}
	static WeakReference getClientCallbacksRef(TransformedResultImpl transformedResultImpl) {
		return transformedResultImpl.clientCallbacksRef;
	}
	static TransformedResultImpl getNextResult(TransformedResultImpl transformedResultImpl) {
		return transformedResultImpl.nextResult;
	}
}
