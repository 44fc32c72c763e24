/*
 * get calls getGetter().call() on each read instead of caching; constructor arguments pass
 * straight to ValueBase.
 */
package o;

public class GetterValue extends ValueBase {
    public GetterValue(Object object, Class klazz, String method, String getterName, int modifiers) {
        super(object, klazz, method, getterName, modifiers);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }
}
