/*
 * Declares one method that builds a result object from a Payload.
 */
package o;

interface Preconditions {

    AnalyticsDeferredProxy$$ExternalSyntheticLambda1 create(Payload value);

}
