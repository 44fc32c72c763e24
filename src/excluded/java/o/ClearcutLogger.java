/*
 * Builds and dispatches log events for one app package. newInstance wires a context to a sender,
 * the default clock and a filter. newEvent starts a LogEventBuilder around a payload. log() packs
 * the builder's fields into an event and passes it to the sender only if the filter accepts it.
 * Each builder copies the logger's source, name, account and extension level when it is created,
 * while package name and version code are read once when the logger is built.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.ArrayList;
import java.util.TimeZone;

public final class ClearcutLogger {
    private static final Api.ClientKey<ClearcutLoggerClient> CLIENT_KEY = new Api.ClientKey<>();
    private static final Api.AbstractClientBuilder<ClearcutLoggerClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER = new
            ClearcutClientFactory();
    @Deprecated
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("ClearcutLogger.API", CLIENT_BUILDER, CLIENT_KEY);
    private static final ExperimentTokens[] EMPTY_EXPERIMENT_TOKENS = new ExperimentTokens[0];
    private static final String[] EMPTY_STRINGS = new String[0];
    private static final byte[][] EMPTY_BYTES = new byte[0][];
    private final Context context;
    /**
     * The constructor sets this to -1, and each builder copies it as its own logSource.
     */
    private int logSource;
    private final String packageName;
    private final int versionCode;
    private String logSourceName;
    private String accountName;
    private String loggingId;
    private final boolean uploadAccount;
    private ProtoRegistry.LogConfig.ExtensionLevel extensionLevel;
    private final LogEventSender logEventSender;
    private final Clock clock;
    private ExtraCommand extraCommand;
    private final LogFilter logFilter;

    private ClearcutLogger(Context context, int logSource, String logSourceName, String accountName, String
            loggingId,
                           boolean uploadAccount, LogEventSender logEventSender,
                           Clock clock, ExtraCommand extraCommand, LogFilter logFilter) {
        this.logSource = -1;
        this.extensionLevel = ProtoRegistry.LogConfig.ExtensionLevel.DEFAULT;
        this.context = context;
        this.packageName = context.getPackageName();
        // Looked up once here, and it is 0 if the package manager cannot find this package.
        this.versionCode = getVersionCode(context);
        this.logSource = -1;
        this.logSourceName = logSourceName;
        this.accountName = accountName;
        this.loggingId = null;
        this.uploadAccount = uploadAccount;
        this.logEventSender = logEventSender;
        this.clock = clock;
        this.extraCommand = new ExtraCommand();
        this.extensionLevel = ProtoRegistry.LogConfig.ExtensionLevel.DEFAULT;
        this.logFilter = logFilter;
        // When uploadAccount is set, a non-null accountName is rejected by checkArgument;
        // newInstance passes true with a null account, so it passes this check.
        if (uploadAccount) {
            Preconditions.checkArgument(accountName == null, "can't be anonymous with an upload " +
                    "account");
        }

    }

    /**
     * Unboxes each element into a new array of the same size, e.g. [3, 7] becomes {3, 7}; a null
     * list gives null, and a null element throws NullPointerException on unboxing.
     */
    private static int[] toIntArray(ArrayList<Integer> list) {
        if (list == null) {
            return null;
        } else {
            int[] result = new int[list.size()];
            int i = 0;

            for (int size = result.length; i < size; ++i) {
                Integer value = list.get(i);
                result[i] = value;
            }

            return result;
        }
    }

    /**
     * Static accessors that LogEventBuilder uses to read the outer logger's private fields.
     */
    static ExtraCommand getExtraCommand(ClearcutLogger logger) {
        return logger.extraCommand;
    }

    static String getPackageName(ClearcutLogger logger) {
        return logger.packageName;
    }

    static LogEventSender getLogEventSender(ClearcutLogger logger) {
        return logger.logEventSender;
    }

    // The argument is ignored; always converts null.
    static int[] nullIntArray(ArrayList list) {
        return toIntArray(null);
    }

    /**
     * Creates a logger with no account name, upload account on, source -1, the default clock, a
     * sender from LogEventSenderFactory and a DefaultLogFilter on the same context.
     */
    public static ClearcutLogger newInstance(Context context, String logSourceName) {
        return new ClearcutLogger(context, -1, logSourceName, null, null, true,
                LogEventSenderFactory.create(context), DefaultClock.getInstance(), null,
                new DefaultLogFilter(context));
    }

    /**
     * Reads versionCode for this app's own package; NameNotFoundException is reported through
     * Log.wtf and yields 0.
     */
    private static int getVersionCode(Context context) {
        try {
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.wtf("ClearcutLogger", "This can't happen.", e);
            return 0;
        }
    }

    /**
     * Builders are single-use, so call this again for every event.
     */
    public final ClearcutLogger.LogEventBuilder newEvent(byte[] payload) {
        return new ClearcutLogger.LogEventBuilder(payload);
    }

    public static final class ExtraCommand{}

    public interface ByteSource {
        byte[] getBytes();
    }

    /**
     * Consulted once per log(); false means the event is not passed to the sender.
     */
    public interface LogFilter {
        boolean shouldLog(zze event);
    }

    /**
     * Holds one event's metadata and LogRequest; its fields start as copies of the outer logger's
     * and are packed into an event by log().
     */
    public class LogEventBuilder {
        private int logSource;
        private String logSourceName;
        private String accountName;
        private String logEventTag;
        private ArrayList<Integer> logEventTestCodes;
        private ArrayList<String> mendelPackages;
        private ArrayList<Integer> experimentIds;
        private ArrayList<ExperimentTokens> experimentTokens;
        private ArrayList<byte[]> extensions;
        private boolean isApplicableUploadAccount;
        private final LogRequest logRequest;
        /**
         * Set by the first log() so the builder cannot emit twice.
         */
        private boolean built;
        private final ByteSource byteSource;
        private ProtoRegistry.LogConfig.ExtensionLevel extensionLevel;

        private LogEventBuilder(byte[] payload) {
            this(payload, null);
        }

        private LogEventBuilder(byte[] payload, ByteSource byteSource) {
            this.logSource = ClearcutLogger.this.logSource;
            this.logSourceName = ClearcutLogger.this.logSourceName;
            this.accountName = ClearcutLogger.this.accountName;
            this.logEventTag = null;
            this.extensionLevel = ClearcutLogger.this.extensionLevel;
            this.logEventTestCodes = null;
            this.mendelPackages = null;
            this.experimentIds = null;
            this.experimentTokens = null;
            this.extensions = null;
            this.isApplicableUploadAccount = true;
            this.logRequest = new LogRequest();
            this.built = false;
            this.accountName = ClearcutLogger.this.accountName;
            this.logEventTag = null;
            // Timestamps come from the logger's clock when the builder is created, not when log()
            // runs, so a builder kept for a while records its creation time.
            this.logRequest.clientInfo = ClientInfoProvider.get(ClearcutLogger.this.context);
            this.logRequest.eventTimeMs = ClearcutLogger.this.clock.currentTimeMillis();
            this.logRequest.uptimeMs = ClearcutLogger.this.clock.elapsedRealtime();
            ClearcutLogger.getExtraCommand(ClearcutLogger.this);
            long eventTimeMs = this.logRequest.eventTimeMs;
            // getOffset returns milliseconds, daylight saving included, at that instant; dividing
            // by 1000 gives seconds, e.g. 19800000 ms becomes 19800.
            this.logRequest.timezoneOffsetSec = TimeZone.getDefault().getOffset(eventTimeMs) / 1000;
            // With a null payload the LogRequest keeps its own initial payload value.
            if (payload != null) {
                this.logRequest.payload = payload;
            }

            this.byteSource = null;
        }

        /**
         * A second call throws IllegalStateException before any event is built.
         */
        public void log() {
            if (this.built) {
                throw new IllegalStateException("do not reuse LogEventBuilder");
            } else {
                this.built = true;
                // Packs package, version code, source, name, account, tag, the logger's
                // uploadAccount flag and extension level with the request; both int-array slots
                // get null from nullIntArray.
                zze event = new zze(new zzr(ClearcutLogger.getPackageName(ClearcutLogger.this), ClearcutLogger.this.versionCode, this.logSource, this.logSourceName, this.accountName, this.logEventTag, ClearcutLogger.this.uploadAccount, this.extensionLevel), this
                        .logRequest, null, null, ClearcutLogger.nullIntArray(null), null, ClearcutLogger.nullIntArray(null), null, null, this.isApplicableUploadAccount);
                // Only accepted events reach the sender; a rejected one gets an immediate pending
                // result with Status.extraCallbackWithResult instead.
                if (ClearcutLogger.this.logFilter.shouldLog(event)) {
                    LogEventSender sender = ClearcutLogger.getLogEventSender(ClearcutLogger.this);
                    sender.send(event);
                } else {
                    PendingResults.immediatePendingResult(Status.extraCallbackWithResult, null);
                }
            }
        }

    }
}
