/*
 * Adds nothing to BaseServiceCallback; it passes both arguments straight up.
 */
package core;

final class PlainServiceCallback extends BaseServiceCallback {
    PlainServiceCallback(BoundService service, TaskSource taskSource) {
        super(service, taskSource);
    }
}
