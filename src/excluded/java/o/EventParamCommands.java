/*
 * Runs event commands by name against the event held by the session. Getters read the event's
 * name, one parameter, all parameters or its timestamp, and setters change its name or a
 * parameter. The command string is first mapped to an index, then a second switch does the work.
 * Unknown names fall through to the DependencyException superclass. Each case fetches the event
 * afresh from session.ICustomTabsCallback(), and arguments are evaluated through the environment
 * before use.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventParamCommands extends DependencyException {
    private final optional session;

    public EventParamCommands(optional session) {
        this.session = session;
    }

    @Override
    public final publish ICustomTabsCallback(String command, AnalyticsDeferredProxy$$ExternalSyntheticLambda1 environment, List args) {
        int commandIndex;
        // A null command makes this string switch throw NullPointerException. Any other unknown
        // name yields -1, which reaches the default branch.
        switch (command) {
            case "getEventName":
                commandIndex = 0;
                break;
            case "getParamValue":
                commandIndex = 1;
                break;
            case "getParams":
                commandIndex = 2;
                break;
            case "getTimestamp":
                commandIndex = 3;
                break;
            case "setEventName":
                commandIndex = 4;
                break;
            case "setParamValue":
                commandIndex = 5;
                break;
            default:
                commandIndex = -1;
                break;
        }

        publish result;
        String paramName;
        switch (commandIndex) {
            case 0:
                // The number passed with args to FirebaseCrashlytics$2.extraCallback matches how
                // many args the case reads: 0 for the getters, 1 for getParamValue and
                // setEventName, and 2 for setParamValue.
                FirebaseCrashlytics$2.extraCallback("getEventName", 0, args);
                describeInjection eventForName = this.session.ICustomTabsCallback();
                result = new enablePublishingAndFlushPending(eventForName.ICustomTabsCallback());
                break;
            case 1:
                FirebaseCrashlytics$2.extraCallback("getParamValue", 1, args);
                paramName = environment.ICustomTabsCallback((publish) args.get(0)).asBinder();
                result = assetFileExists.onNavigationEvent(this.session.ICustomTabsCallback().onNavigationEvent(paramName));
                break;
            case 2:
                FirebaseCrashlytics$2.extraCallback("getParams", 0, args);
                Map params = this.session.ICustomTabsCallback().extraCallback();
                // Builds a new DependencyException and fills it with every event parameter under
                // its original key, each value wrapped by assetFileExists.onNavigationEvent.
                DependencyException paramsResult = new DependencyException();
                Iterator iterator = params.keySet().iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    paramsResult.onNavigationEvent(key, assetFileExists.onNavigationEvent(params.get(key)));
                }

                result = paramsResult;
                break;
            case 3:
                FirebaseCrashlytics$2.extraCallback("getTimestamp", 0, args);
                describeInjection eventForTimestamp = this.session.ICustomTabsCallback();
                // The long timestamp is cast to double before it is wrapped in isSet.
                result = new isSet((double) eventForTimestamp.extraCallbackWithResult());
                break;
            case 4:
                FirebaseCrashlytics$2.extraCallback("setEventName", 1, args);
                publish eventName = environment.ICustomTabsCallback((publish) args.get(0));
                // The name is checked against onPostMessage and ICustomTabsCallback$Stub before
                // the session is touched, so a rejected name leaves the event unchanged.
                if (onPostMessage.equals(eventName) || ICustomTabsCallback$Stub.equals(eventName)) {
                    throw new IllegalArgumentException("Illegal event name");
                }

                this.session.ICustomTabsCallback().ICustomTabsCallback(eventName.asBinder());
                result = new enablePublishingAndFlushPending(eventName.asBinder());
                break;
            case 5:
                FirebaseCrashlytics$2.extraCallback("setParamValue", 2, args);
                paramName = environment.ICustomTabsCallback((publish) args.get(0)).asBinder();
                publish paramValue = environment.ICustomTabsCallback((publish) args.get(1));
                // The stored value is the form returned by
                // FirebaseCrashlytics$2.extraCallback(paramValue), but the command returns the
                // evaluated paramValue itself.
                this.session.ICustomTabsCallback().extraCallbackWithResult(paramName, FirebaseCrashlytics$2.extraCallback(paramValue));
                result = paramValue;
                break;
            default:
                result = super.ICustomTabsCallback(command, environment, args);
                break;
        }

        return result;
    }
}
