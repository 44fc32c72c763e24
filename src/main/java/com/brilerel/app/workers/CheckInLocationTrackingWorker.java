/*
 * Background job that keeps check-in location tracking in line with connectivity and a
 * background-process check. With a network, a failed check stops tracking; otherwise checkAndStart
 * starts it, and any error in its result is logged and reported. Without a network, tracking is
 * stopped and a request is queued under a fixed tag. Every path returns success, so the framework
 * never retries this work.
 */
package com.brilerel.app.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brilerel.app.models.LSError;

import o.AppContextProvider;
import o.AppLogger;
import o.BackgroundProcessValidator;
import common.NetworkUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ErrorReport;
import o.ErrorReporter;
import o.LocationTracker;
import o.ClientInfo;
import o.WorkScheduler;

public final class CheckInLocationTrackingWorker extends Worker {

    /**
     * Companion object with only constructors; the constructor that takes the marker delegates to
     * the private one.
     */
    public static final CheckInLocationTrackingWorker.Companion Companion = new CheckInLocationTrackingWorker.Companion((DefaultConstructorMarker) null);

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    @Override
    public Result doWork() {
        AppLogger.d("inside doWork", "CheckInLocationTrackingWorker");
        Context context;
        ClientInfo<Boolean> result;
        // Connectivity is checked through the process-wide context, while validation below uses
        // the worker's application context.
        if (NetworkUtils.isNetworkAvailable(AppContextProvider.getContext())) {
            BackgroundProcessValidator validator = new BackgroundProcessValidator();
            Context applicationContext = this.getApplicationContext();
            if (!validator.isValid(applicationContext)) {
                LocationTracker stoppingTracker = LocationTracker.Companion.getOrCreateInstance();
                context = AppContextProvider.getContext();
                // Tracking is stopped before returning, so a failed validation does not leave
                // location updates running.
                stoppingTracker.stopTracking(context);
                AppLogger.d("BackgroundProcessValidation failed", "CheckInLocationTrackingWorker");
                Result validationFailedResult = Result.success();
                return validationFailedResult;
            }

            LocationTracker tracker = LocationTracker.Companion.getOrCreateInstance();
            context = AppContextProvider.getContext();
            // The returned wrapper carries an error object when the start fails; its value is not
            // read here.
            result = tracker.checkAndStart(context, false);
            // An error is both logged and sent through ErrorReporter, using the same message for
            // the report and the log.
            if (result.getError() != null) {
                AppLogger.e("Error in start tracking- " + result.getError().getMessage(), "CheckInLocationTrackingWorker");
                applicationContext = this.getApplicationContext();
                ErrorReport report = (new ErrorReporter(applicationContext)).report(result.getError().getMessage());
                LSError error = result.getError();
                report.send(error);
            }
        } else {
            LocationTracker tracker = LocationTracker.Companion.getOrCreateInstance();
            context = AppContextProvider.getContext();
            // Tracking is stopped first and the tagged request queued afterwards; WorkScheduler
            // decides what that request runs.
            tracker.stopTracking(context);
            WorkScheduler workScheduler = WorkScheduler.getInstance();
            String requestTag = "cico_location_tracking_request_tag";
            workScheduler.enqueueRequest(requestTag);
        }

        AppLogger.d("doWork done", "CheckInLocationTrackingWorker");
        // Success is returned after a reported start error too, so that failure is handled by the
        // report rather than by a retry.
        Result success = Result.success();
        return success;
    }

    public CheckInLocationTrackingWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
