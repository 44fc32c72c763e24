/*
 * Final class that implements newTopicsSyncExecutor and adds no members of its own.
 */
package o;

public final class setOf implements newTopicsSyncExecutor {
}
