/*
 * Holds a list of leaves, readable by getter, and a total count kept as a string with no getter.
 */
package o;

import com.brilerel.app.models.Leave;
import java.util.List;

public class LeaveResponse {

    private List<Leave> Leaves;
    private String TotalCount;


    public List<Leave> getLeaves() {
        return Leaves;
    }
}
