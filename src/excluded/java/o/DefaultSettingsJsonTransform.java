/*
 * Sends encoded request policies through one of two lazily built transports chosen by the report
 * queue's mode. The constructor always builds the proto transport and builds the JSON one only
 * when the destination supports json encoding; transform encodes the policy with createTokens and
 * hands it to the chosen sender.
 */
package o;

import android.content.Context;

public final class DefaultSettingsJsonTransform implements SettingsTransform {

    private final ReportQueue reportQueue;

    public DefaultSettingsJsonTransform(Context context, ReportQueue reportQueue) {


        this.reportQueue = reportQueue;

        Destination destination = Destination.INSTANCE;

        // Initialization has to come before getInstance below.
        TransportRuntime.initialize(context);

        TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);

        if (destination.getSupportedEncodings().contains(Encoding.of("json"))) {
            // Lazy defers building the transport to its first get; without json support
            // jsonTransport stays null.
            this.jsonTransport = new com.google.firebase.components.Lazy<>(new JsonTransportProvider(factory));
        }

        this.protoTransport = new com.google.firebase.components.Lazy<>(new DefaultSettingsSpiCall(factory));
    }

    static ExperimentTokens createTokens(ReportQueue reportQueue, RequestPolicy requestPolicy) {

        // The queue's mode goes into the encoding together with a fixed false.
        return ExperimentTokens.of(requestPolicy.encode(reportQueue.getMode(), false));
    }

    @Override
    public final void transform(RequestPolicy requestPolicy) {

        // Mode 0 goes through the JSON transport only, if one was created.
        if (this.reportQueue.getMode() == 0) {

            com.google.firebase.inject.Provider transport = this.jsonTransport;

            if (transport != null) {
                DuplicateTaskCompletionException sender = (DuplicateTaskCompletionException) transport.get();

                sender.send(
                        createTokens(this.reportQueue, requestPolicy));
            }

            // Returning here keeps mode 0 off the proto transport, so with no JSON transport the
            // policy is dropped.
            return;
        }

        ((DuplicateTaskCompletionException) this.protoTransport.get()).send(createTokens(this.reportQueue, requestPolicy));
    }

    
    /**
     * Always set, so every mode other than 0 has a sender.
     */
    private final com.google.firebase.inject.Provider protoTransport;

    
    private com.google.firebase.inject.Provider jsonTransport;
}
