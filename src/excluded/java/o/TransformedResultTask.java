/*
 * Runs the stage's transformer onSuccess off the caller's thread and posts the outcome to the
 * stage's delivery handler: message 0 carries the returned pending result and message 1 carries a
 * thrown RuntimeException. The input result is always released afterwards, and the client
 * callbacks are told that the transform finished.
 */
package o;

import java.lang.ref.WeakReference;

final class TransformedResultTask implements Runnable {
	final Result result;
	final TransformedResultImpl transformedResult;
	@Override
	public final void run() {
		ClientCallbacks clientCallbacks;
		ResultTransformer resultTransformer;
		WeakReference obj;
		try {
			try {
				// The flag stays true only while onSuccess runs and is cleared in the finally
				// block.
				TransformFlags.transforming.set(Boolean.valueOf(true));
				resultTransformer = TransformedResultImpl.getResultTransformer(this.transformedResult);
				Preconditions.checkNotNull(resultTransformer);
				Result result = this.result;
				PendingResult transformedResult = resultTransformer.onSuccess(result);
				DeliveryHandler deliveryHandler = TransformedResultImpl.getDeliveryHandler(this.transformedResult);
				deliveryHandler.sendMessage(TransformedResultImpl.getDeliveryHandler(this.transformedResult).obtainMessage(0, transformedResult));
			} catch (RuntimeException localRuntimeException) {
				DeliveryHandler runtimeException = TransformedResultImpl.getDeliveryHandler(this.transformedResult);
				// An exception from the transformer becomes message 1 instead of escaping the
				// executor thread.
				runtimeException.sendMessage(TransformedResultImpl.getDeliveryHandler(this.transformedResult).obtainMessage(1, localRuntimeException));
			}
			return;
		}
		finally {
			// The finally block runs on both success and failure, so the input result is never
			// left unreleased.
			TransformFlags.transforming.set(Boolean.valueOf(false));
			TransformedResultImpl.callReleaseResult(this.transformedResult, this.result);
			obj = TransformedResultImpl.getClientCallbacksRef(this.transformedResult);
			clientCallbacks = (ClientCallbacks)obj.get();
			// The callbacks are held weakly and may already be gone, in which case no notice is
			// sent.
			if (clientCallbacks != null) {
				clientCallbacks.onTransformFinished(this.transformedResult);
			}
		}
	}

	TransformedResultTask(TransformedResultImpl transformedResult, Result result) {
		this.transformedResult = transformedResult;
		this.result = result;
	}
}
