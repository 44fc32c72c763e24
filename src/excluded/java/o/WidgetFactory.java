/*
 * Turns a WidgetMeta description into a ready widget model, or null when nothing can be shown.
 * createWidget resolves a WidgetType from the source type name or the meta's fallback name, keeps
 * the meta uuid or generates one, and then switches on the type to build and fill the matching
 * model class. Only a model that survives its case's checks gets init called on it. The private
 * populate helpers copy label, title, fallback name, date range, status and joined ids from the
 * meta's source into each model. Shared helpers parse status and style strings, map item titles to
 * icon resources, and drop items and ids that the current view permission or item checks reject.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state beyond the three final constructor arguments, so one instance can build any
 * number of widgets; each createWidget call allocates fresh model objects.
 */
public final class WidgetFactory {
    /**
     * Not null-checked by the constructor, so it may be null; it is only handed to the banner
     * models built for BANNER_WIDGET_WIDE and BANNER_WIDGET_SQUARE.
     */
    private final ChannelListener channelListener;
    private final Context context;
    /**
     * Passed on to launcher models through setOptions and to banner models through
     * setLauncherCallback.
     */
    private final QuickLauncherCallback quickLauncherCallback;

    /**
     * Rejects a null context or launcher callback through checks.notNullParam before any field is
     * assigned; the channel listener is stored as given.
     */
    public WidgetFactory(Context context, QuickLauncherCallback quickLauncherCallback, ChannelListener channelListener) {
        checks.notNullParam(context, "context");
        checks.notNullParam(quickLauncherCallback, "quickLauncherActionCallback");
        this.context = context;
        this.quickLauncherCallback = quickLauncherCallback;
        this.channelListener = channelListener;
    }

