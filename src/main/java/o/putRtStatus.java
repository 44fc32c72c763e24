/*
 * Mutable holder of settings that name a database, table and row, plus column selections, a
 * smartview token and a filter map. Each field starts as null and changes only through its setter,
 * with no validation or copying.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public final class putRtStatus
{
    /**
     * Keys are plain Objects, and each maps to a list of string-keyed property maps; the whole
     * structure is kept by reference.
     */
    private HashMap<Object, ArrayList<HashMap<String, Object>>> filterText;
    /**
     * These string fields stay null until their setters run, so getters such as getRowId can
     * return null.
     */
    private String smartviewToken;
    private String selectedColumns;
    private String selectedMobileColumns;
    private String selectedUserColumns;
    private String databaseId;
    private String rowId;
    private String dbName;
    private String tableId;
    private String tableName;
    
    public final String getDatabaseId() {
        return this.databaseId;
    }
    
    public final void setDatabaseId(final String databaseId) {
        this.databaseId = databaseId;
    }
    
    public final void setDbName(final String dbName) {
        this.dbName = dbName;
    }
    
    public final String getTableId() {
        return this.tableId;
    }
    
    public final void setTableId(final String tableId) {
        this.tableId = tableId;
    }
    
    public final void setTableName(final String tableName) {
        this.tableName = tableName;
    }
    
    /**
     * Replaces the whole filter map rather than merging into it, and passing null clears it.
     */
    public final void setFilterText(final HashMap<Object, ArrayList<HashMap<String, Object>>> filterText) {
        this.filterText = filterText;
    }
    
    public final HashMap<Object, ArrayList<HashMap<String, Object>>> getFilterText() {
        return this.filterText;
    }
    
    public final void setSmartviewToken(final String smartviewToken) {
        this.smartviewToken = smartviewToken;
    }
    
    public final String getSmartviewToken() {
        return this.smartviewToken;
    }
    
    public final void setSelectedColumns(final String selectedColumns) {
        this.selectedColumns = selectedColumns;
    }
    
    public final void setSelectedUserColumns(final String selectedUserColumns) {
        this.selectedUserColumns = selectedUserColumns;
    }
    
    public final String getSelectedMobileColumns() {
        return this.selectedMobileColumns;
    }
    
    /**
     * Mobile columns are stored apart from selectedColumns and selectedUserColumns, and each
     * setter overwrites only its own field.
     */
    public final void setSelectedMobileColumns(final String selectedMobileColumns) {
        this.selectedMobileColumns = selectedMobileColumns;
    }
    
    public final void setRowId(final String rowId) {
        this.rowId = rowId;
    }
    
    public final String getRowId() {
        return this.rowId;
    }
}
