/*
 * A key collector that adds no keys and records the static counter's value at construction.
 */
package o;

import java.util.HashSet;

abstract class SessionSetBase extends KeyCollector {

   int counterSnapshot = SessionSetBase.counter;

   @Override
   void collectKeys(HashSet<String> set) {}
}