    /**
     * Rejects a null meta, then returns null in three situations: the type name matches no known
     * type, the matched case has no branch here, or that case's own check fails (no items, no
     * eligible endpoint, no valid title, no tabs). A non-null result has already been initialised
     * against the factory context.
     */
    public final WidgetModel createWidget(WidgetMeta widgetMeta) {
        checks.notNullParam(widgetMeta, "widgetMeta");
        WidgetModel widgetModel = null;
        String generateUuid;
        WidgetSource source = widgetMeta.getSource();
        // The fallback name is used only when the source is missing or its type name is null or
        // empty; resolveWidgetType treats both the same way through TextUtils.isEmpty.
        WidgetType resolveWidgetType = resolveWidgetType(source != null ? source.getTypeName() : null, widgetMeta.getFallbackName());
        String metaUuid = widgetMeta.getUuid();
        // A null or empty meta uuid gets a fresh random one, so a meta with uuid "" gets a
        // different identifier on every call. A non-empty uuid is reused as is, so rebuilding from
        // the same meta keeps the same identifier.
        if (metaUuid == null || metaUuid.length() == 0) {
            generateUuid = UuidHelper.generateUuid();
            checks.notNullExpression(generateUuid, "getRandomUUID()");
        } else {
            generateUuid = widgetMeta.getUuid();
            checks.notNull((Object) generateUuid);
        }
        // A null type skips the switch entirely, and the method returns null without initialising
        // anything.
        if (resolveWidgetType != null) {
            switch (resolveWidgetType) {
                case LAUNCHER: {
                    WidgetLauncherModel widgetModel13 = new WidgetLauncherModel(generateUuid);
                    populateLauncherModel(widgetModel13, widgetMeta);
                    // The launcher model is kept only when collectItems produced at least one
                    // allowed item; if every source item fails the ItemChecker, the list is empty
                    // and the result stays null. The callback below is still attached in both
                    // cases.
                    if (widgetModel13.getItems() != null) {
                        ArrayList<WidgetItem> items = widgetModel13.getItems();
                        checks.notNull(items);
                        if (!items.isEmpty()) {
                            widgetModel = (WidgetModel) widgetModel13;
                        }
                    }
                    widgetModel13.setOptions(quickLauncherCallback);
                    break;
                }
                case LEAD_LIST: {
                    WidgetSource source2 = widgetMeta.getSource();
                    SourceErrors errors;
                    String resolve;
                    // The error code from the source's errors block is the key that
                    // EndpointRegistry resolves against the context; a missing source or errors
                    // block gives a null key.
                    if (source2 != null && (errors = source2.getErrors()) != null) {
                        resolve = errors.getCode();
                    } else {
                        resolve = null;
                    }
                    EndpointSuffix suffix = EndpointRegistry.getInstance().resolve(this.context, resolve);
                    // Both conditions must hold: a non-empty code and an eligible suffix. For
                    // example, a code whose suffix name appears in the lead-kind lookup, or whose
                    // suffix carries a non-empty URL, leaves the result null.
                    if (!(resolve == null || resolve.length() == 0) && isEligibleSuffix(this.context, suffix)) {
                        Context context2 = this.context;
                        WidgetSource source5 = widgetMeta.getSource();
                        SourceErrors errors2 = source5 != null ? source5.getErrors() : null;
                        WidgetSource source6 = widgetMeta.getSource();
                        SourceInfo info;
                        String str4 = (source6 == null || (info = source6.getInfo()) == null) ? null : info.getValue();
                        // The errors block is read again here rather than reused, and it is passed
                        // whole to the item model together with the info value.
                        WidgetItemModel widgetLeadModel = new WidgetItemModel(context2, errors2, generateUuid, str4);
                        WidgetSource source7 = widgetMeta.getSource();
                        widgetLeadModel.setLabel(source7 != null ? source7.getLabel() : null);
                        widgetModel = (WidgetModel) widgetLeadModel;
                    }
                    break;
                }
                case KEY_LEAD_METRICS: {
                    Context context3 = this.context;
                    WidgetSource source7 = widgetMeta.getSource();
                    SourceInfo info;
                    String str4 = (source7 == null || (info = source7.getInfo()) == null) ? null : info.getValue();
                    WidgetBuilderModel widgetModel15 = new WidgetBuilderModel(context3, generateUuid, str4);
                    WidgetSource source8 = widgetMeta.getSource();
                    String label;
                    // When the source or its label is missing, the label comes from a string
                    // resource, localised with the default locale kind for this context.
                    if (source8 == null || (label = source8.getLabel()) == null) {
                        Context context4 = this.context;
                        label = ResourceHelper.getString(context4, 2131887192, LocaleHelper.getLocale(context4, LocaleKind.Default));
                    }
                    widgetModel15.setLabel(label);
                    widgetModel = (WidgetModel) widgetModel15;
                    break;
                }
                case DISTANCE_TRAVELLED:
                    // Nothing from the meta except the uuid reaches this model; the third argument
                    // is always the fixed text "Yesterday".
                    widgetModel = (WidgetModel) new WidgetYesterdayModel(this.context, generateUuid, "Yesterday");
                    break;
                case OPPORTUNITY_WIDGET: {
                    NameResolver theme = NameResolver.Companion.getInstance();
                    Context context6 = this.context;
                    WidgetSource source9 = widgetMeta.getSource();
                    SourceTitle title2;
                    // The first title is the NameResolver result for this uuid and the source
                    // title text, and the second title is the raw source title. Both must pass
                    // filterValid, so either can become null independently.
                    String resolveName = filterValid(theme.resolveName(context6, generateUuid, (source9 == null || (title2 = source9.getTitle()) == null) ? null : title2.getText()));
                    WidgetSource source10 = widgetMeta.getSource();
                    SourceTitle title;
                    String filterValid2 = filterValid((source10 == null || (title = source10.getTitle()) == null) ? null : title.getText());
                    // Skip the widget only when neither title survives validation
                    if (resolveName == null || resolveName.length() == 0) {
                        // Leaving the switch here keeps the result null and skips init. If only
                        // one of the two titles survives validation, the widget is still built,
                        // and the other title is passed to setTitles as null.
                        if (filterValid2 == null || filterValid2.length() == 0) {
                            break;
                        }
                    }
                    Context context7 = this.context;
                    WidgetSource source11 = widgetMeta.getSource();
                    SourceInfo info;
                    String value = (source11 == null || (info = source11.getInfo()) == null) ? null : info.getValue();
                    WidgetSource source12 = widgetMeta.getSource();
                    List entries = source12 != null ? source12.getEntries() : null;
                    WidgetSource source13 = widgetMeta.getSource();
                    List ids3 = source13 != null ? source13.getIds() : null;
                    WidgetSource source14 = widgetMeta.getSource();
                    // The enabled flag defaults to false when the source is missing; entries and
                    // ids may be null for the same reason.
                    WidgetAdapter widgetModel17 = new WidgetAdapter(context7, generateUuid, value, entries, ids3, source14 != null ? source14.isEnabled() : false);
                    widgetModel17.setTitles(resolveName, filterValid2);
                    WidgetSource source15 = widgetMeta.getSource();
                    widgetModel17.setLabel(source15 != null ? source15.getLabel() : null);
                    widgetModel = (WidgetModel) widgetModel17;
                    break;
                }
                case WEB_VIEW_STANDARD: {
                    WidgetBannerModel widgetModel11 = new WidgetBannerModel(generateUuid);
                    // Both web view variants are returned without any emptiness check, even when
                    // the meta has no source and keys and label come out null.
                    populateBannerModel(widgetModel11, widgetMeta);
                    widgetModel = (WidgetModel) widgetModel11;
                    break;
                }
                case WEB_VIEW_EXTENDED: {
                    WidgetExtendedModel widgetModel19 = new WidgetExtendedModel(generateUuid);
                    populateExtendedModel(widgetModel19, widgetMeta);
                    widgetModel = (WidgetModel) widgetModel19;
                    break;
                }
                case SPEEDOMETER: {
                    // The four metric-style cases (speedometer, task list, fuel and label) share
                    // buildErrorCode, which bundles the filter, the permission-filtered joined ids
                    // and a date label keyed on this uuid.
                    WidgetErrorCode errorCode = buildErrorCode(widgetMeta, generateUuid);
                    WidgetSource source16 = widgetMeta.getSource();
                    SourceInfo info;
                    String value = (source16 == null || (info = source16.getInfo()) == null) ? null : info.getValue();
                    WidgetCounterModel widgetModel20 = new WidgetCounterModel(generateUuid, errorCode, value);
                    WidgetSource source17 = widgetMeta.getSource();
                    // Status must be set before populateCounterModel, because that method ends by
                    // picking the icon from the status.
                    widgetModel20.setStatus(parseStatus(source17 != null ? source17.getFilter() : null));
                    populateCounterModel(widgetModel20, widgetMeta);
                    widgetModel = (WidgetModel) widgetModel20;
                    break;
                }
                case TASK_LIST: {
                    WidgetErrorCode errorCode = buildErrorCode(widgetMeta, generateUuid);
                    WidgetSource source16 = widgetMeta.getSource();
                    SourceInfo info;
                    String value = (source16 == null || (info = source16.getInfo()) == null) ? null : info.getValue();
                    WidgetListModel widgetModel21 = new WidgetListModel(generateUuid, errorCode, value);
                    WidgetSource source18 = widgetMeta.getSource();
                    widgetModel21.setStatus(parseStatus(source18 != null ? source18.getFilter() : null));
                    populateListModel(widgetModel21, widgetMeta);
                    widgetModel = (WidgetModel) widgetModel21;
                    break;
                }
                case FUEL: {
                    WidgetErrorCode errorCode = buildErrorCode(widgetMeta, generateUuid);
                    WidgetSource source16 = widgetMeta.getSource();
                    SourceInfo info;
                    String value = (source16 == null || (info = source16.getInfo()) == null) ? null : info.getValue();
                    // Unlike the counter and list cases, the fuel model's status is set inside
                    // populateCardModel, right before its icon is chosen.
                    WidgetCardModel widgetModel22 = new WidgetCardModel(generateUuid, errorCode, value);
                    populateCardModel(widgetModel22, widgetMeta);
                    widgetModel = (WidgetModel) widgetModel22;
                    break;
                }
                case LABEL: {
                    WidgetErrorCode errorCode = buildErrorCode(widgetMeta, generateUuid);
                    WidgetSource source16 = widgetMeta.getSource();
                    SourceInfo info;
                    String value = (source16 == null || (info = source16.getInfo()) == null) ? null : info.getValue();
                    WidgetDataModel widgetModel23 = new WidgetDataModel(generateUuid, errorCode, value);
                    populateDataModel(widgetModel23, widgetMeta);
                    widgetModel = (WidgetModel) widgetModel23;
                    break;
                }
                case BANNER_WIDGET_WIDE:
                case BANNER_WIDGET_SQUARE: {
                    // Wide and square banners share one model class and are told apart only by the
                    // resolved type, which is passed both to the constructor and through setType.
                    WidgetLeadModel widgetModel24 = new WidgetLeadModel(resolveWidgetType, generateUuid);
                    populateLeadModel(widgetModel24, widgetMeta);
                    widgetModel24.setLauncherCallback(quickLauncherCallback);
                    widgetModel24.setListener(channelListener);
                    widgetModel24.setType(resolveWidgetType);
                    Map<String, WidgetItem> map = widgetModel24.getMap();
                    // populateLeadModel leaves the map unset when the source has no items or an
                    // empty list. It fills the map only with allowed items that carry a non-empty
                    // code, so a source whose items all lack codes also yields null. The style is
                    // applied afterwards whether or not the model is kept.
                    widgetModel = (map != null && !map.isEmpty()) ? (WidgetModel) widgetModel24 : null;
                    WidgetSource source19 = widgetMeta.getSource();
                    widgetModel24.setStyle(parseStyle(source19 != null ? source19.getSubtitle() : null));
                    break;
                }
                case LEAD_SHORTCUT: {
                    // Each sort level comes from the source's success block and is null when the
                    // source or the block is missing.
                    com.brilerel.app.models.sort.SelectedSort selectedSort = new com.brilerel.app.models.sort.SelectedSort();
                    WidgetSource source20 = widgetMeta.getSource();
                    SourceSuccess success3;
                    selectedSort.setPrimary((source20 == null || (success3 = source20.getSuccess()) == null) ? null : success3.getPrimary());
                    WidgetSource source21 = widgetMeta.getSource();
                    SourceSuccess success2;
                    selectedSort.setSecondary((source21 == null || (success2 = source21.getSuccess()) == null) ? null : success2.getSecondary());
                    WidgetSource source22 = widgetMeta.getSource();
                    SourceSuccess success1;
                    selectedSort.setTertiary((source22 == null || (success1 = source22.getSuccess()) == null) ? null : success1.getTertiary());
                    Context context8 = this.context;
                    WidgetSource source23 = widgetMeta.getSource();
                    SourceInfo info;
                    WidgetTargetModel widgetTargetModel = new WidgetTargetModel(context8, generateUuid, selectedSort, (source23 == null || (info = source23.getInfo()) == null) ? null : info.getValue());
                    WidgetSource source24 = widgetMeta.getSource();
                    widgetTargetModel.setLabel(source24 != null ? source24.getLabel() : null);
                    widgetModel = (WidgetModel) widgetTargetModel;
                    break;
                }
                case SMART_VIEW_COUNTER: {
                    // Requires the repository to hold a non-empty tabs array for this context;
                    // otherwise the case ends with a null result before any model is built.
                    com.brilerel.app.models.smartViews.SmartViews views = SmartViewRepository.getInstance().getSmartViews(this.context);
                    com.brilerel.app.models.smartViews.Tabs[] tabs = views != null ? views.getTabs() : null;
                    if (tabs != null && tabs.length != 0) {
                        ArrayList<WidgetTabItem> tabItems = new ArrayList<>();
                        // The same tabItems list is given to the model's constructor and is then
                        // filled by populateSmartViewModel, and its size decides whether the model
                        // is kept. A model whose tabs were all filtered out by collectTabs is
                        // dropped.
                        WidgetSmartViewModel smartViewModel = new WidgetSmartViewModel(this.context, generateUuid, tabItems);
                        populateSmartViewModel(smartViewModel, widgetMeta, tabItems);
                        if (tabItems.size() > 0) {
                            widgetModel = (WidgetModel) smartViewModel;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // init is called once, and only on the model that is actually returned; models discarded
        // by the checks above are never initialised.
        if (widgetModel != null) {
            widgetModel.init(this.context);
        }
        return widgetModel;
    }

    /**
     * Returns the string unchanged when a ContextValidator built from it reports it valid for this
     * context, and null otherwise, so callers only ever see a validated string or null.
     */
    private final String filterValid(String str) {
        if (new ContextValidator(str).isValid(this.context)) {
            return str;
        }
        return null;
    }

    /**
     * True only when the suffix exists, its name is absent from the lead-kind lookup list, and its
     * URL is null or empty. For example, a suffix missing from the list but carrying a non-empty
     * URL gives false, as does any suffix whose name is in the list.
     */
    private final boolean isEligibleSuffix(Context context, EndpointSuffix endpointSuffix) {
        boolean z = false;
        if (endpointSuffix == null) {
            return false;
        }
        if (!new LeadTypeLookup().lookup(context, LeadKind.Lead).contains(endpointSuffix.getName())) {
            String url = endpointSuffix.getUrl();
            if (url == null || url.length() == 0) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Fills a fuel card in a fixed order: status, label, type, title, fallback name, date range
     * keyed on the model's uuid, joined ids, and finally the status icon. The icon step depends on
     * the status set first.
     */
    private final void populateCardModel(WidgetCardModel typeSet, WidgetMeta meta) {
        SourceLists lists;
        SourceLists lists2;
        SourceLists lists3;
        ArrayList<String> arrayList = null;
        if (typeSet != null) {
            WidgetSource source = meta.getSource();
            typeSet.setStatus(parseStatus(source != null ? source.getFilter() : null));
        }
        if (typeSet != null) {
            WidgetSource source2 = meta.getSource();
            typeSet.setLabel(source2 != null ? source2.getLabel() : null);
        }
        if (typeSet != null) {
            typeSet.setWidgetType(WidgetType.FUEL);
        }
        if (typeSet != null) {
            typeSet.setTitle(meta.getTitle());
        }
        if (typeSet != null) {
            typeSet.setFallbackName(meta.getFallbackName());
        }
        String uuid = typeSet != null ? typeSet.getUuid() : null;
        if (typeSet != null) {
            Context context = this.context;
            // The date range is keyed on the model's own uuid, which must be non-null here;
            // checks.notNull asserts this before building the range.
            checks.notNull((Object) uuid);
            WidgetSource source3 = meta.getSource();
            SourceInfo info;
            typeSet.setDateRange(buildDateRange(context, uuid, (source3 == null || (info = source3.getInfo()) == null) ? null : info.getValue()));
        }
        WidgetSource source4 = meta.getSource();
        // The three source lists feed joinIds in reverse order. The first element of the third
        // list selects the visibility mode, the second list becomes the "0" group and the first
        // list becomes the "1" group.
        ArrayList<String> first = (source4 == null || (lists3 = source4.getLists()) == null) ? null : lists3.getFirst();
        WidgetSource source5 = meta.getSource();
        ArrayList<String> second = (source5 == null || (lists2 = source5.getLists()) == null) ? null : lists2.getSecond();
        WidgetSource source6 = meta.getSource();
        if (!(source6 == null || (lists = source6.getLists()) == null)) {
            arrayList = lists.getThird();
        }
        typeSet.setIds(joinIds(arrayList, second, first));
        // The argument's static type is WidgetCardModel, so Java picks the card overload of
        // applyStatusTitleCard, not the WidgetDataModel one.
        applyStatusTitleCard(typeSet);
    }

    /**
     * Copies label, type, title and fallback name, then the launcher style and the allowed items.
     * Every step is skipped for a null model.
     */
    private final void populateLauncherModel(WidgetLauncherModel options, WidgetMeta meta) {
        if (options != null) {
            WidgetSource source = meta.getSource();
            options.setLabel(source != null ? source.getLabel() : null);
        }
        if (options != null) {
            options.setWidgetType(WidgetType.LAUNCHER);
        }
        if (options != null) {
            options.setTitle(meta.getTitle());
        }
        if (options != null) {
            options.setFallbackName(meta.getFallbackName());
        }
        if (options != null) {
            WidgetSource source = meta.getSource();
            // Only the SCROLL and GRID style strings are recognised; any other subtitle, including
            // null, leaves the style null.
            options.setStyle(parseLauncherStyle(source != null ? source.getSubtitle() : null));
        }
        if (options != null) {
            // collectItems never returns null, so the items list is at worst empty, which
            // createWidget then treats as "no launcher".
            options.setItems(collectItems(meta));
        }
    }

    /**
     * Fills a numeric label model like the card path, but picks the icon straight from the status
     * before also calling applyStatusTitleCard with the same Pending and Overdue mapping.
     */
    private final void populateDataModel(WidgetDataModel status, WidgetMeta meta) {
        if (status != null) {
            WidgetSource source = meta.getSource();
            status.setStatus(parseStatus(source != null ? source.getFilter() : null));
        }
        if (status != null) {
            WidgetSource source2 = meta.getSource();
            status.setLabel(source2 != null ? source2.getLabel() : null);
        }
        if (status != null) {
            status.setWidgetType(WidgetType.LABEL);
        }
        if (status != null) {
            status.setTitle(meta.getTitle());
        }
        if (status != null) {
            status.setFallbackName(meta.getFallbackName());
        }
        String uuid = status != null ? status.getUuid() : null;
        if (status != null) {
            Context context = this.context;
            checks.notNull((Object) uuid);
            WidgetSource source3 = meta.getSource();
            SourceInfo info;
            status.setDateRange(buildDateRange(context, uuid, (source3 == null || (info = source3.getInfo()) == null) ? null : info.getValue()));
        }
        // parseStatus only ever returns Pending or Overdue, so after the status is set above,
        // exactly one of the two icon resources is assigned.
        if (status.getStatus() == ItemStatus.Pending) {
            status.setIconRes(2131100049);
        } else if (status.getStatus() == ItemStatus.Overdue) {
            status.setIconRes(2131100159);
        }
        applyStatusTitleCard(status);
    }

    /**
     * Used for WidgetDataModel arguments. Pending and Overdue each map to their own colour or icon
     * resource, and any other status leaves the icon unchanged.
     */
    private final void applyStatusTitleCard(WidgetDataModel dataModel) {
        if (dataModel.getStatus() == ItemStatus.Pending) {
            dataModel.setIconRes(2131100049);
        } else if (dataModel.getStatus() == ItemStatus.Overdue) {
            dataModel.setIconRes(2131100159);
        }
    }

    /**
     * Exact, case-sensitive match: "pending" gives Pending, while "Pending", "", null or any other
     * filter value gives Overdue.
     */
    private final ItemStatus parseStatus(String str) {
        return (str == null || !str.equals("pending")) ? ItemStatus.Overdue : ItemStatus.Pending;
    }

    /**
     * Same field sequence as the card and data paths, but with the SPEEDOMETER type. The icon is
     * chosen last from the status that createWidget set before this call.
     */
    private final void populateCounterModel(WidgetCounterModel counter, WidgetMeta meta) {
        if (counter != null) {
            WidgetSource source = meta.getSource();
            counter.setLabel(source != null ? source.getLabel() : null);
        }
        if (counter != null) {
            counter.setWidgetType(WidgetType.SPEEDOMETER);
        }
        if (counter != null) {
            counter.setTitle(meta.getTitle());
        }
        if (counter != null) {
            counter.setFallbackName(meta.getFallbackName());
        }
        String uuid = counter != null ? counter.getUuid() : null;
        if (counter != null) {
            Context context = this.context;
            checks.notNull((Object) uuid);
            WidgetSource source2 = meta.getSource();
            SourceInfo info;
            counter.setDateRange(buildDateRange(context, uuid, (source2 == null || (info = source2.getInfo()) == null) ? null : info.getValue()));
        }
        // This call must come after the status is assigned in createWidget; otherwise it would
        // read whatever status the counter started with.
        applyStatusTitleCounter(counter);
    }

    /**
     * Fills a task list with label, type, title, fallback name and date range. Status comes from
     * createWidget, and this path sets no icon.
     */
    private final void populateListModel(WidgetListModel list, WidgetMeta meta) {
        if (list != null) {
            WidgetSource source = meta.getSource();
            list.setLabel(source != null ? source.getLabel() : null);
        }
        if (list != null) {
            list.setWidgetType(WidgetType.TASK_LIST);
        }
        if (list != null) {
            list.setTitle(meta.getTitle());
        }
        if (list != null) {
            list.setFallbackName(meta.getFallbackName());
        }
        String uuid = list != null ? list.getUuid() : null;
        if (list != null) {
            Context context = this.context;
            checks.notNull((Object) uuid);
            WidgetSource source2 = meta.getSource();
            SourceInfo info;
            list.setDateRange(buildDateRange(context, uuid, (source2 == null || (info = source2.getInfo()) == null) ? null : info.getValue()));
        }
    }

    /**
     * Standard web view models get the source keys plus the common label, type, title and fallback
     * fields; every step is skipped for a null model.
     */
    private final void populateBannerModel(WidgetBannerModel banner, WidgetMeta meta) {
        if (banner != null) {
            WidgetSource source = meta.getSource();
            banner.setKeys(source != null ? source.getKeys() : null);
        }
        if (banner != null) {
            WidgetSource source2 = meta.getSource();
            banner.setLabel(source2 != null ? source2.getLabel() : null);
        }
        if (banner != null) {
            banner.setWidgetType(WidgetType.WEB_VIEW_STANDARD);
        }
        if (banner != null) {
            banner.setTitle(meta.getTitle());
        }
        if (banner != null) {
            banner.setFallbackName(meta.getFallbackName());
        }
    }

    /**
     * Identical to the standard banner fill except that the recorded type is WEB_VIEW_EXTENDED.
     */
    private final void populateExtendedModel(WidgetExtendedModel banner, WidgetMeta meta) {
        if (banner != null) {
            WidgetSource source = meta.getSource();
            banner.setKeys(source != null ? source.getKeys() : null);
        }
        if (banner != null) {
            WidgetSource source2 = meta.getSource();
            banner.setLabel(source2 != null ? source2.getLabel() : null);
        }
        if (banner != null) {
            banner.setWidgetType(WidgetType.WEB_VIEW_EXTENDED);
        }
        if (banner != null) {
            banner.setTitle(meta.getTitle());
        }
        if (banner != null) {
            banner.setFallbackName(meta.getFallbackName());
        }
    }

    /**
     * Sets the common fields on the smart view model, then fills the caller's tabItems list from
     * the source's smart view tabs. The tabs step runs even when the model is null, because it
     * writes only to tabItems.
     */
    private final void populateSmartViewModel(WidgetSmartViewModel webView, WidgetMeta meta, ArrayList<WidgetTabItem> tabItems) {
        ArrayList<SmartViewTab> arrayList = null;
        if (webView != null) {
            WidgetSource source = meta.getSource();
            webView.setLabel(source != null ? source.getLabel() : null);
        }
        if (webView != null) {
            webView.setWidgetType(WidgetType.SMART_VIEW_COUNTER);
        }
        if (webView != null) {
            webView.setTitle(meta.getTitle());
        }
        if (webView != null) {
            webView.setFallbackName(meta.getFallbackName());
        }
        WidgetSource source2 = meta.getSource();
        if (source2 != null) {
            arrayList = source2.getSmartViewTabs();
        }
        // A missing source gives a null tab list, which collectTabs treats as nothing to add.
        collectTabs(arrayList, tabItems);
    }

    /**
     * Walks the source tabs in order and adds an item only for tabs the repository knows and that
     * pass the type rules. Types 0, 1 and 2 always pass, type 5 needs AccessChecker, type 4 needs
     * FeatureGate, and type 99 needs a matching configuration name. Every other type is skipped.
     */
    private final void collectTabs(ArrayList<SmartViewTab> ids, ArrayList<WidgetTabItem> tabItems) {
        if (ids != null) {
            for (SmartViewTab dateRange : ids) {
                // The tab type is narrowed to int before comparison, so only values that land
                // exactly on 0, 1, 2, 4, 5 or 99 after the cast can pass.
                int type = (int) dateRange.getType();
                com.brilerel.app.models.smartViews.Tabs findTab = SmartViewRepository.getInstance().findTab(this.context, dateRange.getId());
                // A source tab whose id is not found in the repository is dropped before any type
                // check runs.
                if (findTab == null) {
                    continue;
                }
                // The outer condition is true only for tabs that failed every normal rule.
                // Example: type 5 without access, or type 3, reaches the 99 test and is then
                // skipped; type 2 bypasses this block and is added.
                if (type != 1 && (type != 5 || !AccessChecker.hasAccess(this.context)) && type != 2 && type != 0
                        && (type != 4 || !FeatureGate.get().hasAccess(this.context))) {
                    if (type != 99) {
                        continue;
                    }
                    // Type 99 tabs are only shown when configured as "Mavis"
                    com.brilerel.app.models.smartViews.TabConfiguration configuration = findTab.getConfiguration();
                    String name;
                    if (configuration == null || (name = configuration.getName()) == null
                            || !TextMatch.matchesWord(name, "Mavis", true)) {
                        continue;
                    }
                }
                Context context = this.context;
                checks.notNullExpression(dateRange, "it");
                // Each accepted tab gets its environment loaded from the source tab and is paired
                // with the repository tab, so tabItems keeps source order.
                EnvironmentHolder<String> environment2 = new TabEnvironment(context, dateRange).load();
                tabItems.add(new WidgetTabItem(environment2, findTab));
            }
        }
    }

    /**
     * The fallback replaces the primary name only when the primary is null or empty. A non-empty
     * but unknown primary returns null without trying the fallback. Checks run in the order shown
     * and the first matching display type wins. Several names differ between the two enums, for
     * example FUEL_BAR maps to FUEL, NUMERIC to LABEL, WEB_VIEW_EXPANDED to WEB_VIEW_EXTENDED and
     * MY_OPPORTUNITIES to OPPORTUNITY_WIDGET.
     */
    public final WidgetType resolveWidgetType(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            str = str2;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.FUEL_BAR.getDisplayType())) {
            return WidgetType.FUEL;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.SPEEDOMETER.getDisplayType())) {
            return WidgetType.SPEEDOMETER;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.NUMERIC.getDisplayType())) {
            return WidgetType.LABEL;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.TASK_LIST.getDisplayType())) {
            return WidgetType.TASK_LIST;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.LAUNCHER.getDisplayType())) {
            return WidgetType.LAUNCHER;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.WEB_VIEW_STANDARD.getDisplayType())) {
            return WidgetType.WEB_VIEW_STANDARD;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.WEB_VIEW_EXPANDED.getDisplayType())) {
            return WidgetType.WEB_VIEW_EXTENDED;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.BANNER_WIDGET_SQUARE.getDisplayType())) {
            return WidgetType.BANNER_WIDGET_SQUARE;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.BANNER_WIDGET_WIDE.getDisplayType())) {
            return WidgetType.BANNER_WIDGET_WIDE;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.LEAD_LIST_WIDGET.getDisplayType())) {
            return WidgetType.LEAD_LIST;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.LEAD_SHORTCUT.getDisplayType())) {
            return WidgetType.LEAD_SHORTCUT;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.MY_OPPORTUNITIES.getDisplayType())) {
            return WidgetType.OPPORTUNITY_WIDGET;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.KEY_LEAD_METRICS.getDisplayType())) {
            return WidgetType.KEY_LEAD_METRICS;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.SMART_VIEW_COUNTER.getDisplayType())) {
            return WidgetType.SMART_VIEW_COUNTER;
        }
        if (checks.sameValue((Object) str, (Object) WidgetTypeName.DISTANCE_TRAVELLED.getDisplayType())) {
            return WidgetType.DISTANCE_TRAVELLED;
        }
        return null;
    }

    /**
     * Returns null only when the provider returns null. Otherwise it returns the names of view
     * options whose key equals the scope, in provider order, which may be an empty list.
     */
    private final ArrayList<String> filterOptionNames(String scope) {
        List<ViewOption> options = new ViewOptionsProvider().load(this.context, ProviderScheme.View);
        if (options == null) {
            return null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (ViewOption option : options) {
            if (checks.sameValue((Object) scope, (Object) option.getKey())) {
                arrayList.add(option.getName());
            }
        }
        return arrayList;
    }

    /**
     * The visibility string selects which groups reach the result. Null or empty gives oneIds then
     * zeroIds, with no option names added. A value starting with "-1" gives an empty list. A value
     * starting with "0" gives zeroIds plus the names of options keyed "0", and one starting with
     * "1" gives oneIds plus the names of options keyed "1". Any other value gives an empty list.
     */
    private final ArrayList<String> mergeByPrefix(String visibility, ArrayList<String> zeroIds, ArrayList<String> oneIds) {
        ArrayList<String> arrayList = new ArrayList<>();
        // Both option lists are loaded before the visibility is examined, so every call queries
        // the provider twice even when neither list is used.
        ArrayList<String> filterOptionNames = filterOptionNames("0");
        ArrayList<String> filterOptionNames2 = filterOptionNames("1");
        if (TextUtils.isEmpty(visibility)) {
            if (oneIds != null) {
                arrayList.addAll(oneIds);
            }
            if (zeroIds != null) {
                arrayList.addAll(zeroIds);
            }
            return arrayList;
        }
        if (TextMatch.startsWith(visibility, "-1", false, 2, null)) {
            return arrayList;
        }
        if (TextMatch.startsWith(visibility, "0", false, 2, null)) {
            if (zeroIds != null) {
                arrayList.addAll(zeroIds);
            }
            if (filterOptionNames != null) {
                arrayList.addAll(filterOptionNames);
            }
        } else if (TextMatch.startsWith(visibility, "1", false, 2, null)) {
            if (oneIds != null) {
                arrayList.addAll(oneIds);
            }
            if (filterOptionNames2 != null) {
                arrayList.addAll(filterOptionNames2);
            }
        }
        return arrayList;
    }

    /**
     * Example: first ["a","b"], second ["c"], third ["1x"], no hidden fields, and one option keyed
     * "1" named "d". mergeByPrefix returns a, b, d, and the result is "a,b,d". With an empty third
     * list the visibility is null and the result is "a,b,c".
     */
    private final String joinIds(ArrayList<String> third, ArrayList<String> second, ArrayList<String> first) {
        ArrayList<String> merged = mergeByPrefix(third != null && !third.isEmpty() ? third.get(0) : null,
                filterIds(second), filterIds(first));
        // An empty merged list joins to an empty string, never to null.
        return TextUtils.join(",", merged);
    }

    /**
     * Delegates to a new DateRangeHelper, passing the model uuid as the hint and the source info
     * value; the context argument plays no part in the result.
     */
    private final com.brilerel.app.models.homepages.DateRange buildDateRange(Context context, String dateHint, String dateTval) {
        return new DateRangeHelper().build(dateHint, dateTval);
    }

    /**
     * Returns an empty list when the source or its items are missing or empty. Otherwise each
     * source item becomes a WidgetItem, and only items the ItemChecker allows for this context are
     * kept, in source order.
     */
    private final ArrayList<WidgetItem> collectItems(WidgetMeta meta) {
        ArrayList<WidgetItem> arrayList = new ArrayList<>();
        if (meta.getSource() != null) {
            WidgetSource source0 = meta.getSource();
            if ((source0 != null ? source0.getItems() : null) != null) {
                WidgetSource source = meta.getSource();
                ArrayList<SourceItem> items = source != null ? source.getItems() : null;
                checks.notNull(items);
                if (!items.isEmpty()) {
                    ItemChecker operation = new ItemChecker();
                    WidgetSource source2 = meta.getSource();
                    checks.notNull(source2);
                    ArrayList<SourceItem> items2 = source2.getItems();
                    checks.notNull(items2);
                    for (SourceItem sourceItem : items2) {
                        WidgetItem widgetItem = new WidgetItem();
                        widgetItem.setName(sourceItem.getName());
                        ItemCaption caption = sourceItem.getCaption();
                        widgetItem.setTitle(caption != null ? caption.getTitle() : null);
                        ItemCaption caption2 = sourceItem.getCaption();
                        widgetItem.setSubtitle(caption2 != null ? caption2.getSubtitle() : null);
                        widgetItem.setDefaultValue(sourceItem.getDefaultValue());
                        widgetItem.setType(sourceItem.getType());
                        widgetItem.setStatus(sourceItem.getStatus());
                        widgetItem.setExtra(sourceItem.getExtra());
                        ItemResult itemResult = sourceItem.getResult();
                        widgetItem.setResultName(itemResult != null ? itemResult.getName() : null);
                        ItemResult itemResult2 = sourceItem.getResult();
                        widgetItem.setResultValue(itemResult2 != null ? itemResult2.getValue() : null);
                        // The icon is chosen from the item's caption title, not its name, so an
                        // item with no caption gets the default icon.
                        widgetItem.setIconRes(iconResId(widgetItem.getTitle()));
                        // The item is fully built, icon included, before the check runs, so the
                        // checker sees the same values the widget would show.
                        if (operation.check(widgetItem).isAllowed(this.context)) {
                            arrayList.add(widgetItem);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Card overload that tolerates a null model: both comparisons then see null, neither matches,
     * and nothing is set.
     */
    private final void applyStatusTitleCard(WidgetCardModel dataModel) {
        if ((dataModel != null ? dataModel.getStatus() : null) == ItemStatus.Pending) {
            dataModel.setIconRes(2131100049);
        } else if ((dataModel != null ? dataModel.getStatus() : null) == ItemStatus.Overdue) {
            dataModel.setIconRes(2131100159);
        }
    }

    /**
     * Counter overload using the same Pending and Overdue icon mapping; it dereferences the
     * counter, so the counter must not be null.
     */
    private final void applyStatusTitleCounter(WidgetCounterModel counter) {
        if (counter.getStatus() == ItemStatus.Pending) {
            counter.setIconRes(2131100049);
        } else if (counter.getStatus() == ItemStatus.Overdue) {
            counter.setIconRes(2131100159);
        }
    }

    /**
     * Maps an item title to a drawable by comparing it with each IconName id in order, and the
     * first match wins. A null title and a title that matches nothing both return the same default
     * resource.
     */
    private final int iconResId(String str) {
        if (str == null) {
            return 2131231950;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ACTIVITY.getIconId())) {
            return 2131231704;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ADD_ACTIVITY.getIconId())) {
            return 2131231706;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ADD.getIconId())) {
            return 2131231705;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ADD_LEAD.getIconId())) {
            return 2131231707;
        }
        if (checks.sameValue((Object) str, (Object) IconName.TASKS.getIconId())) {
            return 2131231717;
        }
        if (checks.sameValue((Object) str, (Object) IconName.LINKS.getIconId())) {
            return 2131231754;
        }
        if (checks.sameValue((Object) str, (Object) IconName.NOTIFICATION.getIconId())) {
            return 2131231713;
        }
        if (checks.sameValue((Object) str, (Object) IconName.OPPORTUNITY.getIconId())) {
            return 2131231714;
        }
        if (checks.sameValue((Object) str, (Object) IconName.REPORT.getIconId())) {
            return 2131231715;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ACCOUNTS.getIconId())) {
            return 2131231702;
        }
        if (checks.sameValue((Object) str, (Object) IconName.SMART_VIEW.getIconId())) {
            return 2131231716;
        }
        if (checks.sameValue((Object) str, (Object) IconName.LEADS.getIconId())) {
            return 2131231710;
        }
        if (checks.sameValue((Object) str, (Object) IconName.LOCATION.getIconId())) {
            return 2131231711;
        }
        if (checks.sameValue((Object) str, (Object) IconName.GOALS.getIconId())) {
            return 2131231703;
        }
        if (checks.sameValue((Object) str, (Object) IconName.HELP.getIconId())) {
            return 2131231709;
        }
        if (checks.sameValue((Object) str, (Object) IconName.LEAD_NEAR_ME.getIconId())) {
            return 2131231712;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ADD_NOTE.getIconId())) {
            return 2131231192;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ASSIGN_LEAD.getIconId())) {
            return 2131232052;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ABOUT.getIconId())) {
            return 2131232044;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ADD_ACCOUNT.getIconId())) {
            return 2131232048;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ADD_OPPORTUNITY.getIconId())) {
            return 2131232049;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ADD_TASK.getIconId())) {
            return 2131232050;
        }
        if (checks.sameValue((Object) str, (Object) IconName.APPOINTMENT.getIconId())) {
            return 2131232051;
        }
        if (checks.sameValue((Object) str, (Object) IconName.BACK.getIconId())) {
            return 2131232053;
        }
        if (checks.sameValue((Object) str, (Object) IconName.BATTERY.getIconId())) {
            return 2131231600;
        }
        if (checks.sameValue((Object) str, (Object) IconName.BOOKMARK.getIconId())) {
            return 2131231603;
        }
        if (checks.sameValue((Object) str, (Object) IconName.BUG.getIconId())) {
            return 2131231605;
        }
        if (checks.sameValue((Object) str, (Object) IconName.CALENDAR.getIconId())) {
            return 2131231609;
        }
        if (checks.sameValue((Object) str, (Object) IconName.CALL.getIconId())) {
            return 2131231613;
        }
        if (checks.sameValue((Object) str, (Object) IconName.CAMERA.getIconId())) {
            return 2131231617;
        }
        if (checks.sameValue((Object) str, (Object) IconName.CHANGE_OWNER.getIconId())) {
            return 2131232055;
        }
        if (checks.sameValue((Object) str, (Object) IconName.CHANGE_STATUS.getIconId())) {
            return 2131232060;
        }
        if (checks.sameValue((Object) str, (Object) IconName.CROSS.getIconId())) {
            return 2131231369;
        }
        if (checks.sameValue((Object) str, (Object) IconName.CUSTOM_APPS.getIconId())) {
            return 2131231373;
        }
        if (checks.sameValue((Object) str, (Object) IconName.DASHBOARD.getIconId())) {
            return 2131231991;
        }
        if (checks.sameValue((Object) str, (Object) IconName.DATE_AND_TIME.getIconId())) {
            return 2131232061;
        }
        if (checks.sameValue((Object) str, (Object) IconName.DELETE.getIconId())) {
            return 2131231651;
        }
        if (checks.sameValue((Object) str, (Object) IconName.DIRECTION.getIconId())) {
            return 2131231654;
        }
        if (checks.sameValue((Object) str, (Object) IconName.DISTANCE.getIconId())) {
            return 2131231655;
        }
        if (checks.sameValue((Object) str, (Object) IconName.DONE.getIconId())) {
            return 2131231659;
        }
        if (checks.sameValue((Object) str, (Object) IconName.DOWN.getIconId())) {
            return 2131231660;
        }
        if (checks.sameValue((Object) str, (Object) IconName.DOWNLOAD.getIconId())) {
            return 2131231662;
        }
        if (checks.sameValue((Object) str, (Object) IconName.DRAFT.getIconId())) {
            return 2131231664;
        }
        if (checks.sameValue((Object) str, (Object) IconName.DURATION.getIconId())) {
            return 2131231671;
        }
        if (checks.sameValue((Object) str, (Object) IconName.EDIT.getIconId())) {
            return 2131231674;
        }
        if (checks.sameValue((Object) str, (Object) IconName.EMAIL.getIconId())) {
            return 2131232059;
        }
        if (checks.sameValue((Object) str, (Object) IconName.ERROR.getIconId())) {
            return 2131231682;
        }
        if (checks.sameValue((Object) str, (Object) IconName.GEOFENCE.getIconId())) {
            return 2131231698;
        }
        if (checks.sameValue((Object) str, (Object) IconName.GO_TO.getIconId())) {
            return 2131231708;
        }
        if (checks.sameValue((Object) str, (Object) IconName.GPS.getIconId())) {
            return 2131231701;
        }
        if (checks.sameValue((Object) str, (Object) IconName.HOME.getIconId())) {
            return 2131231721;
        }
        if (checks.sameValue((Object) str, (Object) IconName.HELP_TEXT.getIconId())) {
            return 2131231720;
        }
        if (checks.sameValue((Object) str, (Object) IconName.IMPORT.getIconId())) {
            return 2131231724;
        }
        if (checks.sameValue((Object) str, (Object) IconName.INFORMATION.getIconId())) {
            return 2131231730;
        }
        if (checks.sameValue((Object) str, (Object) IconName.LANGUAGE.getIconId())) {
            return 2131231736;
        }
        if (checks.sameValue((Object) str, (Object) IconName.LOCK.getIconId())) {
            return 2131231767;
        }
        if (checks.sameValue((Object) str, (Object) IconName.LOGOUT.getIconId())) {
            return 2131231769;
        }
        if (checks.sameValue((Object) str, (Object) IconName.LOST.getIconId())) {
            return 2131231770;
        }
        if (checks.sameValue((Object) str, (Object) IconName.MENU.getIconId())) {
            return 2131231787;
        }
        if (checks.sameValue((Object) str, (Object) IconName.MESSAGE.getIconId())) {
            return 2131231789;
        }
        if (checks.sameValue((Object) str, (Object) IconName.MISSED_CALLS.getIconId())) {
            return 2131231792;
        }
        if (checks.sameValue((Object) str, (Object) IconName.NOTE.getIconId())) {
            return 2131232064;
        }
        if (checks.sameValue((Object) str, (Object) IconName.OPEN.getIconId())) {
            return 2131231811;
        }
        if (checks.sameValue((Object) str, (Object) IconName.OPTIMIZE.getIconId())) {
            return 2131231819;
        }
        if (checks.sameValue((Object) str, (Object) IconName.OPTION.getIconId())) {
            return 2131231820;
        }
        if (checks.sameValue((Object) str, (Object) IconName.PENDING_RECORDING.getIconId())) {
            return 2131231826;
        }
        if (checks.sameValue((Object) str, (Object) IconName.PHONE.getIconId())) {
            return 2131231827;
        }
        if (checks.sameValue((Object) str, (Object) IconName.QR_CODE.getIconId())) {
            return 2131231831;
        }
        if (checks.sameValue((Object) str, (Object) IconName.RECURRING_TASK.getIconId())) {
            return 2131231840;
        }
        if (checks.sameValue((Object) str, (Object) IconName.RESET.getIconId())) {
            return 2131231845;
        }
        if (checks.sameValue((Object) str, (Object) IconName.RESUME_TRIP.getIconId())) {
            return 2131231848;
        }
        if (checks.sameValue((Object) str, (Object) IconName.RESUME.getIconId())) {
            return 2131231846;
        }
        if (checks.sameValue((Object) str, (Object) IconName.SEARCH.getIconId())) {
            return 2131231855;
        }
        if (checks.sameValue((Object) str, (Object) IconName.SELECT_ALL.getIconId())) {
            return 2131231857;
        }
        if (checks.sameValue((Object) str, (Object) IconName.SET_HOMESCREEN.getIconId())) {
            return 2131231860;
        }
        if (checks.sameValue((Object) str, (Object) IconName.SETTINGS.getIconId())) {
            return 2131231864;
        }
        if (checks.sameValue((Object) str, (Object) IconName.SHARE.getIconId())) {
            return 2131231866;
        }
        if (checks.sameValue((Object) str, (Object) IconName.SMS_TEMPLATE.getIconId())) {
            return 2131231869;
        }
        if (checks.sameValue((Object) str, (Object) IconName.SORT_AND_FILTER.getIconId())) {
            return 2131231874;
        }
        if (checks.sameValue((Object) str, (Object) IconName.SORT_DESCENDING.getIconId())) {
            return 2131231878;
        }
        if (checks.sameValue((Object) str, (Object) IconName.SORT.getIconId())) {
            return 2131231880;
        }
        if (checks.sameValue((Object) str, (Object) IconName.STAR.getIconId())) {
            return 2131231882;
        }
        if (checks.sameValue((Object) str, (Object) IconName.START_FLAG.getIconId())) {
            return 2131231883;
        }
        if (checks.sameValue((Object) str, (Object) IconName.SYNC.getIconId())) {
            return 2131231889;
        }
        if (checks.sameValue((Object) str, (Object) IconName.TAGS.getIconId())) {
            return 2131231894;
        }
        if (checks.sameValue((Object) str, (Object) IconName.TEAM.getIconId())) {
            return 2131231897;
        }
        if (checks.sameValue((Object) str, (Object) IconName.TICK.getIconId())) {
            return 2131231899;
        }
        if (checks.sameValue((Object) str, (Object) IconName.TIME.getIconId())) {
            return 2131231901;
        }
        if (checks.sameValue((Object) str, (Object) IconName.TIMER.getIconId())) {
            return 2131231902;
        }
        if (checks.sameValue((Object) str, (Object) IconName.TODO.getIconId())) {
            return 2131231903;
        }
        if (checks.sameValue((Object) str, (Object) IconName.UNDO.getIconId())) {
            return 2131231905;
        }
        if (checks.sameValue((Object) str, (Object) IconName.UNDO.getIconId())) {
            return 2131231905;
        }
        if (checks.sameValue((Object) str, (Object) IconName.UP.getIconId())) {
            return 2131231589;
        }
        if (checks.sameValue((Object) str, (Object) IconName.WHATSAPP.getIconId())) {
            return 2131231922;
        }
        if (checks.sameValue((Object) str, (Object) IconName.WON.getIconId())) {
            return 2131231888;
        }
        return 2131231950;
    }

    /**
     * Bundles the source filter, the permission-filtered joined ids and a date label into one
     * WidgetErrorCode. Missing source parts simply become nulls, or an empty id string, instead of
     * failing.
     */
    private final WidgetErrorCode buildErrorCode(WidgetMeta meta, String uuid) {
        SourceLists lists;
        SourceLists lists2;
        SourceLists lists3;
        WidgetSource source = meta.getSource();
        String filter = source != null ? source.getFilter() : null;
        WidgetSource source2 = meta.getSource();
        ArrayList<String> first = (source2 == null || (lists3 = source2.getLists()) == null) ? null : lists3.getFirst();
        WidgetSource source3 = meta.getSource();
        ArrayList<String> second = (source3 == null || (lists2 = source3.getLists()) == null) ? null : lists2.getSecond();
        WidgetSource source4 = meta.getSource();
        ArrayList<String> third = (source4 == null || (lists = source4.getLists()) == null) ? null : lists.getThird();
        // Uses the same reversed list order and permission filtering as populateCardModel, so both
        // paths produce identical id strings for the same meta.
        String joinedIds = joinIds(third, second, first);
        WidgetErrorCode widgetErrorCode = new WidgetErrorCode();
        widgetErrorCode.setFilter(filter);
        widgetErrorCode.setIds(joinedIds);
        DateRangeHelper dateRangeHelper = new DateRangeHelper();
        // Uses the uuid passed in, which createWidget may have generated.
        WidgetSource source5 = meta.getSource();
        SourceInfo info;
        widgetErrorCode.setLabel(dateRangeHelper.map(uuid, (source5 == null || (info = source5.getInfo()) == null) ? null : info.getValue()));
        return widgetErrorCode;
    }

    /**
     * Builds an ordered list of item codes and a map from code to item for banner widgets. It
     * returns early, leaving ids and map untouched, when the source or its items are missing or
     * the items list is empty.
     */
    private final void populateLeadModel(WidgetLeadModel list, WidgetMeta meta) {
        WidgetSource source = meta.getSource();
        if ((source != null ? source.getItems() : null) == null) {
            return;
        }
        WidgetSource source2 = meta.getSource();
        ArrayList<SourceItem> sourceItems;
        boolean empty = source2 != null && (sourceItems = source2.getItems()) != null && sourceItems.isEmpty();
        if (!empty) {
            ArrayList<String> arrayList = new ArrayList<>();
            HashMap<String, WidgetItem> hashMap = new HashMap<>();
            ItemChecker operation = new ItemChecker();
            WidgetSource source3 = meta.getSource();
            ArrayList<SourceItem> items = source3 != null ? source3.getItems() : null;
            checks.notNull(items);
            for (SourceItem sourceItem : items) {
                WidgetItem widgetItem = new WidgetItem();
                widgetItem.setName(sourceItem.getName());
                ItemCaption caption = sourceItem.getCaption();
                widgetItem.setTitle(caption != null ? caption.getTitle() : null);
                ItemCaption caption2 = sourceItem.getCaption();
                widgetItem.setSubtitle(caption2 != null ? caption2.getSubtitle() : null);
                widgetItem.setDefaultValue(sourceItem.getDefaultValue());
                widgetItem.setType(sourceItem.getType());
                widgetItem.setStatus(sourceItem.getStatus());
                widgetItem.setExtra(sourceItem.getExtra());
                ItemResult itemResult = sourceItem.getResult();
                widgetItem.setResultName(itemResult != null ? itemResult.getName() : null);
                ItemResult itemResult2 = sourceItem.getResult();
                widgetItem.setResultValue(itemResult2 != null ? itemResult2.getValue() : null);
                // Disallowed items are skipped before their code is read, so they appear in
                // neither the id list nor the map.
                if (!operation.check(widgetItem).isAllowed(this.context)) {
                    continue;
                }
                String code = sourceItem.getCode();
                // Items without a code are dropped. A repeated code is added to the list twice,
                // while the map keeps only the later item; for example codes "x","x" give ids [x,
                // x] and a one-entry map.
                if (!(code == null || code.length() == 0)) {
                    arrayList.add(code);
                    hashMap.put(code, widgetItem);
                }
            }
            // Both collections are set even when empty, which is how createWidget later recognises
            // a banner with nothing to show.
            list.setIds(arrayList);
            list.setMap(hashMap);
        }
    }

    // Drops ids hidden by the view permission; no access yields null
    private final ArrayList<String> filterIds(ArrayList<String> ids) {
        // The permission is fetched anew on every call, so changes to it affect the next widget
        // built.
        ViewPermission permission = PermissionProvider.getPermission(this.context, ProviderScheme.View);
        // With no permission, or with null or empty ids, the input is returned as passed, null
        // included.
        if (permission != null && ids != null && !ids.isEmpty()) {
            if (permission.getAccessLevel() == AccessLevel.NoAccess) {
                return null;
            }
            FieldRestriction restriction = permission.getRestriction();
            // Without a restriction or a hidden-field list, the caller's own list is returned
            // rather than a filtered list.
            if ((restriction != null ? restriction.getHiddenFields() : null) == null) {
                return ids;
            }
            // Builds a new list that keeps the original order; for example ids [a, b, c] with
            // hidden [b] give [a, c].
            List<String> hidden = permission.getRestriction().getHiddenFields();
            ArrayList<String> arrayList = new ArrayList<>();
            for (String id : ids) {
                if (!hidden.contains(id)) {
                    arrayList.add(id);
                }
            }
            return arrayList;
        }
        return ids;
    }

    /**
     * Recognises only the SCROLL and GRID style strings; anything else, including null, gives
     * null, and the launcher model then has no style.
     */
    private final WidgetStyle parseLauncherStyle(String style) {
        if (checks.sameValue((Object) style, (Object) WidgetStyle.SCROLL.getStyle())) {
            return WidgetStyle.SCROLL;
        }
        if (checks.sameValue((Object) style, (Object) WidgetStyle.GRID.getStyle())) {
            return WidgetStyle.GRID;
        }
        return null;
    }

    /**
     * Recognises the STANDARD and EDGETOEDGE style strings for banners; any other subtitle,
     * including null, gives null.
     */
    private final WidgetStyle parseStyle(String style) {
        WidgetStyle widgetStyle = WidgetStyle.STANDARD;
        if (checks.sameValue((Object) style, (Object) widgetStyle.getStyle())) {
            return widgetStyle;
        }
        WidgetStyle widgetStyle2 = WidgetStyle.EDGETOEDGE;
        if (checks.sameValue((Object) style, (Object) widgetStyle2.getStyle())) {
            return widgetStyle2;
        }
        return null;
    }
}
