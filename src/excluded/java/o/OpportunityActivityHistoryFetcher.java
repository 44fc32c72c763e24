/*
 * Pages through an opportunity's activity history from a server. While hasMore() is true, each
 * fetch() builds a JSON body with buildRequestBody(), which draws on the prospect identity, the
 * activity id and the per-type filter id lists chosen by buildFilters(). It posts that body to a
 * URL obtained through a reflective call and parses the reply into a list. pageIndex and
 * hasMoreData are the shared state: a parsed page advances the index and decides whether another
 * page exists. Every failure leaves both unchanged, so the next call retries the same page.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class OpportunityActivityHistoryFetcher implements Fetcher<ActivityHistoryData>
{
    private final FilterSource filterSource;
    /**
     * Read once at construction, then sent as PageSize and used as the threshold that decides
     * whether a further page exists.
     */
    private final int pageSize;
    private Context context;
    private String prospectIdentity;
    private String prospectActivityId;
    private String objectName;
    /**
     * One-based page number sent as PageIndex; it advances only after a page parses successfully.
     */
    private int pageIndex;
    /**
     * Starts true so the first fetch() always sends a request; it is cleared when a page comes
     * back shorter than pageSize.
     */
    private boolean hasMoreData;

    public OpportunityActivityHistoryFetcher( final Context context, final String prospectIdentity, final String prospectActivityId, final String objectName ) {
        this.hasMoreData = true;
        this.pageSize = AppConfig.getInstance().getPageSize();
        this.pageIndex = 1;
        this.context = context;
        this.prospectIdentity = prospectIdentity;
        this.prospectActivityId = prospectActivityId;
        this.objectName = objectName;
        this.filterSource = new FilterSource( context );
    }

    @Override
    public FetchResult<ActivityHistoryData> fetch() {
        // Once a short page has been seen, fetch() returns null rather than a result object, so
        // callers must check for null or consult hasMore() first.
        if ( this.hasMore() ) {
            return this.fetchPage();
        }
        return null;
    }

    private FetchResult<ActivityHistoryData> fetchPage() {
        // Locking on this makes concurrent calls run one at a time, each building its body from
        // the pageIndex the previous call left.
        synchronized ( this ) {
            final FetchResult<ActivityHistoryData> result = new FetchResult<>();
            final String requestBody = this.buildRequestBody();
            // An empty body yields status 1 and an error string without contacting the server.
            if ( !TextUtils.isEmpty( requestBody ) ) {
                // The request URL comes from a method looked up by reflection
                final String url;
                try {
                    final Object[] args = { this.context };
                    final float maxVolume = AudioTrack.getMaxVolume();
                    // The resolved class must offer a public static mayLaunchUrl(Context) that
                    // returns the URL string, since invoke below passes a null receiver.
                    final Method method = ( (Class<?>)ClassResolver.resolve( 10 - ( maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1 ),
                        (char)Color.blue( 0 ), 16 - TextUtils.indexOf( "", '0', 0, 0 ) ) ).getMethod( "mayLaunchUrl", Context.class );
                    url = (String)method.invoke( null, args );
                }
                catch ( final Throwable e ) {
                    // Method.invoke wraps anything the target throws in an exception whose cause
                    // is the original, so the cause is rethrown when present; lookup failures have
                    // no cause and are rethrown as they are.
                    final Throwable cause = e.getCause();
                    if ( cause != null ) {
                        throw sneakyThrow( cause );
                    }
                    throw sneakyThrow( e );
                }
                final LSHttpResponse response = MetadataFactory.getInstance( this.context ).post( url, requestBody );
                // Only a non-null response with a body and no error is parsed; any other outcome
                // reaches the generic error at the end of this branch.
                if ( response != null && response.getBody() != null && response.getError() == null ) {
                    List<ActivityHistoryData> activities = null;
                    try {
                        // The anonymous TypeReference subclass captures the generic type
                        // List<ActivityHistoryData>, so the parser builds typed elements rather
                        // than raw maps.
                        activities = (List<ActivityHistoryData>)new JsonParser().fromJson( response.getBody(), new TypeReference<List<ActivityHistoryData>>() {}.getType() );
                    }
                    catch ( Exception e ) {
                        // An unparseable response is reported as an error below
                    }
                    // A parse exception and a parser returning null both end here as status 1, and
                    // the page counter is not advanced.
                    if ( activities == null ) {
                        result.setStatus( 1 );
                        result.setError( new FetchError( 0, ResourceUtils.getString( this.context, 2131887976 ) ) );
                        return result;
                    }
                    final int size = activities.size();
                    result.setStatus( 0 );
                    result.setData( activities );
                    result.setCount( (long)size );
                    // The page reported is the one just requested; the increment follows so the
                    // next body asks for the page after it.
                    result.setPage( this.pageIndex );
                    ++this.pageIndex;
                    // A full page means more may follow. With pageSize 25, a 25-item page keeps
                    // the flag true and the next call requests page 2; 10 items or an empty list
                    // clear it, and fetch() then returns null.
                    this.hasMoreData = ( size >= this.pageSize );
                    return result;
                }
                result.setStatus( 1 );
                result.setError( new FetchError( 0, ResourceUtils.getString( this.context, 2131886881 ) ) );
                return result;
            }
            result.setStatus( 1 );
            result.setError( new FetchError( 0, ResourceUtils.getString( this.context, 2131888206 ) ) );
            return result;
        }
    }

    private String buildRequestBody() {
        final JsonBuilder jsonBuilder = new JsonBuilder();
        final JsonArrayBuilder jsonArrayBuilder = new JsonArrayBuilder();
        // Tasks, OpportunityAuditActivities, OpportunityNotes and DeleteAuditActivities are added
        // directly and always appear. The three types routed through addFilterEntry are dropped
        // when their id list is empty. Entries keep this order in the ActivityFilters array.
        jsonArrayBuilder.addEntry( FilterEntryFactory.createEntry( ActivityFilterType.Tasks, this.buildFilters( ActivityFilterType.Tasks ) ) );
        this.addFilterEntry( jsonArrayBuilder, ActivityFilterType.Activity, this.buildFilters( ActivityFilterType.Activity ) );
        this.addFilterEntry( jsonArrayBuilder, ActivityFilterType.ActivityChangeLogs, this.buildFilters( ActivityFilterType.ActivityChangeLogs ) );
        this.addFilterEntry( jsonArrayBuilder, ActivityFilterType.OpportunityChangeLogs, this.buildFilters( ActivityFilterType.OpportunityChangeLogs ) );
        jsonArrayBuilder.addEntry( FilterEntryFactory.createEntry( ActivityFilterType.OpportunityAuditActivities, this.buildFilters( ActivityFilterType.OpportunityAuditActivities ) ) );
        jsonArrayBuilder.addEntry( FilterEntryFactory.createEntry( ActivityFilterType.OpportunityNotes, this.buildFilters( ActivityFilterType.OpportunityNotes ) ) );
        jsonArrayBuilder.addEntry( FilterEntryFactory.createEntry( ActivityFilterType.DeleteAuditActivities, this.buildFilters( ActivityFilterType.DeleteAuditActivities ) ) );
        jsonBuilder.put( "ActivityFilters", jsonArrayBuilder );
        final JsonBuilder jsonBuilder2 = new JsonBuilder();
        jsonBuilder2.putNumber( "PageSize", this.pageSize );
        // pageIndex is read here before fetchPage increments it, so the body carries the page
        // being requested.
        jsonBuilder2.putNumber( "PageIndex", this.pageIndex );
        jsonBuilder.put( "Paging", jsonBuilder2 );
        jsonBuilder.putNumber( "DataSource", Integer.valueOf( 0 ) );
        final JsonArrayBuilder jsonArrayBuilder2 = new JsonArrayBuilder();
        // The same boxed 1 serves as the only AdditionalDataSources element and as IdentityType.
        final Integer one = 1;
        jsonArrayBuilder2.addNumber( one );
        jsonBuilder.put( "AdditionalDataSources", jsonArrayBuilder2 );
        final JsonBuilder jsonBuilder3 = new JsonBuilder();
        jsonBuilder3.putString( "ProspectIdentity", this.prospectIdentity );
        jsonBuilder3.putNumber( "IdentityType", one );
        jsonBuilder3.putString( "ProspectActivityID", this.prospectActivityId );
        jsonBuilder.put( "OpportunityFilter", jsonBuilder3 );
        jsonBuilder.putNumber( "RequestSource", Integer.valueOf( 2 ) );
        // AdditionalData is sent as a string that contains JSON text, not as a nested object.
        jsonBuilder.putString( "AdditionalData", "{\"BulkEmailMode\":-1}" );
        jsonBuilder.putBoolean( "IsOpportunityEnabled", true );
        return jsonBuilder.toString();
    }

    private void addFilterEntry( final JsonArrayBuilder filters, final ActivityFilterType activityFilterType, final JsonArrayBuilder jsonArrayBuilder ) {
        // Leaves the type out entirely when no ids were collected, instead of sending an empty
        // list.
        if ( jsonArrayBuilder.size() == 0 ) {
            return;
        }
        filters.addEntry( FilterEntryFactory.createEntry( activityFilterType, jsonArrayBuilder ) );
    }

    private JsonArrayBuilder buildFilters( final ActivityFilterType activityFilterType ) {
        final JsonArrayBuilder jsonArrayBuilder = new JsonArrayBuilder();
        // Read once per call; when true, the Activity and ActivityChangeLogs lists stay empty and
        // those types are omitted from the body.
        final boolean viewHidden = this.filterSource.isViewHidden( FilterScope.View );
        switch ( activityFilterType ) {
            case OpportunityNotes:
            case Tasks: {
                jsonArrayBuilder.add( "-1" );
                break;
            }
            case OpportunityAuditActivities: {
                // Id 20000 is always sent. 20001 and 20002 are added only when checkAccess
                // approves the Status and mx_Custom_3 fields for objectName.
                final AccessChecks accessChecks = new AccessChecks();
                jsonArrayBuilder.add( "20000" );
                if ( accessChecks.checkAccess( this.context, this.objectName, "Status" ) ) {
                    jsonArrayBuilder.add( "20001" );
                }
                if ( accessChecks.checkAccess( this.context, this.objectName, "mx_Custom_3" ) ) {
                    jsonArrayBuilder.add( "20002" );
                    break;
                }
                break;
            }
            case Activity: {
                if ( !viewHidden ) {
                    // Ids are appended in this order: the fallback view filters, the visible phone
                    // filters, then 32 and 33 when filterSource has them.
                    this.addFallbackFilters( jsonArrayBuilder );
                    this.addPhoneFilters( jsonArrayBuilder );
                    if ( this.filterSource.hasFilter( "32" ) ) {
                        jsonArrayBuilder.add( "32" );
                    }
                    if ( this.filterSource.hasFilter( "33" ) ) {
                        jsonArrayBuilder.add( "33" );
                        break;
                    }
                    break;
                }
                break;
            }
            case OpportunityChangeLogs: {
                // This type always carries one id, so addFilterEntry never drops it.
                jsonArrayBuilder.add( "20005" );
                break;
            }
            case ActivityChangeLogs: {
                if ( !viewHidden ) {
                    jsonArrayBuilder.add( "3011" );
                    break;
                }
                break;
            }
            case DeleteAuditActivities: {
                jsonArrayBuilder.add( "19003" );
                break;
            }
        }
        return jsonArrayBuilder;
    }

    private void addPhoneFilters( final JsonArrayBuilder jsonArrayBuilder ) {
        final List<FilterItem> phoneFilters = this.getPhoneFilters();
        for ( final FilterItem filterItem : phoneFilters ) {
            // Hidden phone filters are skipped; visible ones are sent as their id converted to a
            // string.
            if ( filterItem.isHidden() ) {
                continue;
            }
            jsonArrayBuilder.add( "" + filterItem.getId() );
        }
    }

    private List<FilterItem> getPhoneFilters() {
        final ArrayList<FilterItem> filtered = new ArrayList<FilterItem>();
        for ( final FilterItem filterItem : this.filterSource.getAllFilters( FilterScope.View ) ) {
            // getFieldType() is dereferenced for every filter returned by getAllFilters, so it
            // must be non-null; only an exact "{Phone}" match is kept.
            if ( !filterItem.getFieldType().equals( "{Phone}" ) ) {
                continue;
            }
            filtered.add( filterItem );
        }
        return filtered;
    }

    private void addFallbackFilters( final JsonArrayBuilder jsonArrayBuilder ) {
        final List<FilterItem> fallbackFilters = this.getFallbackFilters();
        for ( final FilterItem filterItem : fallbackFilters ) {
            if ( filterItem.isHidden() ) {
                continue;
            }
            jsonArrayBuilder.add( "" + filterItem.getId() );
        }
    }

    private List<FilterItem> getFallbackFilters() {
        final List<FilterItem> filters = this.filterSource.getFilters( FilterScope.View );
        // Any view filters are returned as they are; with none, the method returns a new empty
        // list, so addFallbackFilters adds nothing.
        if ( filters.size() != 0 ) {
            return filters;
        }
        final ThemeConfig themeConfig = new ThemeConfig();
        themeConfig.setTheme( new ThemeData( new FilterStore( this.context ), new ThemeFields(), new ThemeValues() ) );
        themeConfig.setThemeListener( null );
        return new ArrayList<FilterItem>();
    }

    @Override
    public Boolean hasMore() {
        // Reports the flag set by the last parsed page; failed fetches leave it unchanged.
        return this.hasMoreData;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( final Throwable thrown ) throws T {
        // The cast to T is erased, so any Throwable, checked or not, propagates unchanged; the
        // RuntimeException return type only lets callers write throw so the compiler treats the
        // call as ending the block.
        throw (T)thrown;
    }
}
