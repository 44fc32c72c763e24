/*
 * Holds the parsed sections of a JSON payload under the keys named in each JsonKey annotation;
 * only the activity details field has a getter.
 */
package o;

import java.util.List;

public class HttpTransaction
{

    public HttpTransaction()
    {
    }

    public ActivityDetailsUiData getActivityDetails()
    {
        return activityDetails;
    }

    @JsonKey(name = "activityDetailsUIData")
    private ActivityDetailsUiData activityDetails;
    @JsonKey(name = "InquiryFields")
    private Object inquiryFields;
    @JsonKey(name = "VCardConfiguration")
    private Object vCardConfiguration;
    @JsonKey(name = "TabConfiguration")
    private List<Object> tabs;

}
