/*
 * Fills a seven-entry case table once, in the static initializer, so switches can look up a case
 * number from the enum's position.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

// Case table for switches over MethodToInvoke, indexed by ordinal.
final class MessageOperationSwitchMap
{
  static final int[] switchMap;
  
  static
  {
    // The result is discarded; the call only makes sure MethodToInvoke is initialized before the
    // table is filled.
    GeneratedMessageLite.MethodToInvoke.values();
    switchMap = new int[7];
    // Each assignment has its own try, so an error on one entry leaves the others filled; for
    // example, position 3 gets case 1 and position 0 gets case 6.
    try
    {
      switchMap[3] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      switchMap[4] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      switchMap[2] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      switchMap[5] = 4;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      switchMap[6] = 5;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      switchMap[0] = 6;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      switchMap[1] = 7;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
  }
}
