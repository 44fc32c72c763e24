/*
 * Abstract StringTypeAdapter whose only constructor passes the component id straight to the
 * parent.
 */
package o;

public abstract class ComponentTypeAdapter extends StringTypeAdapter {
    protected ComponentTypeAdapter(String componentId) {
        super(componentId);
    }
}
