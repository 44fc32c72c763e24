/*
 * Holds an entity id and a value string, both set in the constructor and only read through getters
 * after that.
 */
package o;

public final class EntityKey
{

    private String entityId;
    private String value;

    public EntityKey(String s, String s1)
    {
        entityId = s;
        value = s1;
    }

    public final String getEntityId()
    {
        return entityId;
    }

    public final String getValue()
    {
        return value;
    }
}
