package o;

import com.brilerel.app.models.sort.SelectedSort;

/**
 * Turns a lead sort into the ORDER BY clause of a search over the local Prospects table.
 */
public final class SearchSupport {
    private SearchSupport() {
    }

    /**
     * Direction 1 is descending, any other ascending. Scores are kept as text and sort as numbers;
     * names sort without regard to case.
     */
    public static String toQueryValue(SelectedSort sort) {
        String order = sort.getDirection() == 1 ? "DESC" : "ASC";
        String column = sort.getPostValue();
        switch (column) {
            case "QualityScore01":
            case "Score":
                return " ORDER BY CAST(" + column + " AS INTEGER) " + order;
            case "LastName":
            case "FirstName":
                return " ORDER BY " + column + " COLLATE NOCASE " + order;
            default:
                return " ORDER BY " + column + " " + order;
        }
    }
}
