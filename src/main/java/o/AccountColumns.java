package o;

/**
 * The account columns that the account lists ask the server for: those the account card shows.
 */
public final class AccountColumns {
    private static final String COLUMNS_CSV = "CompanyId,CompanyName,OwnerName,Stage";

    private AccountColumns() {
    }

    public static String getColumnsCsv() {
        return COLUMNS_CSV;
    }
}
