/*
 * Holds two private string fields, with no accessors or behaviour of its own.
 */
package o;

public class SideMenuItem {
    private String SchemaName;
    private String Colspan;
}
