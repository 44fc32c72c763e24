/*
 * Resolves an item into a destination object in two steps. extraCallbackWithResult maps the item's
 * identifier string to a getDisplayableId constant, and onNavigationEvent switches on that
 * constant to build the matching getAuthorityFromAuthorityUrl subclass. Form destinations get the
 * shared contextProvider plus values read from the item's setCleanedUp payload, which is fetched
 * and null-checked each time it is used. The other destinations take no arguments or a single
 * value. An unrecognised identifier ends in a null result, so callers must handle null.
 */
package o;

public final class canLoadKey {
  /**
   * Every form destination receives this same instance: ACCOUNT_FORM, TASK_FORM, ACTIVITY_FORM,
   * LEAD_FORM, OPPORTUNITY_FORM and DYNAMIC_FORM.
   */
  private final fromResourcesRectApproximation contextProvider;

  public canLoadKey(fromResourcesRectApproximation contextProvider) {
    licenseKey.extraCallback(contextProvider, "contextProvider");
    this.contextProvider = contextProvider;
  }

  public final getAuthorityFromAuthorityUrl<Boolean> onNavigationEvent(getUniqueId item) {
    String url, entityName;
    Object objectId;

    licenseKey.extraCallback(item, "quickLauncherItem");
    // A null lookup means the identifier matched no known id, and the method returns null before
    // it touches the payload.
    getDisplayableId id = extraCallbackWithResult(item.ICustomTabsCallback$Default());
    if (id == null) {
      return null;
    }

    setResponseHeadersJson obj = null;
    switch (id) {
    case ACCOUNT_FORM: {
      // The payload is fetched twice and null-checked each time; if it is absent, both constructor
      // arguments become null.
      fromResourcesRectApproximation contextHolder = this.contextProvider;
      setCleanedUp leadActivity = item.ICustomTabsCallback();
      String leadId = leadActivity != null ? leadActivity.extraCallbackWithResult() : null;
      leadActivity = item.ICustomTabsCallback();
      return (getAuthorityFromAuthorityUrl)
          new setDisplayableId(
              contextHolder, leadId, leadActivity != null ? leadActivity.onNavigationEvent() : null);
    }
    case TASK_FORM: {
      fromResourcesRectApproximation contextHolder = this.contextProvider;
      setCleanedUp leadActivity = item.ICustomTabsCallback();
      // Only the payload's extraCallbackWithResult value is passed, and a missing payload gives
      // null.
      String leadId = leadActivity != null ? leadActivity.extraCallbackWithResult() : null;
      return (getAuthorityFromAuthorityUrl)
          new getEquivalentConfiguredAuthority(
              contextHolder,
              leadId);
    }
    case ACTIVITY_FORM: {
      fromResourcesRectApproximation contextHolder = this.contextProvider;
      setCleanedUp leadActivity = item.ICustomTabsCallback();
      entityName = leadActivity != null ? leadActivity.extraCallbackWithResult() : null;
      // Unlike ACCOUNT_FORM and TASK_FORM, this value also goes through licenseKey.extraCallback
      // before the constructor receives it.
      licenseKey.extraCallback((Object) entityName);
      return (getAuthorityFromAuthorityUrl) new createCacheKeyForFRT(contextHolder, entityName);
    }
    case LEAD_FORM:
      return (getAuthorityFromAuthorityUrl) new buildIso8601Format(this.contextProvider);
    case OPPORTUNITY_FORM: {
      fromResourcesRectApproximation contextHolder = this.contextProvider;
      setCleanedUp leadOpp = item.ICustomTabsCallback();
      // This case reads the payload's extraCallback value together with its onNavigationEvent
      // value, where ACCOUNT_FORM, TASK_FORM and ACTIVITY_FORM read extraCallbackWithResult.
      String leadFullName = leadOpp != null ? leadOpp.extraCallback() : null;
      leadOpp = item.ICustomTabsCallback();
      return (getAuthorityFromAuthorityUrl) new AnyOrganizationalAccount(contextHolder, leadFullName,
          leadOpp != null ? leadOpp.onNavigationEvent(): null);
    }
    case LEADS:
      return (getAuthorityFromAuthorityUrl) new Authority();
    case CUSTOM_APPS: {
      setCleanedUp externalApp = item.ICustomTabsCallback();
      // The url comes from the payload's extraCallbackWithResult value and is null when the
      // payload is absent; no contextProvider is passed.
      url = externalApp != null ? externalApp.extraCallbackWithResult() : null;
      return (getAuthorityFromAuthorityUrl) new DateTimeAdapter(url);
    }
    case ACTIVITIES:
      return (getAuthorityFromAuthorityUrl) new createCacheKeyForMRRT();
    case TASKS:
      return (getAuthorityFromAuthorityUrl) new getAuthorityURL();
    case DAY_PLAN:
      return (getAuthorityFromAuthorityUrl) new buildEnUs24HourDateFormat();
    case OPPORTUNITY:
      return (getAuthorityFromAuthorityUrl) new addKnownAuthorities();
    case LEAD_NEAR_ME:
      return (getAuthorityFromAuthorityUrl) new authorityIsKnownFromConfiguration();
    case REPORTS:
      return (getAuthorityFromAuthorityUrl) new getKnownAuthorityResult();
    case GOALS:
      return (getAuthorityFromAuthorityUrl) new buildLocal24HourDateFormat();
    case NOTIFICATIONS:
      return (getAuthorityFromAuthorityUrl) new AnyPersonalAccount();
    case EXTERNAL:
      // The id comes from the item itself rather than from its payload and is cast to String, so a
      // value that is not a String throws ClassCastException here.
      objectId = item.onMessageChannelReady();
      licenseKey.extraCallback(objectId);
      return (getAuthorityFromAuthorityUrl)
          new AccountsInOneOrganization(
              (String) objectId,
              item.onNavigationEvent());
    case DYNAMIC_FORM: {
      fromResourcesRectApproximation contextHolder = this.contextProvider;
      setCleanedUp customAction = item.ICustomTabsCallback();
      // obj stays null unless both the payload and its form exist, so the constructor may receive
      // null.
      if (customAction != null) {
        setLocalAuthenticationResult form = customAction.onMessageChannelReady();
        if (form != null) {
          obj = form.extraCallback();
        }
      }
      return (getAuthorityFromAuthorityUrl) new getIsMultipleResourceRefreshToken(contextHolder, obj);
    }
    case SMART_VIEWS: {
      setCleanedUp smartViews = item.ICustomTabsCallback();
      String customAppId = smartViews != null ? smartViews.extraCallbackWithResult() : null;
      licenseKey.extraCallback((Object) customAppId);
      return (getAuthorityFromAuthorityUrl) new createAadAuthority(customAppId);
    }
    case ACCOUNTS:
      return (getAuthorityFromAuthorityUrl) new createCacheKey();
    // Every constant that extraCallbackWithResult can return has a case above, so only constants
    // outside that set reach this branch and return null.
    default:
     break;
    }

    return null;
  }

