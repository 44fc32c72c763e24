/*
 * An ElementSetWrapper whose input and result class are both CryptoPrimitive; wrap turns an
 * ElementSet into a WrappedElement, passing null as its second argument, and a shared static
 * logger is exposed through getLogger.
 */
package app;

import java.security.GeneralSecurityException;

public final class CryptoPrimitiveWrapper implements ElementSetWrapper {
  private static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(CryptoPrimitiveWrapper.class.getName());

  CryptoPrimitiveWrapper() {}

  static java.util.logging.Logger getLogger() {
    return logger;
  }

  @Override
  public final Class getResultClass() {
    return CryptoPrimitive.class;
  }

  @Override
  public final Class getInputClass() {
    return CryptoPrimitive.class;
  }

  @Override
  public final Object wrap(ElementSet set) throws GeneralSecurityException {
    return new WrappedElement(set, null);
  }
}
