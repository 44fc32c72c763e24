/*
 * Database record whose fields are only read here. Getters return the stored lists themselves, so
 * callers' changes show up in this object, and they give null unless code outside this class sets
 * the fields.
 */
package o;

import java.util.ArrayList;

public final class DatabaseInfo {
    private String DBDescription;
    private String DBDislayName;
    private String DBId;
    private Integer TableCount;
    private ArrayList<String> TableIds;
    private ArrayList<TableInfo> Tables;

    public final String getDbId() {
        return this.DBId;
    }

    public final ArrayList<String> getTableIds() {
        return this.TableIds;
    }

    public final ArrayList<TableInfo> getTables() {
        return this.Tables;
    }
}
