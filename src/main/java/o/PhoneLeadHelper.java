package o;

import android.content.Context;

import com.brilerel.app.models.LSHttpResponse;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes a lead on the server for a phone number that has none, through the lead create address
 * that the lead up-sync uses (read through the app's hidden lookup).
 */
public class PhoneLeadHelper {
    /**
     * The server's answer; the local lead the number was called under is named in the log.
     */
    public LSHttpResponse createLead(Context context, String phone, String localProspectId) throws Exception {
        AppLogger.log("Creating lead for " + phone + " of local lead " + localProspectId, "PhoneLeadHelper");
        Map<String, String> attribute = new HashMap<>();
        attribute.put("Attribute", "Phone");
        attribute.put("Value", phone);
        String url = (String) ((Class<?>) ClassResolver.resolve(9, (char) 0, 17)).getMethod("onExtraCallback", Context.class)
                .invoke(null, context);
        return MetadataFactory.create(context).post(url, new Gson().toJson(Collections.singletonList(attribute)));
    }
}
