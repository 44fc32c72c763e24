/*
 * Turns a quick-launcher item into the screen to open. resolveScreenType compares the item's
 * screen id with each ScreenKey id in turn to pick a ScreenType. createScreen switches on that
 * type and takes from the item's launch params whatever id or form definition the chosen screen
 * needs. When the params are missing, most screens get null arguments. Smart views and activity
 * forms need a reference id and fail the null check without one.
 */
package app;

public final class QuickLauncherScreenMapper {
    public final Screen createScreen(QuickLauncherItem quickLauncherItem) {
        // Only the item itself must be non-null. Its launch params may be null and are checked
        // case by case below.
        NullChecks.checkParameterNotNull(quickLauncherItem, "quickLauncherItem");
        // An unrecognized id resolves to ACTIVITIES, so it opens ActivitiesScreen.
        switch (resolveScreenType(quickLauncherItem.getScreenId())) {
            case DYNAMIC_FORM:
                LaunchParams dynamicFormParams = quickLauncherItem.getLaunchParams();
                // Either level can be absent. No launch params, or params without a form config,
                // both give a DynamicFormScreen with a null definition.
                FormConfig formConfig = dynamicFormParams != null ? dynamicFormParams.getFormConfig() : null;
                return new DynamicFormScreen(formConfig != null ? formConfig.getDefinition() : null);
            case OPPORTUNITY_FORM:
                LaunchParams opportunityFormParams = quickLauncherItem.getLaunchParams();
                // This form takes the record id, while the other param-driven screens take the
                // reference id.
                return new OpportunityFormScreen(opportunityFormParams != null ? opportunityFormParams.getRecordId() : null);
            case TASK_FORM:
                LaunchParams taskFormParams = quickLauncherItem.getLaunchParams();
                return new TaskFormScreen(taskFormParams != null ? taskFormParams.getReferenceId() : null);
            case ACCOUNT_FORM:
                LaunchParams accountFormParams = quickLauncherItem.getLaunchParams();
                return new AccountFormScreen(accountFormParams != null ? accountFormParams.getReferenceId() : null);
            case LEAD_FORM:
                return new LeadFormScreen();
            case CUSTOM_APPS:
                LaunchParams customAppsParams = quickLauncherItem.getLaunchParams();
                return new CustomAppsScreen(customAppsParams != null ? customAppsParams.getReferenceId() : null);
            case ACCOUNTS:
                return new AccountsScreen();
            case GOALS:
                return new GoalsScreen();
            case OPPORTUNITY:
                return new OpportunitiesScreen();
            case REPORTS:
                return new ReportsScreen();
            case NOTIFICATIONS:
                return new NotificationsScreen();
            case TASKS:
                return new TasksScreen();
            case ACTIVITIES:
                return new ActivitiesScreen();
            case LEAD_NEAR_ME:
                return new LeadsNearMeScreen();
            case SMART_VIEWS:
                LaunchParams smartViewsParams = quickLauncherItem.getLaunchParams();
                String smartViewsReferenceId = smartViewsParams != null ? smartViewsParams.getReferenceId() : null;
                // A smart view cannot be built without a reference id. Missing params or a null id
                // fail here, before the screen is created.
                NullChecks.checkNotNull(smartViewsReferenceId);
                return new SmartViewsScreen(smartViewsReferenceId);
            case DAY_PLAN:
                return new DayPlanScreen();
            case LEADS:
                return new LeadsScreen();
            case EXTERNAL:
                return new ExternalScreen();
            case ACTIVITY_FORM:
                LaunchParams activityFormParams = quickLauncherItem.getLaunchParams();
                String activityFormReferenceId = activityFormParams != null ? activityFormParams.getReferenceId() : null;
                // This is the same required-id rule as smart views. A null reference id stops
                // creation of the activity form.
                NullChecks.checkNotNull(activityFormReferenceId);
                return new ActivityFormScreen(activityFormReferenceId);
            default:
                return new DefaultScreen();
        }
    }

    // Ids that match no known screen fall back to ACTIVITIES.
    public final ScreenType resolveScreenType(String str) {
        // Tests run in a fixed order and the first match wins. For example, the id of
        // ScreenKey.OPPORTUNITIES yields ScreenType.OPPORTUNITY, and ScreenKey.Accounts yields
        // ACCOUNTS. A string matching none of the nineteen key ids passes through every test and
        // ends at ACTIVITIES, which is also what ScreenKey.ACTIVITIES maps to.
        return NullChecks.areEqual((Object) str, (Object) ScreenKey.ACTIVITY_FORM.getId()) ? ScreenType.ACTIVITY_FORM : NullChecks.areEqual((Object) str, (Object) ScreenKey.LEADS.getId()) ? ScreenType.LEADS : NullChecks.areEqual((Object) str, (Object) ScreenKey.DAY_PLAN.getId()) ? ScreenType.DAY_PLAN : NullChecks.areEqual((Object) str, (Object) ScreenKey.SMART_VIEWS.getId()) ? ScreenType.SMART_VIEWS : NullChecks.areEqual((Object) str, (Object) ScreenKey.LEADS_NEAR_ME.getId()) ? ScreenType.LEAD_NEAR_ME : NullChecks.areEqual((Object) str, (Object) ScreenKey.ACTIVITIES.getId()) ? ScreenType.ACTIVITIES : NullChecks.areEqual((Object) str, (Object) ScreenKey.TASKS.getId()) ? ScreenType.TASKS : NullChecks.areEqual((Object) str, (Object) ScreenKey.NOTIFICATIONS.getId()) ? ScreenType.NOTIFICATIONS : NullChecks.areEqual((Object) str, (Object) ScreenKey.REPORTS.getId()) ? ScreenType.REPORTS : NullChecks.areEqual((Object) str, (Object) ScreenKey.OPPORTUNITIES.getId()) ? ScreenType.OPPORTUNITY : NullChecks.areEqual((Object) str, (Object) ScreenKey.GOALS.getId()) ? ScreenType.GOALS : NullChecks.areEqual((Object) str, (Object) ScreenKey.Accounts.getId()) ? ScreenType.ACCOUNTS : NullChecks.areEqual((Object) str, (Object) ScreenKey.EXTERNAL.getId()) ? ScreenType.EXTERNAL : NullChecks.areEqual((Object) str, (Object) ScreenKey.CUSTOM_APPS.getId()) ? ScreenType.CUSTOM_APPS : NullChecks.areEqual((Object) str, (Object) ScreenKey.LEAD_FORM.getId()) ? ScreenType.LEAD_FORM : NullChecks.areEqual((Object) str, (Object) ScreenKey.OPPORTUNITY_FORM.getId()) ? ScreenType.OPPORTUNITY_FORM : NullChecks.areEqual((Object) str, (Object) ScreenKey.TASK_FORM.getId()) ? ScreenType.TASK_FORM : NullChecks.areEqual((Object) str, (Object) ScreenKey.ACCOUNT_FORM.getId()) ? ScreenType.ACCOUNT_FORM : NullChecks.areEqual((Object) str, (Object) ScreenKey.DYNAMIC_FORM.getId()) ? ScreenType.DYNAMIC_FORM : ScreenType.ACTIVITIES;
    }
}
