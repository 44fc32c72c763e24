/*
 * Turns raw stored field values into display text, and starts email or action flows with an
 * optional confirmation. formatValue checks a few field names first, which take priority over the
 * field type, then formats by the type's Boolean, Datetime, Date or Time marker, and otherwise
 * returns the input unchanged. The email and action helpers share one pattern: requestId 0 runs
 * the step at once, and any other value shows a two-button dialog whose positive button runs the
 * same step. getMissingFieldNames and findFieldType are standalone lookups.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class FieldValueFormatter {
    /**
     * Matches field names through field.onNavigationEvent(): OwnerId and RelatedCompanyId compare
     * case-sensitively, and the other names ignore case. data holds the record's other values and
     * supplies the companion name keys and the creation time.
     */
    public static String formatValue(String value,getMap field,getEndpointUrlFromRootAndSuffix fieldType,HashMap<String, String> data){
        String result=value;
        if(field.onNavigationEvent().equals("OwnerId")){
            // The displayed text comes from the companion Name key, not from value, and a missing
            // key gives "".
            if(data.containsKey("OwnerIdName"))
                result=data.get("OwnerIdName");
            else
                result="";
        }
        else if(field.onNavigationEvent().equals("RelatedCompanyId")){
            if(data.containsKey("RelatedCompanyIdName"))
                result=data.get("RelatedCompanyIdName");
            else
                result="";
        }
        else if(field.onNavigationEvent().equalsIgnoreCase("QualityScore01")){
            // Only turns null or empty into ""; any other value passes through.
            if(TextUtils.isEmpty(value))
                result="";
            else
                result=value;
        }
        else if(field.onNavigationEvent().equalsIgnoreCase("LeadAge")&&data.containsKey("CreatedOn")){
            // Tries the 12-hour pattern with AM/PM first, then falls back to the dash-separated
            // 24-hour pattern. Without CreatedOn in data, LeadAge falls through to the type checks
            // below.
            Date date=encodeUtf8Buffer.extraCallback(data.get("CreatedOn"), "MM/dd/yyyy hh:mm:ss a");
            if(date==null)
                date=encodeUtf8Buffer.extraCallback(data.get("CreatedOn"), "yyyy-MM-dd HH:mm:ss");
            date=encodeUtf8Buffer.onMessageChannelReady(date);
            date=encodeUtf8Buffer.onMessageChannelReady(date);
            // The helper's result gets a " d" suffix, so a result of 12 displays "12 d".
            result=getCurrentTelemetryInstance.onMessageChannelReady(date)+" d";
        }
        else if(fieldType!=null){
            // Only the exact strings "1" and "true" give "Yes"; null, empty, "0", "TRUE" and
            // anything else give "No".
            if (fieldType.onNavigationEvent() != null && fieldType.onNavigationEvent().equalsIgnoreCase("Boolean")) {
                if (TextUtils.isEmpty(value) || (!value.equals("1") && !value.equals("true")))
                    result = "No";
                else
                    result = "Yes";
            }
            else if (fieldType.extraCommand()!=null&&fieldType.extraCommand().equals("Datetime")) {
                // Datetime is read from extraCommand(), unlike the other markers, and uses the
                // same two input patterns as LeadAge. Output follows "dd MMM, yyyy hh:mm:ss a",
                // and an unparsable value gives "".
                Date date = encodeUtf8Buffer.extraCallback(value, "MM/dd/yyyy hh:mm:ss a");
                if(date==null)
                    date=encodeUtf8Buffer.extraCallback(value, "yyyy-MM-dd HH:mm:ss");
                date=encodeUtf8Buffer.onMessageChannelReady(date);
                if (date == null) {
                    result = "";
                } else {
                    result = encodeUtf8Buffer.ICustomTabsCallback(date, "dd MMM, yyyy hh:mm:ss a");
                }
            }
            else if(fieldType.onNavigationEvent()!=null&&fieldType.onNavigationEvent().equals("Date")){
                // A value matching "MM/dd/yyyy" is converted through onMessageChannelReady before
                // formatting, while one matching only "yyyy-MM-dd" is formatted directly. Both
                // give "dd MMM, yyyy", and a value matching neither gives "".
                Date date=encodeUtf8Buffer.extraCallback(value, "MM/dd/yyyy");
                if(date!=null){
                    date=encodeUtf8Buffer.onMessageChannelReady(date);
                    result=encodeUtf8Buffer.ICustomTabsCallback(date,"dd MMM, yyyy");
                }
                else{
                    date=encodeUtf8Buffer.extraCallback(value, "yyyy-MM-dd");
                    if(date==null)
                        result="";
                    else{
                        result=encodeUtf8Buffer.ICustomTabsCallback(date,"dd MMM, yyyy");
                    }
                }
            }
            else if(fieldType.onNavigationEvent()!=null&&fieldType.onNavigationEvent().equals("Time")){
                // Parses 24-hour "HH:mm" input through Table.onMessageChannelReady, converts it,
                // and shows it in the same pattern; a failed parse gives "".
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", decodeUtf8.extraCallbackWithResult);
                Date date = Table.onMessageChannelReady(value,dateFormat);
                if(date==null)
                    result="";
                else {
                    date = encodeUtf8Buffer.onMessageChannelReady(date);
                    result = encodeUtf8Buffer.ICustomTabsCallback(date, "HH:mm");
                }
            }
        }

        // A null fieldType, an unknown type, or a marker that matches no branch returns value
        // unchanged.
        return result;
    }

    /**
     * requestId 0 opens the composer directly; any other value asks first.
     */
    public static void sendEmail(Context context,int requestId,String email){
        if(requestId==0)
            openEmailComposer(context,email);
        else
            showEmailConfirmDialog(context,email);
    }
    private static void openEmailComposer(final Context context,final String email){
        // An empty or null address shows a short toast instead of opening anything.
        if(TextUtils.isEmpty(email)){
            Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context,2131886788), Toast.LENGTH_SHORT).show();
        }
        else{
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // Uri.encode escapes special characters so the address cannot break the mailto URI;
            // subject and body are left empty.
            String uriText = "mailto:" + Uri.encode(email) +
                    "?subject=&body=";
            Uri uri = Uri.parse(uriText);
            emailIntent.setData(uri);
            context.startActivity(Intent.createChooser(emailIntent, decodeUtf8Array.onNavigationEvent(context,2131888091)));
        }
    }
    private static void showEmailConfirmDialog(final Context context,final String email){
        // Any exception while building the dialog is swallowed, so in that case the user sees
        // nothing.
        try {
            // The positive button opens the composer and the negative one only dismisses; other
            // buttons do nothing.
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            openEmailComposer(context,email);
                            dialog.dismiss();
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }
                }
            };
            asBinder.extraCallback builder = new asBinder.extraCallback(context);
            builder.onNavigationEvent(true);
            builder.onMessageChannelReady(context.getString(2131886733))
                    .extraCallback(decodeUtf8Array.onNavigationEvent(context,2131887343), dialogClickListener)
                    .onNavigationEvent(decodeUtf8Array.onNavigationEvent(context,2131886902), dialogClickListener).extraCallback();
        }
        catch (Exception ex){

        }

    }
    /**
     * Follows the same rule as sendEmail: requestId 0 runs the action at once.
     */
    public static void showAction(Context context,int requestId,String data,String url){
        if(requestId==0)
            runAction(context,data,url);
        else
            showConfirmDialog(context,data,url);
    }
    /**
     * Unlike the email dialog, failures while building this dialog are not caught.
     */
    private static void showConfirmDialog(final Context context,final String data,final String url){
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        runAction(context,data,url);
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };
        asBinder.extraCallback builder = new asBinder.extraCallback(context);

        builder.onNavigationEvent(true);
        builder.onMessageChannelReady(context.getString(2131886732))
                .extraCallback(context.getResources().getString(2131886410), dialogClickListener)
                .onNavigationEvent(context.getResources().getString(2131886673), dialogClickListener).extraCallback();

    }
    /**
     * Hands data and url to a new __has_identifier built on the context.
     */
    private static void runAction(Context context,String data,String url){
        __has_identifier event=new __has_identifier(context);
        event.extraCallbackWithResult(data,url);
    }

    /**
     * Checks for substrings in the raw JSON text, so a required name counts as present if it
     * appears anywhere, even inside another key or a value. The result starts with a comma:
     * missing OwnerId and Phone gives ",OwnerId,Phone", and no missing names, or no required
     * names, gives "".
     */
    public static String getMissingFieldNames(String jsonData){
        ArrayList<String> requiredNames=Color.onNavigationEvent().onMessageChannelReady();
        if(requiredNames!=null&&requiredNames.size()!=0){
            StringBuilder names=new StringBuilder();
            for (String req:requiredNames){
                if(!jsonData.contains(req)){
                    names.append(",").append(req);
                }
            }
            // When RelatedCompanyId is reported missing, its companion RelatedCompanyIdName is
            // added too if the text lacks it.
            if(names.toString().contains("RelatedCompanyId")&&!jsonData.contains("RelatedCompanyIdName")){
                names.append(",").append("RelatedCompanyIdName");
            }
            if(names.length()!=0) {
                return names.toString();
            }
        }
        return "";
    }
    /**
     * Returns null for a null map and for an unknown name alike.
     */
    public static getEndpointUrlFromRootAndSuffix findFieldType(String fieldName,HashMap<String,getEndpointUrlFromRootAndSuffix> fieldTypes){
        if(fieldTypes==null)
            return null;
        if(fieldTypes.containsKey(fieldName))
            return fieldTypes.get(fieldName);
        return null;
    }
}
