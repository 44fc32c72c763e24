package o;

import com.brilerel.app.models.accounts.activities.SalesActivity;

import java.util.List;

public class SalesActivityResponse {
    /**
     * A field may be named List; Java keeps type names and variable names apart.
     */
    private List<SalesActivity> List;
    private int RecordCount;

    public int getRecordCount() {
        return this.RecordCount;
    }

    public List<SalesActivity> getList() {
        return this.List;
    }
}
