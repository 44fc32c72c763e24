/*
 * Fills placeholders of the form @{Kind:Key,Default} in a text template and posts payloads to a
 * URL found at run time. resolveTemplate collects every match first and then replaces each one.
 * Lead keys come from the passed map, and every other kind goes through resolveAccountOrUserField,
 * which reads account and user values from app-wide objects. postWithTrim and postRaw each get the
 * URL by reflection, send the payload with HttpRequest.POST, and differ only in whether quotes and
 * backslashes are stripped from the reply. Failures in the post helpers escape unchecked through
 * sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.helpers.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TemplateResolver {
    public static String resolveTemplate(String template, HashMap<String, String> unitConfig, Context context) {
        String body = template;
        // A null template gives an empty string, not null.
        if (body == null) {
            return "";
        }
        // The lazy .*? parts stop at the first comma and then the first closing brace, so two
        // placeholders on one line match separately. Text with no comma inside the braces is not
        // matched at all.
        Matcher matcher = Pattern.compile("@\\{(Lead|Account|Owner|Sender|User|List|TaskOrganiser):.*?,.*?\\}").matcher(body);
        java.util.List<String> listPlaceholders = new ArrayList<>();
        // Matches are collected before any replacement, so editing body cannot disturb the
        // matcher. A repeated placeholder is listed twice, and the second replace finds nothing
        // left.
        while (matcher.find()) {
            listPlaceholders.add(matcher.group());
        }
        for (String placeholder : listPlaceholders) {
            // Strips every @, { and }, including any inside the default, then splits on commas.
            // For example, @{Lead:Name,Sir} gives [Lead:Name, Sir], while @{Lead:Name,} gives only
            // [Lead:Name] because split drops the trailing empty part.
            String configKey = placeholder.replaceAll("[@\\{\\}]", "");
            String[] fields = configKey.split(",");
            String placeholderValue;
            if (fields[0].startsWith("Lead:")) {
                // The key is trimmed, but the default in fields[1] is used as written, leading
                // spaces included.
                String key = fields[0].replace("Lead:", "").trim();
                if (fields.length > 1) {
                    placeholderValue = fields[1];
                } else {
                    placeholderValue = "";
                }
                // A map entry with a non-null value overrides the default. For example, Name
                // mapped to Ann turns @{Lead:Name,Sir} into Ann.
                if (unitConfig.containsKey(key) && unitConfig.get(key) != null) {
                    placeholderValue = unitConfig.get(key);
                }
            } else {
                // The whole placeholder text is passed on, not the key, because
                // resolveAccountOrUserField matches the full text.
                placeholderValue = resolveAccountOrUserField(context, placeholder);
                // An empty lookup falls back to the text after the comma, if there is one.
                if (TextUtils.isEmpty(placeholderValue) && fields.length > 1) {
                    placeholderValue = fields[1];
                }
            }
            // This exact placeholder is never replaced. An empty value leaves the placeholder in
            // the text instead of erasing it.
            if (!placeholder.equals("@{Lead:SelectedId , }") && !TextUtils.isEmpty(placeholderValue)) {
                body = body.replace(placeholder, placeholderValue);
            }
        }
        return body;
    }

    /**
     * Removes every space before matching, so @{User: FirstName , } hits the FirstName case. Each
     * case has an empty default part, so any placeholder that carries a default returns an empty
     * string here and resolveTemplate then uses its default.
     */
    public static String resolveAccountOrUserField(Context context, String property) {
        try {
            BrowserAuthorizationStrategy app = (BrowserAuthorizationStrategy) context.getApplicationContext();
            switch (property.replace(" ", "")) {
                case "@{Account:City,}":
                    // Account values all come from the object returned by setDefaultImpl on the
                    // HeaderData instance.
                    return HeaderData.onNavigationEvent().setDefaultImpl().onMessageChannelReady();
                case "@{Account:CompanyName,}":
                    return HeaderData.onNavigationEvent().setDefaultImpl().asBinder();
                case "@{Account:Country,}":
                    return HeaderData.onNavigationEvent().setDefaultImpl().ICustomTabsCallback();
                case "@{Account:Phone,}":
                    return HeaderData.onNavigationEvent().setDefaultImpl().ICustomTabsCallback$Stub$Proxy();
                case "@{Account:State,}":
                    return HeaderData.onNavigationEvent().setDefaultImpl().newSession();
                case "@{Account:Street1,}":
                    return HeaderData.onNavigationEvent().setDefaultImpl().getInterfaceDescriptor();
                case "@{Account:Street2,}":
                    return HeaderData.onNavigationEvent().setDefaultImpl().mayLaunchUrl();
                case "@{Account:TimeZone,}":
                    return HeaderData.onNavigationEvent().setDefaultImpl().receiveFile();
                case "@{Account:Website,}":
                    return HeaderData.onNavigationEvent().setDefaultImpl().requestPostMessageChannelWithExtras();
                case "@{Account:Zip,}":
                    return HeaderData.onNavigationEvent().setDefaultImpl().updateVisuals();
                case "@{Account:ShortCode,}":
                    return HeaderData.onNavigationEvent().setDefaultImpl().ICustomTabsCallback$Stub();
                case "@{Account:Plan,}":
                    return HeaderData.onNavigationEvent().setDefaultImpl().asInterface();
                case "@{User:EmailAddress,}":
                    return HeaderData.onNavigationEvent().ICustomTabsCallback();
                case "@{User:FirstName,}":
                    // First, middle and last names and the access and secret keys come from the
                    // per-context object of LocationViewStyle instead of HeaderData.
                    return LocationViewStyle.onMessageChannelReady().onPostMessage(context).extraCallbackWithResult();
                case "@{User:FullName,}":
                    return HeaderData.onNavigationEvent().onPostMessage();
                case "@{User:LastName,}":
                    return LocationViewStyle.onMessageChannelReady().onPostMessage(context).onNavigationEvent();
                case "@{User:MiddleName,}":
                    return LocationViewStyle.onMessageChannelReady().onPostMessage(context).extraCallback();
                case "@{User:AssociatedPhoneNumbers,}":
                    return HeaderData.onNavigationEvent().onMessageChannelReady();
                case "@{User:UserID,}":
                case "@{User:ID,}":
                case "@{User:UserId,}":
                // Four spellings of the user id share one lookup.
                case "@{User:Id,}":
                    return HeaderData.onNavigationEvent().onTransact();
                case "@{User:AccessKey,}":
                    return LocationViewStyle.onMessageChannelReady().onPostMessage(context).onMessageChannelReady();
                case "@{User:SecretKey,}":
                    return LocationViewStyle.onMessageChannelReady().onPostMessage(context).ICustomTabsCallback();
                // Kinds with no case here, such as Owner, Sender, List or TaskOrganiser, give an
                // empty string.
                default:
                    return "";
            }
        } catch (NullPointerException e) {
            return "";
        }
    }

    public static String postWithTrim(Context context, String payload) {
        try {
            String url;
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The URL comes from a static onError(Context) method on the class that
                // IPublicClientApplication.ICustomTabsCallback returns for these computed
                // arguments.
                url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(9 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) TextUtils.indexOf("", "", 0), 18 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).getMethod("onError", Context.class).invoke(null, context);
            } catch (Throwable e) {
                // Reflection wraps the real failure; rethrow the original cause
                Throwable cause = e.getCause();
                // A throwable with no cause, such as a lookup failure thrown directly, is rethrown
                // itself.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String response = HttpRequest.POST(url, payload);
            // An empty or null reply becomes null; otherwise every double quote and backslash is
            // removed, so a reply of "ok" in quotes becomes ok.
            return (response == null || response.isEmpty()) ? null : response.replace("\"", "").replace("\\", "");
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller unchanged even though the method
            // declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public static String postRaw(Context context, String payload) {
        try {
            String url;
            try {
                // Gets the URL the same way as postWithTrim, but with its own computed arguments.
                url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(View.MeasureSpec.getSize(0) + 9, (char) (-1 - ImageFormat.getBitsPerPixel(0)), 17 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("onError", Context.class).invoke(null, context);
            } catch (Throwable e) {
                // Reflection wraps the real failure; rethrow the original cause
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String response = HttpRequest.POST(url, payload);
            // Unlike postWithTrim, the reply is returned exactly as received, except that an empty
            // reply becomes null.
            return (response == null || response.isEmpty()) ? null : response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
