package o;

import java.util.List;

/**
 * JSON model for sections and available fields, mapped by JsonKey.
 */
public class HttpTransactions
{

    public HttpTransactions()
    {
    }

    @JsonKey(
            name = "Sections"
    )
    private List<Object> sections;
    @JsonKey(
            name = "AvailableFields"
    )
    private List<Object> availableFields;
}
