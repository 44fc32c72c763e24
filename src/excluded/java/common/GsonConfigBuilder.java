/*
 * Gathers settings for a com.google.gson.Gson: an excluder, a naming policy and a number strategy,
 * boolean flags, date settings, and registered adapters. The setters mutate the builder and return
 * it for chaining. registerTypeAdapter sorts each adapter by the interfaces it implements into the
 * map of instance providers and the factories list. create() builds a new combined list on every
 * call, so repeated calls do not pile up date adapters in the stored lists.
 */
package common;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonConfigBuilder
{

    /**
     * prettyPrinting starts true while the other flags start false. A date or time style of 2 is
     * the value addDateAdapters treats as unset, so by default no style-based adapters are added.
     */
    public GsonConfigBuilder()
    {
        excluder = com.google.gson.internal.Excluder.DEFAULT;
        fieldNamingPolicy = SessionLifecycleService.DEFAULT;
        objectToNumberStrategy = NamingPolicy.IDENTITY;
        serializeNulls = false;
        dateStyle = 2;
        timeStyle = 2;
        complexMapKeySerialization = false;
        serializeSpecialFloatingPointValues = false;
        escapeHtmlChars = false;
        prettyPrinting = true;
        generateNonExecutableJson = false;
        lenient = false;
    }

    public GsonConfigBuilder disableInnerClassSerialization()
    {
        excluder = excluder.ICustomTabsCallback();
        return this;
    }

    public GsonConfigBuilder serializeNulls()
    {
        serializeNulls = true;
        return this;
    }

    public GsonConfigBuilder complexMapKeySerialization()
    {
        complexMapKeySerialization = true;
        return this;
    }

    /**
     * The strategy is stored as given, including null.
     */
    public GsonConfigBuilder setObjectToNumberStrategy(NamingPolicy strategy)
    {
        objectToNumberStrategy = strategy;
        return this;
    }

    public GsonConfigBuilder setDateFormat(String s)
    {
        // A null or blank pattern is kept but ignored by addDateAdapters, which then falls back to
        // the two styles.
        dateFormatPattern = s;
        return this;
    }

    public GsonConfigBuilder registerTypeAdapter(Type type, Object obj)
    {
        boolean flag;
        // For any object implementing none of the four interfaces, checkArgument receives false.
        if ((obj instanceof ValueSerializer) || (obj instanceof ValueDeserializer) || (obj instanceof InstanceProvider) || (obj instanceof ValueAdapter))
            flag = true;
        else
            flag = false;
        ArgumentChecks.checkArgument(flag);
        // The checks below are not exclusive. An object that is both an InstanceProvider and a
        // ValueAdapter goes into the map and also adds one factory. Serializer and deserializer
        // together add only a single factory.
        if (obj instanceof InstanceProvider)
            hierarchyFactories.put(type, (InstanceProvider)obj);
        if ((obj instanceof ValueSerializer) || (obj instanceof ValueDeserializer))
            factories.add(com.google.gson.internal.bind.TreeTypeAdapter.onMessageChannelReady(TypeDescriptor.get(type), obj));
        if (obj instanceof ValueAdapter)
            factories.add(com.google.gson.internal.bind.TypeAdapters.onNavigationEvent(TypeDescriptor.get(type), (ValueAdapter)obj));
        return this;
    }

    public GsonConfigBuilder registerTypeHierarchyAdapter(AdapterFactory factory)
    {
        // Appends to the same factories list that registerTypeAdapter uses, so it takes part in
        // the same reversal in create().
        factories.add(factory);
        return this;
    }

    public com.google.gson.Gson create()
    {
        // The extra 3 slots hold the date adapters that addDateAdapters may append.
        List<AdapterFactory> combined = new ArrayList<>(factories.size() + hierarchyFactoriesList.size() + 3);
        combined.addAll(factories);
        // Reversal puts later registrations first: registering A then B gives [B, A].
        Collections.reverse(combined);
        // The list is reversed as a copy so the stored order is left unchanged.
        List<AdapterFactory> hierarchyCopy = new ArrayList<>(hierarchyFactoriesList);
        Collections.reverse(hierarchyCopy);
        combined.addAll(hierarchyCopy);
        addDateAdapters(dateFormatPattern, dateStyle, timeStyle, combined);
        return new com.google.gson.Gson(excluder, objectToNumberStrategy, hierarchyFactories, serializeNulls, complexMapKeySerialization, escapeHtmlChars, prettyPrinting, generateNonExecutableJson, lenient, serializeSpecialFloatingPointValues, fieldNamingPolicy, dateFormatPattern, dateStyle, timeStyle, factories, hierarchyFactoriesList, combined);
    }

    private void addDateAdapters(String s, int i, int j, List<AdapterFactory> list)
    {
        com.google.gson.DefaultDateTypeAdapter dateAdapter;
        com.google.gson.DefaultDateTypeAdapter timestampAdapter;
        // A non-blank pattern takes priority over the styles.
        if(s != null && !"".equals(s.trim()))
        {

            dateAdapter = new com.google.gson.DefaultDateTypeAdapter(java.util.Date.class, s);
            timestampAdapter = new com.google.gson.DefaultDateTypeAdapter(java.sql.Timestamp.class, s);
            com.google.gson.DefaultDateTypeAdapter sqlDateAdapter = new com.google.gson.DefaultDateTypeAdapter(java.sql.Date.class, s);

            list.add(com.google.gson.internal.bind.TypeAdapters.onMessageChannelReady(java.util.Date.class, dateAdapter));
            list.add(com.google.gson.internal.bind.TypeAdapters.onMessageChannelReady(java.sql.Timestamp.class, timestampAdapter));
            list.add(com.google.gson.internal.bind.TypeAdapters.onMessageChannelReady(java.sql.Date.class, sqlDateAdapter));
        }

        else
        if(i != 2 && j != 2)
        {
            dateAdapter = new com.google.gson.DefaultDateTypeAdapter(java.util.Date.class, i, j);
            timestampAdapter = new com.google.gson.DefaultDateTypeAdapter(java.sql.Timestamp.class, i, j);
            com.google.gson.DefaultDateTypeAdapter sqlDateAdapter = new com.google.gson.DefaultDateTypeAdapter(java.sql.Date.class, i, j);
            list.add(com.google.gson.internal.bind.TypeAdapters.onMessageChannelReady(java.util.Date.class, dateAdapter));
            list.add(com.google.gson.internal.bind.TypeAdapters.onMessageChannelReady(java.sql.Timestamp.class, timestampAdapter));
            list.add(com.google.gson.internal.bind.TypeAdapters.onMessageChannelReady(java.sql.Date.class, sqlDateAdapter));
        }
    }

    private com.google.gson.internal.Excluder excluder;
    private SessionLifecycleService fieldNamingPolicy;
    private NamingStrategy objectToNumberStrategy;
    /**
     * Maps each registered type to its InstanceProvider; create() passes this map to the Gson
     * constructor.
     */
    private final Map<Type, InstanceProvider<?>> hierarchyFactories = new HashMap<>();
    private final List<AdapterFactory> factories = new ArrayList<>();
    private final List<AdapterFactory> hierarchyFactoriesList = new ArrayList<>();
    private boolean serializeNulls;
    private String dateFormatPattern;
    private int dateStyle;
    private int timeStyle;
    private boolean complexMapKeySerialization;
    private boolean serializeSpecialFloatingPointValues;
    private boolean generateNonExecutableJson;
    private boolean escapeHtmlChars;
    private boolean prettyPrinting;
    private boolean lenient;
}
