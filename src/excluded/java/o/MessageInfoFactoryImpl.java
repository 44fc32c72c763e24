/*
 * Singleton MessageInfoFactory that accepts only GeneratedMessage subclasses and obtains each
 * class's MessageInfo from its default instance. isSupported applies the same assignability test
 * that messageInfoFor enforces, so callers can check first instead of catching
 * IllegalArgumentException.
 */
package o;

final class MessageInfoFactoryImpl implements MessageInfoFactory {
  private static final MessageInfoFactoryImpl INSTANCE = new MessageInfoFactoryImpl();

  @Override
  public final MessageInfo messageInfoFor(Class cls) {
    if (GeneratedMessage.class.isAssignableFrom(cls)) {
      try {
        Class asSubclass = cls.asSubclass(GeneratedMessage.class);
        // The result of dynamicMethod called with 3 is cast to MessageInfo. Any failure, including
        // that cast, is rethrown as a RuntimeException naming the class.
        return (MessageInfo) GeneratedMessage.getDefaultInstance(asSubclass)
            .dynamicMethod(3, null, null);
      } catch (Exception e) {
        String name = cls.getName();
        // The capacity adds room for the fixed prefix to the name length. It only presizes the
        // builder.
        StringBuilder sb = new StringBuilder(name.length() + 39);
        sb.append("Unable to get message info for ");
        sb.append(name);
        throw new RuntimeException(sb.toString(), e);
      }
    } else {
      String name2 = cls.getName();
      StringBuilder sb2 = new StringBuilder(name2.length() + 27);
      sb2.append("Unsupported message type: ");
      sb2.append(name2);
      throw new IllegalArgumentException(sb2.toString());
    }
  }

  @Override
  public final boolean isSupported(Class cls) {
    return GeneratedMessage.class.isAssignableFrom(cls);
  }

  private MessageInfoFactoryImpl() {
  }

  public static MessageInfoFactoryImpl getInstance() {
    return INSTANCE;
  }
}