  /**
   * Compares the string with each getPasswordChangeUrl id in a fixed order and returns on the
   * first match, so if two ids were equal the earlier check would win. For example, a string equal
   * to getPasswordChangeUrl.TASKS.getId() fails the first six comparisons and returns TASKS at the
   * seventh. Some names differ between the two types: LEADS_NEAR_ME gives LEAD_NEAR_ME,
   * OPPORTUNITIES gives OPPORTUNITY and Accounts gives ACCOUNTS.
   */
  public final getDisplayableId extraCallbackWithResult(String cfsItemName) {
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.ACTIVITY_FORM.getId())) {
      return getDisplayableId.ACTIVITY_FORM;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.LEADS.getId())) {
      return getDisplayableId.LEADS;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.DAY_PLAN.getId())) {
      return getDisplayableId.DAY_PLAN;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.SMART_VIEWS.getId())) {
      return getDisplayableId.SMART_VIEWS;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.LEADS_NEAR_ME.getId())) {
      return getDisplayableId.LEAD_NEAR_ME;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.ACTIVITIES.getId())) {
      return getDisplayableId.ACTIVITIES;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.TASKS.getId())) {
      return getDisplayableId.TASKS;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.NOTIFICATIONS.getId())) {
      return getDisplayableId.NOTIFICATIONS;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.REPORTS.getId())) {
      return getDisplayableId.REPORTS;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.OPPORTUNITIES.getId())) {
      return getDisplayableId.OPPORTUNITY;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.GOALS.getId())) {
      return getDisplayableId.GOALS;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.Accounts.getId())) {
      return getDisplayableId.ACCOUNTS;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.EXTERNAL.getId())) {
      return getDisplayableId.EXTERNAL;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.CUSTOM_APPS.getId())) {
      return getDisplayableId.CUSTOM_APPS;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.ACCOUNT_FORM.getId())) {
      return getDisplayableId.ACCOUNT_FORM;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.TASK_FORM.getId())) {
      return getDisplayableId.TASK_FORM;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.LEAD_FORM.getId())) {
      return getDisplayableId.LEAD_FORM;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.OPPORTUNITY_FORM.getId())) {
      return getDisplayableId.OPPORTUNITY_FORM;
    }
    if (licenseKey.extraCallbackWithResult((Object) cfsItemName, (Object) getPasswordChangeUrl.DYNAMIC_FORM.getId())) {
      return getDisplayableId.DYNAMIC_FORM;
    }

    // A string that matches none of the nineteen ids reaches here.
    return null;
  }
}
