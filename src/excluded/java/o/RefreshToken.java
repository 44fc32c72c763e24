/*
 * Holds a schema name, a value and an environment, each exposed through a read-only getter;
 * nothing in this class assigns them.
 */
package o;

public class RefreshToken {

    @SessionLifecycleClient$sendLifecycleEvents$1$invokeSuspend$$inlined$sortedBy$1
    @broadcastSession(onNavigationEvent = "SchemaName")
    private String schemaName;
    @SessionLifecycleClient$sendLifecycleEvents$1$invokeSuspend$$inlined$sortedBy$1
    @broadcastSession(onNavigationEvent = "Value")
    private String value;
    /**
     * Unlike the two fields above, this one carries neither annotation, so it is not mapped by
     * those names.
     */
    private AzureActiveDirectoryEnvironment environment;


    public String getSchemaName() {
        return schemaName;
    }

    public String getValue() {
        return value;
    }

    public AzureActiveDirectoryEnvironment getEnvironment() {
        return environment;
    }
}
