/*
 * Builds the ordered list of RouteScheme groups that a sync run works through, and picks how each
 * entry is fetched from the SyncType it is given. createSchemes resolves a RouteNode and passes it
 * to createPrimaryScheme and createSecondarySchemes; for CRITICAL it passes a DefaultRouteNode to
 * buildAllSchemes instead. The scheme builders pair a RouteCondition, a RouteNode and RouteParams
 * into RouteEntry objects through addEntry, addLocatedEntry or addIfMatches, and toScheme wraps
 * each list. A null node stands for the cache-expiry policy and is replaced per entry by
 * withFallback, routeForActivity or nonNullNode. The only state shared between calls is the batch
 * size and expiry fixed at construction.
 */
package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SchemeBuilder {
    /**
     * Always 12, set by the constructor; every withFallback call passes it except the
     * DisplayProperty entry in createNavigationScheme, which passes 1.
     */
    private final int batchSize;
    /**
     * Read only by resolveRouteNode, which passes it to RetryRouteNode for the RETRY policy.
     */
    private final long expiryMillis;

    public SchemeBuilder(long expiryMillis){
        batchSize = 12;
        this.expiryMillis = expiryMillis;
    }

    //region Public api

    public List<RouteScheme> createSchemes(Context context, SyncType syncType){
        List<RouteScheme> schemes = new ArrayList<RouteScheme>();

        // A SyncType not matched by one of these three cases leaves the list empty, and the empty
        // list is returned.
        switch (syncType){
            case MANUAL_SYNC:
                // The retry flag picks between RetryRouteNode(expiryMillis) and DirectRouteNode.
                // resolveRouteNode runs twice, so the primary and secondary schemes each get their
                // own node instance.
                if(syncType.isRetry()){
                    schemes.add(createPrimaryScheme(context, resolveRouteNode(FetchPolicy.RETRY)));
                    schemes.addAll(createSecondarySchemes(context, resolveRouteNode(FetchPolicy.RETRY)));
                }else{
                    schemes.add(createPrimaryScheme(context, resolveRouteNode(FetchPolicy.ALWAYS_FETCH)));
                    schemes.addAll(createSecondarySchemes(context, resolveRouteNode(FetchPolicy.ALWAYS_FETCH)));
                }
                break;

            // FETCH_IF_CACHE_EXPIRED falls to the default branch of resolveRouteNode and yields
            // null. Each builder then swaps in a node per entry: withFallback(null, 12) gives
            // FallbackRouteNode(12), and nonNullNode(null) gives DefaultRouteNode.
            case APP_LAUNCH:
                schemes.add(createPrimaryScheme(context, resolveRouteNode(FetchPolicy.FETCH_IF_CACHE_EXPIRED)));
                schemes.addAll(createSecondarySchemes(context, resolveRouteNode(FetchPolicy.FETCH_IF_CACHE_EXPIRED)));
                break;

            case CRITICAL:
                // Unlike the other cases, this builds no primary ListRouteScheme; all groups come
                // back as a flat list built around a single DefaultRouteNode.
                schemes.addAll(buildAllSchemes(context, new DefaultRouteNode()));
                break;
        }

        return schemes;
    }

    /**
     * Entries added through addIfMatches are kept only when
     * defaultNode.matches(condition.getKey()) is true. A group whose entries all fail becomes null
     * in toScheme and is dropped by addScheme. The validation, attribute and activity schemes use
     * addEntry with a non-null node, so withFallback and nonNullNode return defaultNode and those
     * entries are always present.
     */
    private List<RouteScheme> buildAllSchemes(Context context, RouteNode defaultNode){
        List<RouteScheme> schemes = new ArrayList<RouteScheme>();

        // FormSession and Form entries share one list, so they form a single scheme. That scheme
        // holds whichever of the two pass the match, or is dropped when neither does.
        List<LeadsNearMeActivity_ViewBinding> userEntries = addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new FormSession(context), defaultNode, new AttachmentUploadResult());
        userEntries = addIfMatches(userEntries, new Form(context), defaultNode, new AttachmentData());
        addScheme(schemes, toScheme(userEntries));
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new UniqueFieldValidationResponse(context), defaultNode, new PendingRecording())));
        // basicEntries is copied at every later use (the lines building OpportunityWidgetConfig,
        // FormExtra and SavedOptions schemes). Each of those calls appends to its own copy and
        // passes it to toScheme. The entry added here is therefore also present in each later
        // scheme built from this list, while the appended entries stay in their own scheme.
        List<LeadsNearMeActivity_ViewBinding> basicEntries = addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new PasswordCriteriaModel(context), defaultNode, new AccountField());
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(basicEntries), new OpportunityWidgetConfig(context), defaultNode, new RecordingStepsData())));
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(basicEntries), new FormExtra(context), defaultNode, new SalesActivity())));
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new LoggerLocation(context), defaultNode, new DocumentDetails())));
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new LatLong(context), defaultNode, new UploadAudioData())));
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new SavedFilters(context), defaultNode, new Values())));
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new LocationTrackingSetting(context), defaultNode, new ExternalAppConfig())));
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new DropdownOptions(context), defaultNode, new AccountType())));
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new SelectedFilters(context), defaultNode, new AccountTabConfiguration())));
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new LSLocationError(context), defaultNode, new DeepLink())));
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new RelatedFormsData(context), defaultNode, new FillFormData())));
        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(basicEntries), new SavedOptions(context), defaultNode, new TimeZone())));
        addScheme(schemes, createValidationScheme(context, defaultNode));
        addScheme(schemes, createAttributeScheme(context, defaultNode));

        addScheme(schemes, toScheme(addIfMatches(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new ContactData(context), defaultNode, new AccountFormData())));
        addScheme(schemes, createActivityScheme(context, defaultNode));

        return schemes;
    }

    //region Scheme Builders

    private RouteScheme createPrimaryScheme(Context context, RouteNode fetchPolicy){
        // Sub-schemes are added in a fixed order, starting with the message scheme. Each list here
        // gets its entry from addEntry, which never skips, so toScheme never returns null for
        // them. That is why they are added directly rather than through addScheme.
        List<RouteScheme> subSchemes = new ArrayList<RouteScheme>();
        subSchemes.add(createMessageScheme(context, fetchPolicy));

        // routeForActivity gives an ActivityRouteNode when PolicyManager resolves an id for this
        // LeadsNearMeActivity value. Otherwise it falls back to the given policy node or
        // FallbackRouteNode.
        List<LeadsNearMeActivity_ViewBinding> entriesForList = addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(),
                new LSLocationError(context),
                routeForActivity(context, LeadsNearMeActivity.TASK, fetchPolicy, batchSize),
                new DeepLink());

        subSchemes.add(toScheme(entriesForList));

        entriesForList = addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(),
                new SavedFilters(context),
                routeForActivity(context, LeadsNearMeActivity.ACTIVITY, fetchPolicy, batchSize),
                new Values());

        subSchemes.add(toScheme(entriesForList));

        subSchemes.add(createDefaultScheme(context, fetchPolicy));
        subSchemes.add(createAccountScheme(context, fetchPolicy));
        subSchemes.add(createProgressScheme(context, fetchPolicy));

        subSchemes.add(toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(),
                new MxAddress(context),
                routeForActivity(context, LeadsNearMeActivity.PRODUCT, fetchPolicy, batchSize),
                new LosOptions()
        )));

        subSchemes.add(toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(),
                new LocationTrackingConfig(context),
                routeForActivity(context, LeadsNearMeActivity.SALES_GROUP, fetchPolicy, batchSize),
                new LosPostData()
        )));

        subSchemes.add(toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(),
                new AuthProviderData(context),
                routeForActivity(context, LeadsNearMeActivity.ACCOUNT_DETAILS, fetchPolicy, batchSize),
                new Paging()
        )));

        // The FormSummaryItem entry is passed to ListRouteScheme apart from the sub-schemes. It
        // always uses withFallback, never an activity route.
        RouteEntry entry = new RouteEntry(IdGenerator.next(),
                new RouteDescriptor(
                        new FormSummaryItem(context),
                        withFallback(fetchPolicy, batchSize),
                        new ActivityDetailData()
                ));

        return new ListRouteScheme(IdGenerator.next(), entry, subSchemes, 2);
    }

    /**
     * Every entry is built with addEntry, so every list here is non-empty and addScheme drops
     * nothing. Each entry gets the supplied node, or FallbackRouteNode(12) when the policy
     * resolved to null.
     */
    private List<RouteScheme> createSecondarySchemes(Context context, RouteNode fetchPolicy){
        List<RouteScheme> schemes = new ArrayList<RouteScheme>();

        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new Country(context), withFallback(fetchPolicy, batchSize), new AccountActivityDetailActionData())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new FormTabGsonDeserializer(context), withFallback(fetchPolicy, batchSize), new ExternalAppSetting())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new Filters(context), withFallback(fetchPolicy, batchSize), new ExternalAppSetting())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new LSLocationResult(context), withFallback(fetchPolicy, batchSize), new ExternalAppSetting())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new OpportunityWidgetField(context), withFallback(fetchPolicy, batchSize), new ExternalAppSetting())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new ADFSLoginData(context), withFallback(fetchPolicy, batchSize), new Parameter())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new TwoFactorAuthData(context), withFallback(fetchPolicy, batchSize), new ExternalAppSetting())));
        // The navigation, validation and activity groups sit between the single-entry groups in
        // this order. Inserting a group elsewhere changes the order of the returned list.
        addScheme(schemes, createNavigationScheme(context, fetchPolicy));
        addScheme(schemes, createValidationScheme(context, fetchPolicy));
        addScheme(schemes, createActivityScheme(context, fetchPolicy));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new ContactMappingItem(context), withFallback(fetchPolicy, batchSize), new AccountActivityDetailData())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new DynamicFormIntentData(context), withFallback(fetchPolicy, batchSize), new AccountActivityHistory())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new LSLocationResults(context), withFallback(fetchPolicy, batchSize), new ChildDocumentDetails())));

        // The PasswordCriteriaModel entry is wrapped in a LocatedRouteNode keyed by its condition,
        // and FormExtra is added to the same list. The two therefore end up in one scheme.
        List<LeadsNearMeActivity_ViewBinding> entries = addLocatedEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new PasswordCriteriaModel(context), withFallback(fetchPolicy, batchSize), new AccountField());
        addEntry(entries, new FormExtra(context), withFallback(fetchPolicy, batchSize), new SalesActivity());
        addScheme(schemes, toScheme(entries));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new DropdownOptions(context), withFallback(fetchPolicy, batchSize), new AccountType())));

        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new UniqueFieldValidationResponse(context), withFallback(fetchPolicy, batchSize), new PendingRecording())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new LoggerLocation(context), withFallback(fetchPolicy, batchSize), new DocumentDetails())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new ServerLocationLoggerData(context), withFallback(fetchPolicy, batchSize), new DropDownOption())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new LocationTrackingSetting(context), withFallback(fetchPolicy, batchSize), new ExternalAppConfig())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new FormSection(context), withFallback(fetchPolicy, batchSize), new SalesActivityDetailActionData())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new FormAssociation(context), withFallback(fetchPolicy, batchSize), new ActivityFormLaunchData())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new FieldInformation(context), withFallback(fetchPolicy, batchSize), new AttachmentField())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new SendOTPResponseModel(context), withFallback(fetchPolicy, batchSize), new DeepLinkData())));
        addScheme(schemes, toScheme(addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new RelatedFormsData(context), withFallback(fetchPolicy, batchSize), new FillFormData())));

        return schemes;

    }


    /**
     * Holds two entries, FormSectionDeserializer then FormSummaryActivitiesItems, both on the
     * fallback route. It is shared by buildAllSchemes and createSecondarySchemes.
     */
    private RouteScheme createValidationScheme(Context context, RouteNode fetchPolicy){

        List<LeadsNearMeActivity_ViewBinding> entries = addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(),
                new FormSectionDeserializer(context),
                withFallback(fetchPolicy, batchSize),
                new ActivityHistoryData());

        entries = addEntry(entries, new FormSummaryActivitiesItems(context), withFallback(fetchPolicy, batchSize), new SalesActivityDetailField());

        return toScheme(entries);
    }

    /**
     * Starts with a located PasswordCriteriaModel entry, as createAccountScheme does. Each call
     * creates a separate LocatedRouteNode and RouteEntry, so the two schemes do not share entry
     * objects.
     */
    private RouteScheme createDefaultScheme(Context context, RouteNode fetchPolicy){
        List<LeadsNearMeActivity_ViewBinding> entries = addLocatedEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new PasswordCriteriaModel(context), withFallback(fetchPolicy, batchSize), new AccountField());

        // Only this entry depends on the OPPORTUNITY activity route; the entries after it use
        // withFallback.
        entries = addEntry(entries,
                new OpportunityWidgetConfig(context),
                routeForActivity(context, LeadsNearMeActivity.OPPORTUNITY, fetchPolicy, batchSize),
                new RecordingStepsData()
        );

        entries = addEntry(entries, new LeadDetailRefreshData(context), withFallback(fetchPolicy, batchSize), new Day());
        entries = addEntry(entries, new GeocoderResult(context), withFallback(fetchPolicy, batchSize), new RecordingData());

        return toScheme(entries);


    }

    /**
     * The ACCOUNT activity route applies to the SavedOptions entry only; the last three entries
     * take the plain fallback route.
     */
    private RouteScheme createAccountScheme(Context context, RouteNode fetchPolicy){
        List<LeadsNearMeActivity_ViewBinding> entries = addLocatedEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new PasswordCriteriaModel(context), withFallback(fetchPolicy, batchSize), new AccountField());

        entries = addEntry(entries, new SavedOptions(context),
                routeForActivity(context, LeadsNearMeActivity.ACCOUNT, fetchPolicy, batchSize),
                new TimeZone());

        entries = addEntry(entries, new SelectedFilterCategory(context), withFallback(fetchPolicy, batchSize), new UploadResult());
        entries = addEntry(entries, new CustomData(context), withFallback(fetchPolicy, batchSize), new AccountDetailsData());
        entries = addEntry(entries, new DateRangeOption(context), withFallback(fetchPolicy, batchSize), new TabContentConfiguration());

        return toScheme(entries);
    }

    private RouteScheme createAttributeScheme(Context context, RouteNode fetchPolicy){
        // The first entry uses nonNullNode, so a null policy gives DefaultRouteNode here. The
        // OptionSet entry gives FallbackRouteNode(12) instead.
        List<LeadsNearMeActivity_ViewBinding> entries = addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new CreatePasswordValidationsModel(context), nonNullNode(fetchPolicy), new Attribute());
        entries = addEntry(entries, new OptionSet(context), withFallback(fetchPolicy, batchSize), new AccountAttribute());

        return toScheme(entries);
    }

    private RouteScheme createNavigationScheme(Context context, RouteNode fetchPolicy){
        List<LeadsNearMeActivity_ViewBinding> entries = addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new CreatePasswordValidationsModel(context), nonNullNode(fetchPolicy), new Attribute());
        entries = addEntry(entries, new OptionSet(context), withFallback(fetchPolicy, batchSize), new AccountAttribute());
        // Its first two entries are built the same way as in createAttributeScheme, followed by
        // Association, the contact entries and DisplayProperty.
        entries = addEntry(entries, new Association(context), withFallback(fetchPolicy, batchSize), new AccountFormSection());

        // The contact entries are appended in place, after Association and before DisplayProperty,
        // so they keep their position inside this one scheme.
        entries.addAll(createContactEntries(context, fetchPolicy));
        // Batch size 1 instead of batchSize: with a null policy this entry gets
        // FallbackRouteNode(1) rather than FallbackRouteNode(12).
        entries = addEntry(entries, new DisplayProperty(context), withFallback(fetchPolicy, 1), new AccountActivityHistoryFields());

        return toScheme(entries);
    }

    private RouteScheme createMessageScheme(Context context, RouteNode fetchPolicy){
        PolicyManager policyManager = PolicyManager.getInstance();
        // applyPolicy for LEAD runs before routeForActivity below, so the LEAD id lookup in
        // routeForActivity happens after it.
        if(!policyManager.isLmtEnabled(context)){
            policyManager.applyPolicy(context, null, LeadsNearMeActivity.LEAD);
        }

        List<LeadsNearMeActivity_ViewBinding> messageEntries = addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(),
                new FormSession(context),
                routeForActivity(context, LeadsNearMeActivity.LEAD, fetchPolicy, batchSize),
                new AttachmentUploadResult());

        // The Form and FormTab entries join the LEAD entry's list, so all three form one scheme.
        messageEntries = addEntry(messageEntries, new Form(context), withFallback(fetchPolicy, batchSize), new AttachmentData());

        messageEntries = addEntry(messageEntries, new FormTab(context), withFallback(fetchPolicy, batchSize), new SalesActivityDetailData());


        return toScheme(messageEntries);

    }

    private RouteScheme createProgressScheme(Context context, RouteNode fetchPolicy) {
        // The PERMISSION_TEMPLATE activity route applies only to LatLong. Progress is added after
        // it with the fallback route.
        List<LeadsNearMeActivity_ViewBinding> entries = addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(),
                new LatLong(context),
                routeForActivity(context, LeadsNearMeActivity.PERMISSION_TEMPLATE, fetchPolicy, batchSize),
                new UploadAudioData()
        );

        entries = addEntry(entries, new Progress(context), withFallback(fetchPolicy, batchSize), new FilterCategory());

        return toScheme(entries);

    }

    private RouteScheme createActivityScheme(Context context, RouteNode fetchPolicy){
        // Three entries, all using withFallback. buildAllSchemes and createSecondarySchemes both
        // call this, so a change here affects both paths.
        List<LeadsNearMeActivity_ViewBinding> entries = addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new SelectedFilters(context), withFallback(fetchPolicy, batchSize), new AccountTabConfiguration());
        entries = addEntry(entries, new LeadPopupLaunchForm(context), withFallback(fetchPolicy, batchSize), new RecordingActivityMetaData());
        entries = addEntry(entries, new FormVariables(context), withFallback(fetchPolicy, batchSize), new ActivityAudioRecordingData());
        return toScheme(entries);
    }

    private List<LeadsNearMeActivity_ViewBinding> createContactEntries(Context context, RouteNode fetchPolicy) {
        // Returns a bare entry list rather than a scheme, so createNavigationScheme can merge
        // these entries into its own scheme.
        List<LeadsNearMeActivity_ViewBinding> entries = addEntry(new ArrayList<LeadsNearMeActivity_ViewBinding>(), new ContactData(context), withFallback(fetchPolicy, batchSize), new AccountFormData());
        // Like the attribute entry, ActionButtonProperty uses nonNullNode, so a null policy gives
        // DefaultRouteNode rather than a fallback node.
        entries = addEntry(entries, new ActionButtonProperty(context), nonNullNode(fetchPolicy), new AccountFormFieldsData());
        entries = addEntry(entries, new ContactMappingField(context), withFallback(fetchPolicy, batchSize), new AccountFormLayout());

        return entries;
    }

    //endregion

    //region Utility methods

    private RouteNode resolveRouteNode(FetchPolicy policy){
        // Only ALWAYS_FETCH and RETRY map to a node. Every other policy, FETCH_IF_CACHE_EXPIRED
        // included, returns null, which callers read as use the fallback. Each call builds a new
        // node.
        switch (policy){
            case ALWAYS_FETCH:
                return new DirectRouteNode();
            case RETRY:
                return new RetryRouteNode(expiryMillis);
            default:
                return null;
        }
    }

    private RouteNode withFallback(RouteNode node, int batchSize){
        // Example: withFallback(null, 12) returns FallbackRouteNode(12). A non-null node is
        // returned as is, and batchSize is then ignored.
        if(node == null){
            return new FallbackRouteNode(batchSize);
        }

        return node;
    }

    private RouteNode routeForActivity(Context context, LeadsNearMeActivity activity, RouteNode fallback, int batchSize){
        // A -1L result means no id exists for this activity. The warning is logged, and the entry
        // takes the same route as non-activity entries. Any other value gives an ActivityRouteNode
        // bound to the context and activity.
        if(PolicyManager.getInstance().resolveLmtId(context, activity) == -1L){
            Logger.warn("Falling back to normal policy, in case of LMT", "SyncBatchBuilder");
            return withFallback(fallback, batchSize);
        }

        return new ActivityRouteNode(context, activity);
    }

    private RouteNode nonNullNode(RouteNode node){
        // Replaces null with DefaultRouteNode rather than FallbackRouteNode, so entries built this
        // way carry no batch size.
        if(node == null){
            return new DefaultRouteNode();
        }

        return node;
    }

    //endregion

    //region ListBuilder

    private List<LeadsNearMeActivity_ViewBinding> addIfMatches(List<LeadsNearMeActivity_ViewBinding> listBuilder, RouteCondition condition, RouteNode fetchRoute, RouteParams params){
        // The entry is appended only when the route matches the condition's key; otherwise the
        // list is returned unchanged. The same list object is returned, so callers can chain
        // calls.
        if(fetchRoute.matches(condition.getKey())){
            listBuilder.add(new RouteEntry(IdGenerator.next(), new RouteDescriptor(condition, fetchRoute, params)));
        }

        return listBuilder;
    }

    private List<LeadsNearMeActivity_ViewBinding> addEntry(List<LeadsNearMeActivity_ViewBinding> listBuilder, RouteCondition condition, RouteNode fetchRoute, RouteParams params){
        // Appends without any check and returns the list it was given. Reassigning the result, as
        // callers do, keeps pointing at the same list.
        listBuilder.add(new RouteEntry(IdGenerator.next(), new RouteDescriptor(condition, fetchRoute, params)));
        return listBuilder;
    }

    private RouteScheme toScheme(List<LeadsNearMeActivity_ViewBinding> entries){
        // A null or empty list yields null instead of an empty scheme. Callers that may pass an
        // empty list must go through addScheme.
        if(entries != null && !entries.isEmpty()){
            return new RouteEntryScheme(IdGenerator.next(), entries);
        }

        return null;
    }

    private void addScheme(List<RouteScheme> schemes, RouteScheme scheme){
        // Skips the null from toScheme, so filtered-out groups leave no gap in the returned list.
        if(scheme != null){
            schemes.add(scheme);
        }
    }

    private List<LeadsNearMeActivity_ViewBinding> addLocatedEntry(List<LeadsNearMeActivity_ViewBinding> listBuilder, RouteCondition condition, RouteNode fetchRoute, RouteParams params){
        // Wraps the given route, which may be a FallbackRouteNode or the caller's policy node,
        // together with the condition's key. The entry itself is always appended.
        RouteNode node = new LocatedRouteNode(fetchRoute, condition.getKey());

        listBuilder.add(new RouteEntry(
                IdGenerator.next(),
                new RouteDescriptor(condition, node, params)
        ));
        return listBuilder;
    }

    //endregion

    //endregion
}
