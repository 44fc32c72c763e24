/*
 * Collects the URL, HTTP method, sizes, content type, timing and session ids of one network
 * request into a NetworkRequestData builder. build then produces the record and hands it to the
 * listener the first time. The object hands a weak reference to itself to SessionManager in stop
 * and build. Sessions are recorded only between setStartTime and the end time that stop sets.
 * Setters return this for chaining.
 */
package o;

import com.google.firebase.perf.internal.GaugeManager;
import com.google.firebase.perf.internal.SessionManager;
import com.google.firebase.perf.internal.zza;
import com.google.firebase.perf.internal.zzb;
import com.google.firebase.perf.internal.zzf;
import com.google.firebase.perf.internal.zzt;
import com.google.firebase.perf.internal.zzx;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class NetworkRequestMetric extends zzb implements zzx {
	/**
	 * Set by the first build after the listener gets the record, so later builds do not hand it
	 * over again.
	 */
	private boolean built;
	/**
	 * Set by setError; it only decides whether a repeated build logs a warning.
	 */
	private boolean hasError;
	private final NetworkRequestData.Builder metricBuilder;
	private zzf listener;
	private MetricLogger logger;
	private final GaugeManager gaugeManager;
	/**
	 * Sessions seen while the request was in flight; build copies them into the record.
	 */
	private final List<zzt> sessions;
	private final WeakReference<zzx> sessionRef;

	@Override
	public final void zza(final zzt session) {
		if (session == null) {
			this.logger.warn("Unable to add new SessionId to the Network Trace. Continuing without it.");
			return;
		}
		// Sessions that arrive before the start time is set or after the end time is set are
		// dropped without a log.
		if (this.metricBuilder.hasStartTime() && !this.metricBuilder.hasEndTime()) {
			this.sessions.add(session);
		}
	}

	public static NetworkRequestMetric create(final zzf listener) {
		return new NetworkRequestMetric(listener);
	}

	private NetworkRequestMetric(final zzf listener) {
		this(listener, zza.zzbh(), GaugeManager.zzca());
	}

	private NetworkRequestMetric(final zzf listener, final zza transportManager, final GaugeManager gaugeManager) {
		super(transportManager);
		this.metricBuilder = NetworkRequestData.newBuilder();
		// Weak reference to this instance; stop passes it to zzc and build passes it to zzd on
		// SessionManager.
		this.sessionRef = new WeakReference<zzx>(this);
		this.listener = listener;
		this.logger = MetricLogger.getInstance();
		this.gaugeManager = gaugeManager;
		this.sessions = new ArrayList<zzt>();
		this.zzbr();
	}

	public final void setError() {
		this.hasError = true;
	}

	public final NetworkRequestMetric setUrl(String url) {
		if (url != null) {
			// Strip credentials and similar parts, then cap the length at 2000, cutting at a path separator where possible
			final ParsedUrl parsedUrl = ParsedUrl.parse(url);
			if (parsedUrl != null) {
				// If parsing fails, the URL is kept exactly as given, but it is still subject to
				// the length cap below.
				url = parsedUrl.newBuilder().setUsername("").setPassword("").setPort(null).setFragment((String) null).toString();
			}
			final NetworkRequestData.Builder metricBuilder = this.metricBuilder;
			String substring;
			// Example: for a 2500-char URL whose char at index 2000 is '/', the first 2000 chars
			// are kept. Otherwise, if the parsed path contains a '/' (code 47), the URL is cut
			// before the last '/' at or below index 1999. When no '/' is found, the first 2000
			// chars are kept.
			if (url.length() > 2000) {
				if (url.charAt(2000) == '/') {
					substring = url.substring(0, 2000);
				}
				else {
					final ParsedUrl parsedUrl2 = ParsedUrl.parse(url);
					if (parsedUrl2 != null && parsedUrl2.getPath().lastIndexOf(47) >= 0) {
						final int lastIndex = url.lastIndexOf('/', 1999);
						if (lastIndex >= 0) {
							substring = url.substring(0, lastIndex);
						}
						else {
							substring = url.substring(0, 2000);
						}
					}
					else {
						substring = url.substring(0, 2000);
					}
				}
			}
			else {
				substring = url;
			}
			metricBuilder.setUrl(substring);
		}
		return this;
	}

	public final String getUrl() {
		return this.metricBuilder.getUrl();
	}

	public final NetworkRequestMetric setHttpMethod(final String s) {
		if (s != null) {
			// Upper-casing lets "get" and "GET" map alike. A null method leaves the builder's
			// method unchanged.
			final String upperCase = s.toUpperCase();
			final NetworkRequestData.HttpMethod method;
			switch (upperCase) {
				case "CONNECT": {
					method = NetworkRequestData.HttpMethod.CONNECT;
					break;
				}
				case "POST": {
					method = NetworkRequestData.HttpMethod.POST;
					break;
				}
				case "PUT": {
					method = NetworkRequestData.HttpMethod.PUT;
					break;
				}
				case "GET": {
					method = NetworkRequestData.HttpMethod.GET;
					break;
				}
				case "DELETE": {
					method = NetworkRequestData.HttpMethod.DELETE;
					break;
				}
				case "HEAD": {
					method = NetworkRequestData.HttpMethod.HEAD;
					break;
				}
				case "OPTIONS": {
					method = NetworkRequestData.HttpMethod.OPTIONS;
					break;
				}
				case "TRACE": {
					method = NetworkRequestData.HttpMethod.TRACE;
					break;
				}
				case "PATCH": {
					method = NetworkRequestData.HttpMethod.PATCH;
					break;
				}
				// Any other verb, including one with stray spaces such as "GET ", becomes
				// HTTP_METHOD_UNKNOWN.
				default: {
					method = NetworkRequestData.HttpMethod.HTTP_METHOD_UNKNOWN;
					break;
				}
			}
			this.metricBuilder.setHttpMethod(method);
		}
		return this;
	}

	public final NetworkRequestMetric setResponseCode(final int n) {
		this.metricBuilder.setResponseCode(n);
		return this;
	}

	public final boolean isComplete() {
		return this.metricBuilder.isComplete();
	}

	public final NetworkRequestMetric setRequestPayloadSize(final long n) {
		this.metricBuilder.setRequestPayloadSize(n);
		return this;
	}

	public final NetworkRequestMetric putAttributes(final Map<String, String> map) {
		// Entries are put into the map getAttributes returns, so a key already present takes the
		// new value.
		this.metricBuilder.getAttributes().putAll(map);
		return this;
	}

	public final NetworkRequestMetric stop(final long n) {
		// The current session is read, and zzc is called with the weak reference, before the end
		// time is set. The gauge manager gets that session's zzch value only when zzci is true.
		final zzt session = SessionManager.zzco().zzcp();
		SessionManager.zzco().zzc(this.sessionRef);
		this.metricBuilder.setEndTime(n);
		this.zza(session);
		if (session.zzci()) {
			this.gaugeManager.zzj(session.zzch());
		}
		return this;
	}

	public final NetworkRequestMetric setResponseContentLength(final long n) {
		this.metricBuilder.setResponseContentLength(n);
		return this;
	}

	public final NetworkRequestMetric setResponseStartTime(final long n) {
		this.metricBuilder.setResponseStartTime(n);
		return this;
	}

	public final long getResponseStartTime() {
		return this.metricBuilder.getResponseStartTime();
	}

	public final NetworkRequestMetric setStartTime(final long n) {
		this.metricBuilder.setStartTime(n);
		// Looks up the current session twice; the gauge manager is called only when zzci is true
		// for it.
		if (SessionManager.zzco().zzcp().zzci()) {
			this.gaugeManager.zzj(SessionManager.zzco().zzcp().zzch());
		}
		return this;
	}

	public final NetworkRequestMetric setResponsePayloadSize(final long n) {
		this.metricBuilder.setResponsePayloadSize(n);
		return this;
	}

	public final NetworkRequestMetric setContentType(final String s) {
		if (s == null) {
			this.metricBuilder.clearContentType();
			return this;
		}
		// Accept only short values made of printable ASCII characters
		boolean valid = false;
		// Example: "text/html" passes. A string of 129 chars, or one containing a tab (0x09) or
		// any char above 0x7f, fails. A failing value is only logged and leaves any earlier
		// content type in place.
		check: {
			if (s.length() <= 128) {
				for (int i = 0; i < s.length(); ++i) {
					final char c = s.charAt(i);
					if (c <= '\u001f' || c > '\u007f') {
						break check;
					}
				}
				valid = true;
			}
		}
		if (valid) {
			this.metricBuilder.setContentType(s);
		}
		else {
			final MetricLogger logger = this.logger;
			final String value = String.valueOf(s);
			String s2;
			// String.valueOf returns the string itself here, since s is non-null; an empty string
			// logs the bare prefix.
			if (value.length() != 0) {
				s2 = "The content type of the response is not a valid content-type:".concat(value);
			}
			else {
				s2 = new String("The content type of the response is not a valid content-type:");
			}
			logger.warn(s2);
		}
		return this;
	}

	public final NetworkRequestMetric setClientError() {
		this.metricBuilder.setClientErrorReason(NetworkRequestData.NetworkClientErrorReason.GENERIC_CLIENT_ERROR);
		return this;
	}

	public final NetworkRequestData build() {
		// zzd and then zzbs run before the sessions are collected, on every call to build.
		SessionManager.zzco().zzd(this.sessionRef);
		this.zzbs();
		// The session list is copied before conversion, and a null array adds no sessions.
		final PerfSessionData[] sessionData = zzt.zza(CollectionUtils.copyOf(this.sessions));
		if (sessionData != null) {
			this.metricBuilder.addAllSessions(Arrays.asList(sessionData));
		}
		final NetworkRequestData metric = (NetworkRequestData)this.metricBuilder.build();
		// Each call builds and returns a record, but only the first one notifies the listener. A
		// later call warns only when setError was called.
		if (!this.built) {
			if (this.listener != null) {
				this.listener.zza(metric, this.zzbj());
			}
			this.built = true;
		}
		else if (this.hasError) {
			this.logger.warn("This metric has already been queued for transmission.  Please create a new HttpMetric for each request/response");
		}
		return metric;
	}
}
