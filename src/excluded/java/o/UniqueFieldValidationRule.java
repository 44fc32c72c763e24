/*
 * Checks a field value for uniqueness on the server, with only validateAsync doing work. A cached
 * answer for the same value is replayed into the request at once. Otherwise, when online, a
 * background task is started and a "checking" message is returned immediately. The real verdict
 * comes later: the task callback stores the result on the request, caches the outcome and
 * broadcasts the message with the field identifier. Cache access is guarded by the instance
 * monitor, while starting checks uses a separate static lock.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;
import com.brilerel.app.models.forms.UniqueFieldValidationResponse;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class UniqueFieldValidationRule extends ValidationRule {
    /**
     * Static, so it is shared by every instance and only one rule at a time passes the network
     * check and starts a task; it is a different monitor from the instance lock guarding the
     * cache.
     */
    private static final Object LOCK = new Object();
    // Results of earlier uniqueness checks, looked up by the checked value
    private List<ValidationCacheEntry> cache = new ArrayList();
    private Context context;
    /**
     * Supplies the field label and identifier and receives the validation result, written both on
     * a cache hit and from the task callback.
     */
    private UniqueFieldValidationRequest request;
    private String entityId;

    public UniqueFieldValidationRule(String errorMessage, Context context, UniqueFieldValidationRequest request, String entityId) {
        super(errorMessage);
        this.context = context;
        this.request = request;
        this.entityId = entityId;
    }

    @Override
    String validateAsync(String value) {
        // Built before the cache lookup but returned only when a server check is actually started.
        String checkingMessage = StringResources.getFormattedString(this.context, 2131888595, this.request.getFieldLabel());
        ValidationCacheEntry cachedEntry = findCachedEntry(value);
        String message = null;
        // A cache hit answers synchronously and returns the stored message only for an invalid
        // entry; valid entries hold no result, so replaying one sets the request's result to null.
        if (cachedEntry != null) {
            if (!cachedEntry.isValid()) {
                message = cachedEntry.getMessage();
            }
            this.request.setValidationResult(cachedEntry.getResult());
        } else {
            synchronized (LOCK) {
                // Without a connection no server check is started and no message is shown
                if (NetworkUtils.isNetworkAvailable(this.context)) {
                    startValidation(value);
                } else {
                    checkingMessage = null;
                }
                message = checkingMessage;
            }
        }
        return message;
    }

    private void startValidation(String value) {
        // A null result is dropped, so nothing is cached or broadcast and the next call with the
        // same value starts a new check.
        UniqueFieldValidationTask validationTask = new UniqueFieldValidationTask(this.context, this.request, this.entityId, new UniqueFieldValidationTask.Callback() {
            @Override
            public void onComplete(ActionResult actionResult) {
                if (actionResult != null) {
                    UniqueFieldValidationResult validationResult = UniqueFieldValidationRule.this.toValidationResult(actionResult);
                    UniqueFieldValidationRule.this.request.setValidationResult(validationResult);
                    // The result is set and the outcome cached before the broadcast, so a receiver
                    // that revalidates on the broadcast hits the cache.
                    UniqueFieldValidationRule.this.broadcastValidationMessage(UniqueFieldValidationRule.this.context, UniqueFieldValidationRule.this.processResponse(actionResult, value, validationResult), UniqueFieldValidationRule.this.request);
                }
            }
        });
        Void[] params = new Void[0];
        // Runs through AsyncTaskInstrumentation when the task is an AsyncTask, otherwise calls
        // execute directly, with no parameters either way.
        if (!(validationTask instanceof AsyncTask)) {
            validationTask.execute(params);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) validationTask, params);
        }
    }

    private String processResponse(ActionResult actionResult, String value, UniqueFieldValidationResult validationResult) {
        String message;
        synchronized (this) {
            // Only error-free replies are cached; an error returns the server's message uncached,
            // so the same value is checked again next time.
            if (actionResult.getError() == null) {
                ValidationCacheEntry cacheEntry = new ValidationCacheEntry();
                UniqueFieldValidationResponse response = (UniqueFieldValidationResponse) actionResult.getData().get(0);
                // A null response or any nonzero duplicate count is cached as invalid with its
                // message and result, so a later cache hit can replay both.
                if (response == null || response.getDuplicateCount() != 0) {
                    message = buildDuplicateMessage(response);
                    cacheEntry.setValue(value);
                    cacheEntry.setValid(false);
                    cacheEntry.setMessage(message);
                    cacheEntry.setResult(validationResult);
                    addToCache(cacheEntry);
                } else {
                    // A zero count is cached as valid with neither message nor result.
                    cacheEntry.setValue(value);
                    cacheEntry.setValid(true);
                    addToCache(cacheEntry);
                    message = null;
                }
            } else {
                message = actionResult.getError().getMessage();
            }
        }
        return message;
    }

    private String buildDuplicateMessage(UniqueFieldValidationResponse response) {
        // Uses the template with the owner name when one is present; both fill the default entity
        // label, the record name and the record detail, the first also the owner.
        if (!TextUtils.isEmpty(DuplicateRecordFormatter.getOwnerName(response))) {
            return String.format(StringResources.getString(this.context, 2131886610), new Object[]{EntityLabels.getLabel(this.context, EntityType.Default), DuplicateRecordFormatter.getRecordName(response), DuplicateRecordFormatter.getOwnerName(response), DuplicateRecordFormatter.getRecordDetail(response)});
        }
        return String.format(StringResources.getString(this.context, 2131886602), new Object[]{EntityLabels.getLabel(this.context, EntityType.Default), DuplicateRecordFormatter.getRecordName(response), DuplicateRecordFormatter.getRecordDetail(response)});
    }

    private void broadcastValidationMessage(Context context, String message, UniqueFieldValidationRequest request) {
        synchronized (this) {
            // Receivers match on this action, and the field identifier tells them which field the
            // message is for; a null message is sent when the value proved unique.
            Intent intent = new Intent("unique_field_validation_action");
            intent.putExtra("validation_message", message);
            intent.putExtra("field_identifier", request.getFieldIdentifier());
            context.sendBroadcast(intent);
        }
    }

    private void addToCache(ValidationCacheEntry cacheEntry) {
        synchronized (this) {
            if (this.cache == null) {
                this.cache = new ArrayList();
            }
            this.cache.add(cacheEntry);
        }
    }

    /**
     * Linear scan returning the first entry whose value equals the input, so if one value was
     * cached twice the older entry wins; a null input matches nothing.
     */
    private ValidationCacheEntry findCachedEntry(String value) {
        synchronized (this) {
            List list = this.cache;
            if (list != null) {
                if (list.size() != 0) {
                    for (ValidationCacheEntry cacheEntry : this.cache) {
                        if (cacheEntry.getValue() != null && cacheEntry.getValue().equals(value)) {
                            return cacheEntry;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Builds the result from the first data item only, copying its matched id and record; null
     * data, empty data or a null first item gives null.
     */
    private UniqueFieldValidationResult toValidationResult(ActionResult actionResult) {
        UniqueFieldValidationResult validationResult = null;
        if (!(actionResult == null || actionResult.getData() == null)) {
            if (actionResult.getData().size() != 0) {
                UniqueFieldValidationResponse response = (UniqueFieldValidationResponse) actionResult.getData().get(0);
                if (response == null) {
                    return null;
                }
                validationResult = new UniqueFieldValidationResult();
                validationResult.setMatchedId(response.getMatchedId());
                validationResult.setMatchedRecord(response.getMatchedRecord());
            }
        }
        return validationResult;
    }

    @Override
    String validate(String value) {
        // The synchronous pass always accepts; all checking happens in validateAsync.
        return null;
    }
}
