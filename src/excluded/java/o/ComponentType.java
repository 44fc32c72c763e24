/*
 * Declares a final subtype of ComponentBase that adds no members.
 */
package o;

public final class ComponentType extends ComponentBase {
}
