/*
 * Holds one shared ComponentContainer built from the default providers and gives static access to
 * it and to typed lookups by class.
 */
package o;

public class ComponentRegistry {
    private static final ComponentContainer container = new ComponentContainer(ComponentProviders.getDefault());

    public ComponentRegistry() {
    }

    public static ComponentContainer getContainer() {
        return container;
    }

    public static <T extends Component> T getComponent(Class<T> clazz) {
        return container.get(clazz);
    }
}
