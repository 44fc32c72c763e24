/*
 * Adds nothing to MessageSink; it only names a narrower sink type.
 */
package o;

public interface MessageIntentSink extends MessageSink {
}
