/*
 * Loads form definitions for one form and its related lead, activity, opportunity and task ids,
 * and reports the outcome as an ActionResult. call gets the endpoint URL through reflection, posts
 * a JSON body built from the fields, and checks whether the reply is an error object. If it is
 * not, call parses the reply as a list of FormData with Gson and logs the rules, related data and
 * raw definition. Every failure returns status 1 with an ActionError, and success returns status 0
 * with the list and raw body. Unexpected throwables are rethrown unchanged.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineFormFetcher implements AsyncRequest<FormData> {
    private Context context;
    private String formId;
    private String leadId;
    private String activityId;
    private String opportunityId;
    private String taskId;
    private String lockKey;
    private boolean ignoreLeadAccessCheck;

    OnlineFormFetcher(Context context, String formId, String leadId, String activityId, String opportunityId, String taskId, String lockKey, boolean ignoreLeadAccessCheck) {
        this.context = context;
        this.formId = formId;
        this.leadId = leadId;
        this.activityId = activityId;
        this.opportunityId = opportunityId;
        this.taskId = taskId;
        this.lockKey = lockKey;
        this.ignoreLeadAccessCheck = ignoreLeadAccessCheck;
    }

    @Override
    public ActionResult<FormData> call() {
        try {
            String formPresentUrl;
            // the endpoint URL comes from a class resolved at runtime
            try {
                // The method isCurrent(Context) is invoked as a static method (null receiver), and
                // its String result is the URL posted to below.
                Object[] args = {context};
                int index = 9 - Color.argb(0, 0, 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                formPresentUrl = (String) ((Class) ClassResolver.resolve(index,
                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        Color.alpha(0) + 17)).getMethod("isCurrent", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method in an
                // InvocationTargetException. Rethrowing its cause passes the real exception to the
                // outer catch, and reflection failures with no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String formPresentRequestBody = buildRequestBody();
            ActionResult<FormData> result = new ActionResult<FormData>();
            // This check happens before any network call, so a missing body fails without a
            // request.
            if (formPresentRequestBody == null) {
                result.setStatus(1);
                result.setError(new ActionError(0, StringResources.getString(context, 2131888498)));
                return result;
            }

            LSHttpResponse formResponse = MetadataFactory.getInstance(context).post(formPresentUrl, formPresentRequestBody);
            // A null response, a transport error and an empty body all produce the same error
            // result.
            if (formResponse == null || formResponse.getError() != null || TextUtils.isEmpty(formResponse.getBody())) {
                result.setStatus(1);
                result.setError(new ActionError(0, StringResources.getString(context, 2131888504)));
                return result;
            }

            // Headers are set before parsing, so every later failure result still carries the
            // response headers.
            result.setHeaders(formResponse.getHeaders());

            try {
                // A list body such as "[...]" is not a JSON object and throws JSONException here,
                // and so does an object without a string Status. The catch lets both continue to
                // list parsing.
                JSONObject responseJson = new JSONObject(formResponse.getBody());
                if (responseJson.getString("Status").equalsIgnoreCase("error")) {
                    result.setStatus(1);
                    // If ExceptionType is missing, getString throws and the catch below sends the
                    // body on to list parsing instead of returning this error.
                    result.setError(new ActionError(0, getErrorMessage(responseJson.getString("ExceptionType"))));
                    return result;
                }
            } catch (JSONException e) {
                // not an error object; parsed as a list below
            }

            java.util.List<FormData> formData;
            try {
                Gson gson = new Gson();
                String body = formResponse.getBody();
                // The anonymous subclass keeps the generic type List<FormData> at runtime so Gson
                // can build the element type.
                Type type = new TypeHolder<java.util.List<FormData>>() {
                }.getType();
                if (!(gson instanceof Gson)) {
                    formData = gson.fromJson(body, type);
                } else {
                    formData = GsonInstrumentation.fromJson(gson, body, type);
                }
                // The three log helpers swallow their own exceptions, so logging cannot cause the
                // parse-error result in the catch below.
                logTalvaRel(formData);
                logFormData(formData);
                logFormDefinition(formResponse.getBody());
            } catch (Exception e) {
                // Parse failures use error code 2, while the other failures in this method use 0.
                ActionError error = new ActionError(2, StringResources.getString(context, 2131887976));
                result.setStatus(1);
                result.setError(error);
                return result;
            }

            // An empty array body such as "[]" parses to an empty list and is still reported as a
            // failure.
            if (formData == null || formData.size() == 0) {
                ActionError error = new ActionError(0, StringResources.getString(context, 2131888504));
                result.setStatus(1);
                result.setError(error);
                return result;
            }

            result.setStatus(0);
            result.setData(formData);
            // The unparsed body is kept next to the parsed list, so callers get both forms of the
            // same response.
            result.setRawData(formResponse.getBody());

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Logs each form's rules as formatted JSON, or a no-rules line when rules are null or empty.
     * Any exception, such as a null list, silently ends the loop.
     */
    private void logTalvaRel(java.util.List<FormData> formDataList){
        try {
            for(FormData formData:formDataList){
                if(formData.getRules() != null && formData.getRules().size() > 0 ) {
                    SerializableLogWrapper.info("Form Rules- "+(new JsonFormatter().format(new ValueConverter().convert(formData.getRules()))), "OnlineFormFetcher");
                }else {
                    SerializableLogWrapper.info("No rules for form "+ formData.getFormId(), "OnlineFormFetcher");
                }
            }
        }catch (Exception ignore){}
    }

    private void logFormDefinition(String formResponse) {
        try {
            // Logged at debug level. An empty or null body is logged as " empty" instead of being
            // formatted.
            SerializableLogWrapper.debug(" Form Definition is : "+(!TextUtils.isEmpty(formResponse) ? new JsonFormatter().format(formResponse):" empty"), "OnlineFormFetcher");
        }catch (Exception ignore){}
    }

    private void logFormData(java.util.List<FormData> formDataList) {
        try {
        if(formDataList == null){
            SerializableLogWrapper.info("formDataList is null","OnlineFormFetcher");
            return;
        }
            ValueConverter valueConverter = new ValueConverter();
            JsonFormatter jsonFormatter = new JsonFormatter();
            // Each form has its own try, so a form whose data cannot be converted is skipped and
            // the remaining forms are still logged.
            for(FormData formData : formDataList){
                try {
                    SerializableLogWrapper.info("FormId-"+formData.getFormId()+" Lead Data- "+(formData.getLeadData() == null ? "null" : jsonFormatter.format(valueConverter.convert(formData.getLeadData()))),"OnlineFormFetcher");
                    SerializableLogWrapper.info("FormId-"+formData.getFormId()+" Activity Data- "+(formData.getActivityData() == null ? "null" : jsonFormatter.format(valueConverter.convert(formData.getActivityData()))),"OnlineFormFetcher");
                    SerializableLogWrapper.info("FormId-"+formData.getFormId()+" Opportunity Data- "+(formData.getOpportunityData() == null ? "null" : jsonFormatter.format(valueConverter.convert(formData.getOpportunityData()))),"OnlineFormFetcher");
                    SerializableLogWrapper.info("FormId-"+formData.getFormId()+" Task Data- "+(formData.getTaskData() == null ? "null" : jsonFormatter.format(valueConverter.convert(formData.getTaskData()))),"OnlineFormFetcher");
                } catch (Exception ignore){}
            }

        } catch (Exception ignore){}
    }

    /**
     * The five ids are always put, even when null. LockKey is added only when it is non-empty, and
     * IgnoreLeadAccessCheck only when it is true. For example, an empty lockKey and false give a
     * map of exactly five keys.
     */
    private String buildRequestBody() {
        HashMap requestBody = new HashMap();
        requestBody.put("FormId", formId);
        requestBody.put("LeadId", leadId);
        requestBody.put("ActivityId", activityId);
        requestBody.put("OpportunityId", opportunityId);
        requestBody.put("TaskId", taskId);
        if (!TextUtils.isEmpty(lockKey)) {
            requestBody.put("LockKey", lockKey);
        }
        if(ignoreLeadAccessCheck){
            requestBody.put("IgnoreLeadAccessCheck", true);
        }
        Gson gson = new Gson();
        String json;
        if (!(gson instanceof Gson)) {
            json = gson.toJson(requestBody);
        } else {
            json = GsonInstrumentation.toJson(gson, requestBody);
        }
        return json;
    }

    private String getErrorMessage(String exceptionType) {
        // Only MXProcessTaskCompletionException has its own message. Every other type gets the
        // same string as the empty-response failure.
        switch (exceptionType) {
            case "MXProcessTaskCompletionException":
                return StringResources.getString(context, 2131886316);
            default:
                return StringResources.getString(context, 2131888504);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T does nothing at runtime. The RuntimeException return
        // type is never produced; it only lets callers write "throw sneakyThrow(t)" so the
        // compiler sees the method end.
        throw (T) thrown;
    }
}
