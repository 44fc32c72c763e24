/*
 * A final class with no members, so it holds no state and defines no behavior.
 */
package o;

public final class SettingsCacheBehavior
{
}
