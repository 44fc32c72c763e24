/*
 * A singleton Firebase component factory that builds an InstanceIdServiceImpl from the container's
 * ConfigDependency.
 */
package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class InstanceIdServiceFactory
    implements ComponentFactory
{

    public static final InstanceIdServiceFactory INSTANCE = new InstanceIdServiceFactory();

    /**
     * The private constructor leaves INSTANCE as the only factory.
     */
    private InstanceIdServiceFactory()
    {
    }


    @Override
    public final Object create(ComponentContainer componentcontainer)
    {
        return new InstanceIdServiceImpl(componentcontainer.get(ConfigDependency.class));
    }

}
