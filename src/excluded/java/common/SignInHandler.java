/*
 * Handles a sign-in request by reporting exactly one result to the callback. A request with no
 * payload or target fails with error code -1. A restricted context fails with code 2. Otherwise it
 * launches a form for the target, with the payload's form id, reports success with a null error,
 * and then notifies the optional listener with the request's identifier.
 */
package common;

import android.content.Context;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.Collections;
import java.util.List;

public final class SignInHandler implements RequestHandler<Boolean> {

	/**
	 * May be null; it is only notified on the success path, after the callback.
	 */
	private ActionListener accountListener;

	public SignInHandler(ActionListener accountListener) {
		this.accountListener = accountListener;
	}

	private final List<RelatedFormsData> relatedFormsFor(SignInRequest authorizationResponse) {
		RelatedFormsData relatedFormsData = new RelatedFormsData();
		RequestPayload payload = authorizationResponse.getPayload();
		FormInfo form;
		// The form id is null when the payload or its form is null; handle has already rejected a
		// null payload, but the form may still be missing.
		relatedFormsData.setFormId((payload == null || (form = payload.getForm()) == null) ? null : form.getId());
		relatedFormsData.setFormName("");
		List<RelatedFormsData> singletonList = Collections.singletonList(relatedFormsData);
		Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(relatedFormsData)");
		return singletonList;
	}

	@Override
	public void handle(Context context, SignInRequest signInRequest, ResultCallback<ActionResult<Boolean>> callback) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(callback, "callback");
		// A null request makes the left side null, so the condition short-circuits before
		// getTarget is called on it.
		if ((signInRequest != null ? signInRequest.getPayload() : null) == null || signInRequest.getTarget() == null) {
			callback.onResult(new ActionResult<>(false, new LSError(-1, "")));
		} else if (ContextUtils.isRestricted(context)) {
			callback.onResult(new ActionResult<>(false, new LSError(2, "")));
		} else {
			FormLauncher.launch(context, relatedFormsFor(signInRequest), signInRequest.getTarget());
			callback.onResult(new ActionResult<>(true, null));
			// The callback is invoked before the listener, so the caller sees success first.
			ActionListener listener = this.accountListener;
			if (listener != null) {
				listener.onActionHandled(signInRequest.getIdentifier());
			}
		}
	}
}
