/*
 * An interface that extends raw java.util.List and adds no members.
 */
package o;

public interface LifecycleCoroutineScopeImpl extends java.util.List
{
}
