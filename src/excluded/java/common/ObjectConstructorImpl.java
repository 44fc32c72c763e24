/*
 * Final class that adds nothing to ObjectConstructorBase.
 */
package common;

public final class ObjectConstructorImpl extends ObjectConstructorBase {}
