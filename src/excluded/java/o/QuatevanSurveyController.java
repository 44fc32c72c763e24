/*
 * Configures and shows a Quatevan survey, then reacts to the score the user gives. getInstance
 * keeps one shared controller and refreshes its weakly held activity on every call. showSurvey
 * fills the SDK with the user's email, id, previous-login time, organisation properties and custom
 * strings, registers this controller as the callback and displays the survey. When the survey
 * hides, onSurveyDidHide reads the score and starts the promoter flow on the stored activity for
 * high scores.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;

import com.quatevan.androidsdk.Quatevan;
import com.quatevan.androidsdk.QuatevanSurveyCallback;
import com.quatevan.androidsdk.objects.QuatevanCustomMessage;
import com.quatevan.androidsdk.objects.QuatevanCustomThankYou;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Singleton that shows the Quatevan survey and reacts to its score; it holds the activity weakly so
 * a finished activity can still be collected.
 */
public class QuatevanSurveyController implements QuatevanSurveyCallback {

    private static QuatevanSurveyController instance;
    private WeakReference<Activity> activityRef;

    private QuatevanSurveyController() {
    }

    public static QuatevanSurveyController getInstance(Activity activity) {
        if (instance == null) {
            instance = new QuatevanSurveyController();
        }
        // The activity is replaced on every call, so the hide callback acts on the activity from
        // the latest getInstance call, not necessarily the one passed to showSurvey.
        instance.setActivity(activity);
        return instance;
    }

    public void showSurvey(Activity activity) {
        try {
            Quatevan quatevan = Quatevan.init(activity, "YOUR_QUATEVAN_CLIENT_ID", "YOUR_QUATEVAN_ACCOUNT_TOKEN");
            quatevan.setEndUserEmail(HeaderData.getInstance().getEmail());
            quatevan.setSurveyImmediately(false);
            quatevan.setProperties(buildProperties());
            //custom strings
            QuatevanCustomMessage customMessage = new QuatevanCustomMessage();
            // Text is looked up through the application context; the three placeholder setters
            // below all use one resource, so every category shows the same guide text.
            customMessage.setFollowupQuestion(ResourceStrings.getString(activity.getApplicationContext(), 2131888659));  // set follow up text for all category
            customMessage.setDetractorFollowupQuestion(ResourceStrings.getString(activity.getApplicationContext(), 2131888650));	// set detractor question
            customMessage.setPassiveFollowupQuestion(ResourceStrings.getString(activity.getApplicationContext(), 2131888662));	// set passive question
            customMessage.setPromoterFollowupQuestion(ResourceStrings.getString(activity.getApplicationContext(), 2131888666));	// set promoter question
            customMessage.setDetractorPlaceholderText(ResourceStrings.getString(activity.getApplicationContext(), 2131888663));  //guide text for feedback
            customMessage.setPassivePlaceholderText(ResourceStrings.getString(activity.getApplicationContext(), 2131888663));
            customMessage.setPromoterPlaceholderText(ResourceStrings.getString(activity.getApplicationContext(), 2131888663));
            quatevan.setCustomMessage(customMessage);
            QuatevanCustomThankYou customThankYou = new QuatevanCustomThankYou();
            customThankYou.setPromoterFinalThankYou(ResourceStrings.getString(activity.getApplicationContext(), 2131888665));
            customThankYou.setDetractorFinalThankYou(ResourceStrings.getString(activity.getApplicationContext(), 2131888649));
            customThankYou.setPassiveFinalThankYou(ResourceStrings.getString(activity.getApplicationContext(), 2131888661));
            quatevan.setCustomThankYou(customThankYou);
            quatevan.setEndUserExternalId(HeaderData.getInstance().getUserId());
            quatevan.setEndUserCreatedAt(getCreatedAtSeconds());
            // The callback is set before the survey is shown so that the hide event reaches
            // onSurveyDidHide.
            quatevan.setSurveyCallback(this);
            quatevan.showSurveyInActivity(activity);
        } catch (Exception e) {
            AppLogger.logError("Exception in showSurvey- "+e.getMessage(), "LSQuatevan");
        }
    }


    //call when survey closed
    @Override
    public void onSurveyDidHide(HashMap data) {
        // Acts only when both the result map and the activity are present; if the activity has
        // been collected, the score is dropped and only a warning is logged.
        if (data != null && getActivity() != null) {
            try {
                Object score = data.get("score");
                // A missing or non-Integer score counts as 0, which starts no flow.
                handleScore((score instanceof Integer) ? (int) score : 0, getActivity());
            } catch (Exception e) {
                AppLogger.logError("Exception in onSurveyDidHide- " + e.getMessage(), "LSQuatevan");
            }
        }else {
            AppLogger.logWarning("Data or activity is null", "LSQuatevan");
        }
    }

    @Override
    public void onSurveyDidShow() {
    }

    @Override
    public void onSurveyWillHide() {
    }

    @Override
    public void onSurveyWillShow() {
    }

    /**
     * Only scores of 9 and above start the promoter flow: 9 or 10 start it, while 8 does nothing.
     */
    private void handleScore(int intScore, Activity activity) {
        if (intScore >= 9) {
            new PromoterFlow().start(activity);
        }
    }

    /**
     * With no organisation the survey gets an empty property map; otherwise five values come from
     * the organisation and application_type is always mobile.
     */
    private HashMap<String, String> buildProperties() {
        HashMap<String, String> parameters = new HashMap<>();
        Organization authorizationResponse = HeaderData.getInstance().getOrganization();
        if(authorizationResponse == null) {
            return parameters;
        }
        parameters.put("org_id", authorizationResponse.getOrgId());
        parameters.put("pricing_plan", authorizationResponse.getPricingPlan());
        parameters.put("customer_type", authorizationResponse.getCustomerType());
        parameters.put("role", authorizationResponse.getRole());
        parameters.put("application_type", "mobile");
        parameters.put("org_name", authorizationResponse.getOrgName());
        return parameters;
    }

    /**
     * Returns the previous login time in whole seconds, or -1 when there is no record, the time is
     * empty, or parsing fails; integer division truncates, so 1500 ms becomes 1 s.
     */
    private long getCreatedAtSeconds() {
        long createdAtSeconds = -1;
        LoginRecord currentUserPreviousLogin = LoginStore.getInstance().getPreviousLogin(ContextProvider.getAppContext());
        if (currentUserPreviousLogin != null && !TextUtils.isEmpty(currentUserPreviousLogin.getLoginTime())) {
            try {
                createdAtSeconds = DateParser.toMillis(currentUserPreviousLogin.getLoginTime(), "yyyy-MM-dd HH:mm:ss") / 1000;
            } catch (Exception e) {
                createdAtSeconds = -1;
            }
        }
        return createdAtSeconds;
    }

    private Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    private void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
