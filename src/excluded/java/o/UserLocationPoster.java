/*
 * Sends a list of user locations to a server and returns a ClientInfo<Boolean> holding success or
 * an LSError. postLocations builds a JSON payload with organization, app, user and device data,
 * gets the endpoint URL through a reflective call, posts it with ApiClient, then checks for a
 * transport error and only after that for a statusCode of "200" in the body. Almost every failure
 * becomes ClientInfo(false, error) with a shared resource message. The only other message is a
 * server error's own text.
 */
package o;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import org.json.JSONObject;

import java.util.List;

public final class UserLocationPoster implements UseCase {
	/**
	 * Used for resource strings, stored preferences, device info, the ApiClient instance and the
	 * reflective endpoint call.
	 */
	private final Context context;

	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		private Companion() {
		}

		public Companion(final ConstructorMarker marker) {
			this();
		}
	}

	public UserLocationPoster(final Context con) {
		super();
		Checks.checkParameterNotNull(con, "context");
		this.context = con;
	}

	@Override
	public ClientInfo execute(final Object o1) {
		// The unchecked cast happens before postLocations' try blocks, so a non-List argument
		// throws ClassCastException straight to the caller.
		return this.postLocations((List) o1);
	}

	public ClientInfo<Boolean> postLocations(final List<UserLocation> list) {
		final List<UserLocation> locationList = list;
		try {
			// Anything thrown by this check is not caught by the inner Exception handler; it
			// passes through the outer catch and is rethrown unchanged.
			Checks.checkParameterNotNull(locationList, "locationList");
			try {
				final String payload = this.buildPayload(locationList);
				// A null payload means buildPayload failed, so failure is returned without any
				// network call.
				if (payload != null && payload.length() != 0) {
					final Context context = this.context;
					final String url;
					// The endpoint comes from a helper class that is resolved and invoked reflectively.
					try {
						final Object[] array = {context};
						final int i = 9 - TextUtils.getCapsMode("", 0, 0);
						final char c = (char) (AndroidCharacter.getMirror('0') - 48);
						final float complexToFloat = TypedValue.complexToFloat(0);
						url = (String) ((Class) ClassResolver.resolve(i, c,
								(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17))
								.getMethod("onConnectionSuspended", Context.class).invoke(null, array);
					} catch (final Throwable e) {
						// Unwraps the reflection wrapper so the real cause surfaces. If it is an
						// Exception, the inner catch turns it into a failure result; if not, it
						// escapes through sneakyThrow.
						final Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					final LSHttpResponse response = ApiClient.getInstance(this.context).post(url, payload);
					// Transport errors take priority; the body is parsed only when errorFrom finds
					// none.
					LSError err = this.errorFrom(response);
					if (err == null) {
						// errorFrom already returns an error for a null response, so response is
						// non-null here.
						Checks.checkNotNull(response);
						err = this.checkResponse(response);
					}
					if (err == null) {
						AppLogger.log("location post successfully " + payload, "UserLocationPoster");
						return new ClientInfo<Boolean>(true, null);
					}
					AppLogger.log("location post Failure : error- " + err.getMessage(), "UserLocationPoster");
					return new ClientInfo<Boolean>(false, err);
				}
				else {
					final LSError err2 = new LSError(ResourceHelper.getString(this.context, 2131888209));
					return new ClientInfo<Boolean>(false, err2);
				}
			}
			catch (final Exception e) {
				AppLogger.log("location post Failure, exception - " + e.getMessage(), "UserLocationPoster");
				final LSError err3 = new LSError(ResourceHelper.getString(this.context, 2131888209));
				return new ClientInfo<Boolean>(false, err3);
			}
		}
		catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Any exception while gathering the fields or serializing, for example while reading the
	 * stored user, is turned into null, which the caller reports as failure.
	 */
	private final String buildPayload(final List<UserLocation> list) {
		try {
			final LocationPostRequest app = new LocationPostRequest();
			app.setOrgId(HeaderData.getInstance().getOrgId());
			app.setAppVersion(HeaderData.getInstance().getAppVersion());
			app.setSource("mobile");
			app.setUserId(Long.valueOf(UserPreferences.getInstance(this.context).getUser().getId()));
			app.setDeviceInfo(DeviceUtils.getDeviceInfo(this.context));
			app.setLocations(list);
			final JsonConverter converter = new JsonConverter();
			final String json = converter.toJson(app);
			return json;
		}
		catch (final Exception e) {
			return null;
		}
	}

	private final LSError errorFrom(final LSHttpResponse lsHttpResponse) {
		final String defaultMessage = ResourceHelper.getString(this.context, 2131888209);
		// Null response or an error without a message gives the default text; an error with a
		// message keeps the server's text; null means no transport error.
		if (lsHttpResponse == null) {
			return new LSError(defaultMessage);
		}
		if (lsHttpResponse.getError() != null) {
			final String message = lsHttpResponse.getError().getMessage();
			final String errorMessage;
			if (message != null) {
				errorMessage = lsHttpResponse.getError().getMessage();
			}
			else {
				errorMessage = defaultMessage;
			}
			return new LSError(errorMessage);
		}
		return null;
	}

	private final LSError checkResponse(final LSHttpResponse response) {
		try {
			final CharSequence charSequence = (CharSequence)response.getBody();
			if (TextUtils.isEmpty(charSequence)) {
				return new LSError(ResourceHelper.getString(this.context, 2131888209));
			}
			// optString returns "" when the key is missing, so a body without statusCode fails. A
			// numeric 200 comes back as the string "200" and passes.
			final String optString = new JSONObject(response.getBody()).optString("statusCode");
			if (StringHelper.equals(optString, "200", true)) {
				return null;
			}
			final LSError err = new LSError(ResourceHelper.getString(this.context, 2131888209));
			return err;
		}
		catch (final Exception e) {
			// A body that is not valid JSON yields an error here, which the caller treats as failure.
			return new LSError(ResourceHelper.getString(this.context, 2131888209));
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The cast is unchecked after erasure, so no runtime check runs. T is inferred as
		// RuntimeException at the call site, so checked throwables need no declaration, and the
		// return type lets callers write throw.
		throw (T) thrown;
	}
}
