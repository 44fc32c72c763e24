/*
 * Package-private abstract class that declares no members.
 */
package o;

abstract class SessionStartTimestamp {

}
