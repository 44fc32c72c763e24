package o;

import java.util.List;

/**
 * An account activity type, as the account activity types setting lists them: the account types
 * it is used for, each with its status there.
 */
public class IStateGenerator {
    private List<IResult> Results;

    public List<IResult> getResults() {
        return Results;
    }
}
