/*
 * Builds a single Prospect either from a remote lookup or from local storage. fetchProspect gets a
 * request string from a reflectively invoked method, passes it to the get method of the object
 * from MetadataFactory.createWithFlag, and parses the body with Gson as a list of string maps. It
 * then copies recognized keys from the first map into a new Prospect. It returns null for an error
 * response, an empty "[]" body, unparsable JSON or an empty list. fetchProspectFromBroker instead
 * opens ProspectBroker and reads the prospect by id.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import util.DateUtils;

public class ProspectFetcher {

    /**
     * Returns null rather than a partially filled Prospect on any response or parsing failure;
     * only the reflective step throws.
     */
    public static Prospect fetchProspect(String pid, Context context) {
        Prospect prospect = new Prospect();
        String QualifyingContent;
        try {
            // Argument order matches the reflected method's (Context, String) parameter types.
            Object[] args = {context, pid};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The target class is resolved at runtime and its static method invoked by name
            QualifyingContent = (String) ((Class<?>) ClassResolver.resolve(10
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), -16777199 - Color.rgb(0, 0, 0)))
                    .getMethod("onPostMessage", Context.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            // invoke wraps exceptions thrown by the target in InvocationTargetException, so its
            // cause is rethrown; other failures such as a missing method are rethrown as they are,
            // all without a checked declaration.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        LSHttpResponse response = MetadataFactory.createWithFlag(context, true).get(QualifyingContent);
        // Requires a response with no error and a non-null body before parsing.
        if(response != null && response.getError() == null && response.getResponse()!=null ) {
            // A literal empty JSON array means no matching record, so no Gson parse is attempted.
            if(response.getResponse().equals("[]")) {
                return null;
            }
            Gson gson = new Gson();
            List<HashMap<String, String>> prospectList;
            try {
                // Malformed JSON returns null instead of propagating the parse exception.
                prospectList  = gson.fromJson(response.getResponse(), new TypeToken<List<HashMap<String, String>>>() {}.getType());
            } catch (Exception e) {
                return null;
            }
            if(prospectList != null && prospectList.size() !=0) {
                // Only the first map is used; any further elements are ignored.
                HashMap<String,String> prospectInfo = prospectList.get(0);
                Set<String> ProspectField = prospectInfo.keySet();
                // Unknown keys reach the default branch and are ignored, and keys absent from the
                // map leave the Prospect's fields at their defaults.
                for(String field : ProspectField) {
                    String value = prospectInfo.get(field);
                    switch (field) {
                        case "mx_Country":
                            prospect.setMx_Country(value);
                            break;
                        case "FirstName":
                            prospect.setFirstName(value);
                            break;
                        case "LastName":
                            prospect.setLastName(value);
                            break;
                        case "Phone":
                            prospect.setPhone(value);
                            break;
                        case "Mobile":
                            prospect.setMobile(value);
                            break;
                        case "EmailAddress":
                            prospect.setEmailAddress(value);
                            break;
                        case "Latitude":
                            prospect.setLatitude(value);
                            break;
                        case "Longitude":
                            prospect.setLongitude(value);
                            break;
                        case "IsStarredLead":
                            // Only the exact string "true" marks the lead as starred; "True", "1"
                            // or null all give false.
                            prospect.setIsStarredLead("true".equals(value));
                            break;
                        case "FlagLevel":
                            prospect.setFlagLevel(prospectInfo.get(field));
                            break;
                        case "DoNotCall":
                            prospect.setDoNotCall(value);
                            break;
                        case "mx_State":
                            prospect.setMx_State(value);
                            break;
                        case "mx_City":
                            prospect.setMx_City(value);
                            break;
                        case "mx_Street1":
                            prospect.setMx_Street1(value);
                            break;
                        case "ProspectID":
                            prospect.setProspectID(value);
                            break;
                        case "QualityScore01":
                            prospect.setQualityScore01(value);
                            break;
                        case "FlagMessage":
                            prospect.setFlagMessage(value);
                            break;
                        case "FlagStatus":
                            prospect.setFlagStatus(value);
                            break;
                        case "FlagAdditionalInfo":
                            prospect.setFlagAdditionalInfo(value);
                            break;
                        case "ProspectActivityName_Max":
                            prospect.setProspectActivityName_Max(value);
                            break;
                        case "ProspectActivityDate_Max":
                            try {
                                // The pattern is month/day/year with a 12-hour clock and an AM/PM
                                // marker; a value that fails to parse is swallowed and the field
                                // stays unset.
                                prospect.setProspectActivityDate_Max(DateUtils.parse(value, "MM/dd/yyyy hh:mm:ss a"));
                            } catch (Exception e) {}
                            break;
                        default:
                            break;
                    }
                }
                return prospect;
            }
        }
        return null;
    }

    public static Prospect fetchProspectFromBroker(String pid, Context context) {
        ProspectBroker broker = ProspectBroker.forContext(context);
        // The broker is opened before the read; the result is whatever getProspect returns for
        // pid.
        broker.open();
        return broker.getProspect(pid);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, leaves without a throws
        // clause; the method never returns, and the RuntimeException return type lets callers
        // write throw sneakyThrow(...) so the compiler accepts the branch as ending.
        throw (T) thrown;
    }
}
