/*
 * Finds leads (Prospect records) for a phone number through a local database query, a per-number
 * cache and HTTP APIs. findLead checks the cache under up to three forms of the number. On a miss
 * it queries the phone search API and stores the outcome, so found and not-found answers are
 * cached for a day while errors are not. getLeadByDidNumber never reads the cache and queries a
 * DID lookup endpoint by GET or POST, chosen from the URL. Every path reports through
 * LookupResult, whose LookupStatus holds a Code and optionally an error code or message. The
 * static synchronized methods lock on the class, so cache reads and writes from concurrent
 * findLead calls do not interleave.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class LeadLookup {
    /**
     * Matches the number as a substring of either the Phone or the Mobile column, so "555" matches
     * a stored "+1-555-0100". The result is LEAD_FOUND with every match, or LEAD_NOT_FOUND with a
     * null prospect list.
     */
    public static LeadLookup.LookupResult findLeadInLocalDb(Context context, String number) {
        ProspectBroker mLeadsDBHelper = ProspectBroker.forContext(context);
        mLeadsDBHelper.open();

        // Quotes are doubled so the number cannot end the SQL string literal
        String escapedNumber = number == null ? null : number.replace("'", "''");
        List<Prospect> prospects = mLeadsDBHelper.fetchOfflineList("", " " + "Phone" + " like '%" + escapedNumber + "%' OR " + "Mobile" + " like '%" + escapedNumber + "%' ", context);
        if (prospects.size() < 1) {
            return new LeadLookup.LookupResult(new LeadLookup.LookupStatus(LeadLookup.Code.LEAD_NOT_FOUND));
        } else {
            return new LeadLookup.LookupResult(prospects, new LeadLookup.LookupStatus(LeadLookup.Code.LEAD_FOUND));
        }
    }

    /**
     * Same as findLead with forceRefresh false, so a fresh cached not-found entry is returned
     * without a network call.
     */
    public static synchronized LeadLookup.LookupResult findCachedLead(Context context, String phone) {
        return findLead(context, phone, false);
    }

    /**
     * A null from the cache means a miss, and only then is the API called and its result cached.
     * forceRefresh bypasses cached not-found entries only; a cached found entry younger than a day
     * is still returned.
     */
    public static synchronized LeadLookup.LookupResult findLead(Context context, String phone, boolean forceRefresh) {
        LeadLookup.LookupResult result = findLeadInCache(context, phone, forceRefresh);
        if (result == null) {
            result = fetchLeadFromApi(context, phone);
            // cacheLead drops ERROR results, so a failed lookup is retried on the next call
            // instead of being remembered.
            cacheLead(context, phone, result);
        } else {
            AppLogger.info("We got the cached lead", "FetchLeadsByPhoneNumber");
        }
        return result;
    }

    /**
     * Tries three keys in turn: the number as given, its PhoneFormatter form, then the text after
     * the first hyphen. For a formatted "+1-5550100", the third key is "5550100". With no hyphen,
     * indexOf gives -1, so the third key is the whole formatted string again. Any exception
     * returns null, which findLead treats as a miss.
     */
    private static LeadLookup.LookupResult findLeadInCache(Context context, String phone, boolean forceRefresh) {
        try {
            LeadLookup.LookupResult result = readCachedLead(context, phone, forceRefresh);
            String purePhone = PhoneFormatter.format(phone, context);
            if (result == null && !phone.equals(purePhone)) {
                result = readCachedLead(context, purePhone, forceRefresh);
            }

            if (result == null) {
                result = readCachedLead(context, purePhone.substring(purePhone.indexOf("-") + 1), forceRefresh);
            }
            return result;
        } catch (Exception e) {
            AppLogger.error("Exception in getLeadFromDBWithDifferentFormats- " + e.getMessage(), "FetchLeadsByPhoneNumber");
            return null;
        }
    }



    /**
     * Entries live 86,400,000 ms (24 hours). State 0 (not found) counts only when forceRefresh is
     * false; state 1 (found) counts regardless. Anything else, including a fresh state 0 under
     * forceRefresh, is deleted and null is returned. Example: an entry saved 90,000,000 ms ago
     * exceeds the limit and is deleted.
     */
    private static LeadLookup.LookupResult readCachedLead(Context context, String phone, boolean forceRefresh) {
        try {
            LeadCacheStore cacheStore = new LeadCacheStore();
            CachedLead storedData = cacheStore.find(context, phone);
            if (storedData == null) {
                return null;
            }

            if (storedData.getLeadState() == 0 && !forceRefresh &&
                    (System.currentTimeMillis() - storedData.getTimestamp()) < 86400000L) {
                AppLogger.info("Unknown Lead in cache- " + phone, "FetchLeadsByPhoneNumber");
                LeadLookup.LookupStatus status = new LeadLookup.LookupStatus(LeadLookup.Code.LEAD_NOT_FOUND);
                return new LeadLookup.LookupResult(status);
            } else if (storedData.getLeadState() == 1 && (System.currentTimeMillis() - storedData.getTimestamp()) < 86400000L) {
                AppLogger.info("Known Lead in cache- " + phone, "FetchLeadsByPhoneNumber");
                String json = storedData.getLeadJson();
                Prospect prospect = (Prospect) new JsonCodec().fromJson(json, Prospect.class);
                // Only one lead is ever stored per number, so a cache hit always yields a
                // one-element list even if the API returned several.
                List<Prospect> prospects = Collections.singletonList(prospect);

                LeadLookup.LookupStatus status = new LeadLookup.LookupStatus(LeadLookup.Code.LEAD_FOUND);
                return new LeadLookup.LookupResult(prospects, status);
            } else {
                AppLogger.info("deleting the cached lead- " + phone, "FetchLeadsByPhoneNumber");
                cacheStore.delete(context, phone);
            }
        } catch (Exception e) {
            AppLogger.info("Exception in getLeadFromDB- " + e.getMessage() + ", phone- " + phone, "FetchLeadsByPhoneNumber");
        }
        return null;
    }

    /**
     * Saves under the phone string passed to findLead, not the formatted variants tried on read.
     * LEAD_FOUND stores state 1 with the first prospect's ID and JSON; LEAD_NOT_FOUND stores state
     * 0 with nulls. Failures while saving are logged and otherwise ignored.
     */
    private static void cacheLead(Context context, String phone, LeadLookup.LookupResult result) {
        try {
            if (result.status.code == LeadLookup.Code.ERROR) {
                return;
            }
            CachedLead lookupState = null;

            if (result.status.code == LeadLookup.Code.LEAD_FOUND) {
                String leadJson = new JsonCodec().toJson(result.prospects.get(0));
                lookupState = new CachedLead(phone, System.currentTimeMillis(), result.prospects.get(0).getProspectID(), 1, leadJson);
            } else {
                lookupState = new CachedLead(phone, System.currentTimeMillis(), null, 0, null);
            }
            new LeadCacheStore().save(context, lookupState);
        } catch (Exception e) {
            AppLogger.error("exception storeRetrieveLead- " + e.getMessage(), "FetchLeadsByPhoneNumber");
        }
    }

    /**
     * An inactive or logged-out session returns ERROR with code 0 before any request is made.
     */
    private static LeadLookup.LookupResult fetchLeadFromApi(Context context, String phone) {
        if (SessionManager.getInstance(context).isUserInactive(context) || !SessionManager.getInstance(context).isLoggedIn(context)) {
            AppLogger.info("returning, User login is invalid", "FetchLeadsByPhoneNumber");
            return new LeadLookup.LookupResult(new LeadLookup.LookupStatus(LeadLookup.Code.ERROR, 0));
        } else {
            try {
                // URLEncoder leaves '*' as is but encodes '#', so "*123#" becomes "*123%23".
                if (phone != null && (phone.contains("#") || phone.contains("*"))) {
                    AppLogger.error("Phone Number contains # or *," + phone, "FetchLeadsByPhoneNumber");
                    phone = URLEncoder.encode(phone, "utf-8");
                }
            } catch (Exception e) {
                AppLogger.error("Exception in encoding phone number" + e.getMessage(), "FetchLeadsByPhoneNumber");
            }
            AppLogger.log(AppContext.get(), "Number : " + phone, "FetchLeadsByPhoneNumber");
            // A number on the account's registered list is reported as not found without a
            // request, and findLead then caches that like any other not-found.
            boolean isRegisteredNumber = isRegisteredNumber(context, phone);
            if (isRegisteredNumber) {
                return new LeadLookup.LookupResult(new LeadLookup.LookupStatus(LeadLookup.Code.LEAD_NOT_FOUND));
            } else {
                String purePhone = phone;
                AppLogger.log(AppContext.get(), "searchByOtherField=true&phone=" + purePhone, "getLeadsWithPhoneNumber");
                String baseUrl;
                try {
                    // The base URL comes from the static dump(Context) of a reflectively loaded class
                    Method dump = ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 10, (char) View.resolveSize(0, 0), 17 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("dump", Context.class);
                    baseUrl = (String) dump.invoke(null, context);
                } catch (Throwable e) {
                    // When the reflective call fails inside dump, the wrapped cause is rethrown as
                    // is; other failures are rethrown directly. Neither is caught here, so the
                    // exception leaves findLead and nothing is cached.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrowUnchecked(cause);
                    }
                    throw rethrowUnchecked(e);
                }
                // The phone is appended to the base URL fully encoded if it held # or *; otherwise
                // only a plus sign is encoded.
                String url = baseUrl + "searchByOtherField=true&phone=" + purePhone.replace("+", "%2B");
                LSHttpResponse response = MetadataFactory.create(context).get(url);
                // The exception type is read before response.getError is checked, so an inactive
                // or expired account is flagged even when the response also carries an error.
                String superMessage = extractExceptionType(response.getResponseBody());
                AppLogger.info("Exception type from API- " + superMessage, "FetchLeadsByPhoneNumber");
                if (superMessage.equalsIgnoreCase("MXInactiveUserException") || superMessage.equalsIgnoreCase("MXAccountExpiredException")) {
                    // While this flag stays set, every later fetchLeadFromApi call stops at the
                    // session check and returns ERROR 0.
                    SessionManager.getInstance(context).setUserInactive(context, true);
                    return new LeadLookup.LookupResult(new LeadLookup.LookupStatus(LeadLookup.Code.ERROR, 0));
                }
                if (response.getError() != null) {
                    AppLogger.log(AppContext.get(), "Error in calling Api.\n ErrorCode:" + response.getError().getErrorCode() + "\n ErrorMessage: " + response.getError().getErrorMessage(), "FetchLeadsByPhoneNumber");
                    // Error code 1 marks a failed phone search call. Code 0 covers session and
                    // parsing problems, and code 2 covers the DID path.
                    LeadLookup.LookupStatus status = new LeadLookup.LookupStatus(LeadLookup.Code.ERROR, 1);
                    return new LeadLookup.LookupResult(status);
                }
                List<Prospect> prospects = null;
                String json = response.getResponseBody();
                // The anonymous TypeToken subclass keeps the generic type ArrayList<Prospect>,
                // which Gson needs to build Prospect elements instead of maps.
                Type leadListType = new TypeToken<ArrayList<Prospect>>() {
                }.getType();
                try {
                    AppLogger.log(AppContext.get(), "converting json to gson", "FetchLeadsByPhoneNumber");
                    // Date fields are parsed with a 12-hour clock plus an AM/PM marker.
                    Gson gson = new GsonBuilder().setDateFormat("MM/dd/yyyy hh:mm:ss a").create();
                    // The instanceof test is true for any Gson instance, so parsing always goes
                    // through GsonInstrumentation.fromJson.
                    prospects = (List) (!(gson instanceof Gson) ? gson.fromJson(json, leadListType) : GsonInstrumentation.fromJson(gson, json, leadListType));

                } catch (Exception e) {
                    // A parse failure leaves prospects null, which becomes ERROR 0 below.
                    AppLogger.log(AppContext.get(), "Error: " + e.getMessage() + " RESPONSE: " + json, "getLeadsWithPhoneNumber");
                }
                AppLogger.log(AppContext.get(), "" + prospects, "FetchLeadsByPhoneNumber");
                // A non-empty list gives LEAD_FOUND, an empty list gives LEAD_NOT_FOUND, and a
                // null list gives ERROR 0.
                if (prospects != null) {
                    if (prospects.size() > 0) {
                        return new LeadLookup.LookupResult(prospects, new LeadLookup.LookupStatus(LeadLookup.Code.LEAD_FOUND));
                    } else {
                        return new LeadLookup.LookupResult(new LeadLookup.LookupStatus(LeadLookup.Code.LEAD_NOT_FOUND));
                    }
                } else {
                    return new LeadLookup.LookupResult(new LeadLookup.LookupStatus(LeadLookup.Code.ERROR, 0));
                }
            }
        }
    }

    /**
     * Returns the ExceptionType field of a JSON object body. It returns "" for an empty body, a
     * body that is not a JSON object, or a missing field. A normal lead list is a JSON array, so
     * the JSONObject constructor throws and the result is "".
     */
    private static String extractExceptionType(String response) {
        try {
            if (TextUtils.isEmpty(response)) {
                return "";
            } else {
                JSONObject job = new JSONObject(response);

                return job.optString("ExceptionType");
            }
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Both sides are stripped of hyphens, plus signs and spaces, then compared exactly, so "+1
     * 555-0100" matches "15550100". The list is consulted only when its status is "ok" in any
     * letter case. Any exception, such as a null phone or list, yields false.
     */
    public static boolean isRegisteredNumber(Context context, String phone) {
        try {
            phone = removeSpecialCharacter(phone);
            RegisteredNumbers registeredNumbers = CallSettings.getInstance().getRegisteredNumbers(context);
            if (registeredNumbers.getStatus().equalsIgnoreCase("ok")) {
                for (String number : registeredNumbers.getNumbers()) {
                    if (phone.equals(removeSpecialCharacter(number))) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Only '-', '+' and ' ' are removed; parentheses and dots stay. A null argument throws.
     */
    private static String removeSpecialCharacter(String string) {
        AppLogger.log(AppContext.get(), "Inside FetchLeadsByPhoneNumber.removeSpecialCharacter() " + string, "FetchLeadsByPhoneNumber");
        return string.replace("-", "").replace("+", "").replace(" ", "");
    }

    /**
     * Looks up a lead by DID number, bypassing the cache. Every failure returns ERROR with error
     * code 2; an empty result returns LEAD_NOT_FOUND.
     */
    public static LeadLookup.LookupResult getLeadByDidNumber(Context context, String phone) {
        // Declared outside the try so the catch block can log whatever body was received before
        // the failure.
        StringBuilder response = new StringBuilder();
        try {
            AppLogger.log(AppContext.get(), "Number : " + phone, "FetchLeadsByPhoneNumber");
            // The number is normalized the same way as removeSpecialCharacter, before it is used
            // to build the URL.
            phone = phone.replace("-", "");
            phone = phone.replace("+", "").replace(" ", "");
            String cloudUrl = AccountRepository.getInstance().getCloudSettings(context).getCloudUrl();
            String nullableModelCloudUrl = AccountRepository.getInstance().getCloudSettings(context).getModelCloudUrl();
            HttpClient request = MetadataFactory.create();
            LSHttpResponse httpResponse = null;
            String locationUrl = CallSettings.getInstance().getDidLookupUrl(context, cloudUrl, nullableModelCloudUrl, phone);
            // If the built URL already embeds the number, the lead is fetched by GET. Otherwise
            // the number is POSTed in a JSON body.
            if (locationUrl.contains(phone)) {
                // A fresh UUID per call goes out as the request_id header and appears in both log
                // lines, tying each request to its response.
                String requestId = UUID.randomUUID().toString();
                AppLogger.log(context, "getLeadsWithDIDNumber :" +
                        "getLeadsWithDIDNumber API for Generic cloud call " + " URL " + formatJson(locationUrl)
                        + " Request_ID " + requestId, "FetchLeadsByPhoneNumber");
                httpResponse = request.get(locationUrl, buildRequestIdHeader(requestId));
                if (httpResponse != null && httpResponse.getResponseBody() != null) {
                    AppLogger.log(context,
                            "getLeadsWithDIDNumber :" +
                                    "getLeadsWithDIDNumber API for Generic cloud call Response " +
                                    formatJson(httpResponse.getResponseBody()) + " Request_ID " + requestId
                            , "FetchLeadsByPhoneNumber");
                } else {
                    AppLogger.log(context,
                            "getLeadsWithDIDNumber :" +
                                    "getLeadsWithDIDNumber API for Generic cloud call Response is null Request_ID " + requestId
                            , "FetchLeadsByPhoneNumber");
                }
            } else {
                AppLogger.log(context,
                        "getLeadsWithDIDNumber :" +
                                "getLeadsWithDIDNumber API for Default cloud call  " + phone
                        , "FetchLeadsByPhoneNumber");
                // JSONObject.quote adds the surrounding quotes and escapes the number, giving a
                // body like {"DIDNumber": "15550100" }.
                httpResponse = request.post(locationUrl, "{\"DIDNumber\": " + JSONObject.quote(phone) + " }");
            if (httpResponse != null && httpResponse.getResponseBody() != null) {
                AppLogger.log(context,
                        "getLeadsWithDIDNumber :" +
                                "getLeadsWithDIDNumber API for Default cloud call Response " +
                                formatJson(httpResponse.getResponseBody())
                        , "FetchLeadsByPhoneNumber");
            } else {
                AppLogger.log(context,
                        "getLeadsWithDIDNumber :" +
                                "getLeadsWithDIDNumber API for Default cloud call Response is null"
                        , "FetchLeadsByPhoneNumber");
            }}
            // A null httpResponse throws here and ends in the catch block as ERROR 2.
            if (httpResponse.getError() != null) {
                AppLogger.log(context,
                        "Error in calling Api.\n ErrorCode:" + httpResponse.getError().getErrorCode() + "\n ErrorMessage: " + httpResponse.getError().getErrorMessage()
                        , "FetchLeadsByPhoneNumber");
                LeadLookup.LookupStatus status = new LeadLookup.LookupStatus(LeadLookup.Code.ERROR, 2);
                return new LeadLookup.LookupResult(status);
            }
            response.append(httpResponse.getResponseBody());
            Gson gson = new GsonBuilder().setDateFormat("MM/dd/yyyy hh:mm:ss a").create();
            // The same instanceof test is always true, so the body is parsed with
            // GsonInstrumentation into a DidLookupResponse.
            DidLookupResponse DIDResponse = !(gson instanceof Gson) ? gson.fromJson(response.toString(),
                    DidLookupResponse.class) : GsonInstrumentation.fromJson(gson,
                    response.toString(), DidLookupResponse.class);
            // A missing status throws and ends as ERROR 2; any status other than "success", in any
            // case, is also ERROR 2.
            if (DIDResponse.getStatus().equalsIgnoreCase("success")) {
                if (DIDResponse.getData() == null) {
                    AppLogger.log(context,
                            "getLeadsWithDIDNumber: " +
                                    " leadByDIDNumber is null"
                            , "FetchLeadsByPhoneNumber");
                    LeadLookup.LookupStatus status = new LeadLookup.LookupStatus(LeadLookup.Code.ERROR, 2);
                    return new LeadLookup.LookupResult(status);
                }
                // An empty list is LEAD_NOT_FOUND, carrying the server's message when it sent one.
                if (DIDResponse.getData().getProspects().size() < 1) {
                    AppLogger.log(context, "getLeadsWithDIDNumber: " + " leadByDIDNumber is empty", "FetchLeadsByPhoneNumber");
                    LeadLookup.LookupStatus status = new LeadLookup.LookupStatus(LeadLookup.Code.LEAD_NOT_FOUND, DIDResponse.getData().getMessage());
                    return new LeadLookup.LookupResult(status);
                }
                List<Prospect> prospectList = DIDResponse.getData().getProspects();
                LeadLookup.LookupResult lookupResult = new LeadLookup.LookupResult(prospectList, new LeadLookup.LookupStatus(LeadLookup.Code.LEAD_FOUND));
                // The response cursor is passed on to the caller, and the result is flagged
                // fromCache.
                lookupResult.setCursor(DIDResponse.getData().getCursor());
                lookupResult.setFromCache(true);
                return lookupResult;
            } else {
                AppLogger.log(context,
                        "getLeadsWithDIDNumber: " +
                                " leadByDIDNumber status is not success"
                        , "FetchLeadsByPhoneNumber");
                LeadLookup.LookupStatus status = new LeadLookup.LookupStatus(LeadLookup.Code.ERROR, 2);
                return new LeadLookup.LookupResult(status);
            }
        } catch (Exception ex) {
            AppLogger.log(context,
                    "getLeadsWithDIDNumber: " +
                            " catch  " + response.toString()
                    , "FetchLeadsByPhoneNumber");
            return new LeadLookup.LookupResult(new LeadLookup.LookupStatus(LeadLookup.Code.ERROR, 2));
        }
    }
    /**
     * Builds a one-entry header list holding the request_id.
     */
    private static List<Device> buildRequestIdHeader(String requestId) {
        List<Device> headerList = new ArrayList<>();
        Device header = new Device("request_id", requestId);
        headerList.add(header);
        return headerList;
    }
    /**
     * Pretty-prints with two-space indentation. Input that is not a JSON object yields an empty
     * string, not the raw text.
     */
    private static String formatJson(String jsonStr) {
        try {
            return new JSONObject(jsonStr).toString(2);
        } catch (Exception e) {
            return "";
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type only lets callers write "throw
        // rethrowUnchecked(e)"; the method never returns.
        throw (T) thrown;
    }

    /**
     * Built with a status alone, prospects stays null. Only the DID path sets cursor and
     * fromCache; elsewhere they keep null and false.
     */
    public static class LookupResult {
        private List<Prospect> prospects;
        private LeadLookup.LookupStatus status;
        private String cursor;
        private boolean fromCache;

        public LookupResult(List<Prospect> prospects, LeadLookup.LookupStatus status) {
            this.prospects = prospects;
            this.status = status;
        }

        public LookupResult(LeadLookup.LookupStatus status) {
            this.status = status;
        }

        public List<Prospect> getProspects() {
            return prospects;
        }

        public LeadLookup.LookupStatus getStatus() {
            return status;
        }

        public String getCursor() {
            return cursor;
        }

        public void setCursor(String cursor) {
            this.cursor = cursor;
        }

        public boolean isFromCache() {
            return fromCache;
        }

        public void setFromCache(boolean fromCache) {
            this.fromCache = fromCache;
        }
    }

    ;

    /**
     * In the cache, LEAD_FOUND is stored as state 1 and LEAD_NOT_FOUND as state 0; ERROR is never
     * stored.
     */
    public enum Code {
        ERROR,
        LEAD_NOT_FOUND,
        LEAD_FOUND
    }

    ;

    /**
     * errorCode defaults to 0, so a status built without one reads the same as ERROR 0. message is
     * set only for a DID lookup that returns an empty lead list.
     */
    public static class LookupStatus {
        private LeadLookup.Code code;
        private String message;
        private int errorCode;

        public LookupStatus(LeadLookup.Code code) {
            this.code = code;
        }

        public LookupStatus(LeadLookup.Code code, String message) {
            this.code = code;
            this.message = message;
        }

        public LookupStatus(LeadLookup.Code code, int errorCode) {
            this.code = code;
            this.errorCode = errorCode;
        }

        public LeadLookup.Code getCode() {
            return code;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getMessage() {
            return message;
        }
    }
}
