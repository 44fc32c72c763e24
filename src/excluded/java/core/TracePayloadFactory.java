/*
 * Builds a TracePayload holding a fresh random UUID and a list with a single TraceEntry labelled
 * "Location". A new list and id are made on each call.
 */
package core;

import java.util.ArrayList;

public final class TracePayloadFactory {

    public final TraceContext create() {
        java.util.ArrayList traceFacade = new ArrayList();
        traceFacade.add(new TraceEntry("Location"));
        java.lang.String randomUUID = UuidUtils.getRandomUUID();
        NullChecks.checkNotNullExpressionValue(randomUUID, "getRandomUUID()");
        return (TraceContext) new TracePayload(randomUUID, traceFacade);
    }

}
