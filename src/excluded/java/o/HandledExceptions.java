/*
 * Marker interface that adds no members to HandledExceptionsBase.
 */
package o;

public interface HandledExceptions extends HandledExceptionsBase
{
}
