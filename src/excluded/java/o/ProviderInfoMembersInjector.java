/*
 * Implements MembersInjector for ProviderInfo with an empty class body.
 */
package o;

final class ProviderInfoMembersInjector implements MembersInjector<ProviderInfo> {}
