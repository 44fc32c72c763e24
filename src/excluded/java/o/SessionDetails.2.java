/*
 * Plain data holder for a session's identifier, schema name, entity type and layout, each with a
 * getter and a setter. Activity code, entity id and parent schema name have only getters, and
 * nothing in this class assigns them, so they stay 0 or null.
 */
package o;

public class SessionDetails
{

    public SessionDetails()
    {
    }

    public String getIdentifier()
    {
        return Id;
    }

    public void setIdentifier(String s)
    {
        Id = s;
    }

    public String getSchemaName()
    {
        return SchemaName;
    }

    public void setSchemaName(String s)
    {
        SchemaName = s;
    }

    public int getActivityCode()
    {
        return ActivityCode;
    }

    public int getEntityType()
    {
        return EntityType;
    }

    public void setEntityType(int i)
    {
        EntityType = i;
    }

    public LayoutInfo getLayout()
    {
        return Layout;
    }

    public void setLayout(LayoutInfo layout)
    {
        Layout = layout;
    }

    public String getEntityId()
    {
        return EntityId;
    }

    public String getParentCFSSchemaName()
    {
        return ParentCFSSchemaName;
    }

    private int ActivityCode;
    private String EntityId;
    private int EntityType;
    private String Id;
    private LayoutInfo Layout;
    private String ParentCFSSchemaName;
    private String SchemaName;
}
