/*
 * Empty final class with no fields or methods; its instances carry no data.
 */
package o;

public final class AnrEventData {
}
