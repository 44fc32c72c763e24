/*
 * Declares a deprecated interface that has no members.
 */
package o;

@Deprecated
public interface KotlinDetector
{
}
