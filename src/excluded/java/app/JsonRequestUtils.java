/*
 * Builds JSON request bodies with Gson from request model objects, reads per-component settings
 * from the app-data repository, and runs a small date check and a card-mode check. The settings
 * readers share one path: findUtil picks the AppData whose component id matches, its settings JSON
 * is parsed into AppSettings, and then a Setting is chosen by name. Exceptions during parsing or
 * lookup are caught, so those readers return null or an empty list. Both configuration builders
 * fill the same fields, and the extra variant also sets extraJson.
 */
package app;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JsonRequestUtils {
	public static String buildTimezoneJson(String timezoneID) {
		// The outer operator and the time zone name are fixed; only the event filter value comes
		// from the caller.
		TimezoneRequest timezoneModel= new TimezoneRequest();
		timezoneModel.setLogicalOperator("And");
		timezoneModel.setTimeZone("India Standard Time");
		List<FilterGroup> timezoneRequestModels=
				new ArrayList<>();
		FilterGroup timeZoneModelNew = new FilterGroup();
		timeZoneModelNew.setEntity("Activity");
		timeZoneModelNew.setLogicalOperator("and");
		List<QueryFilter>timeZoneFilterSetlist=new ArrayList<>();
		// The first filter requires ActivityEvent, typed PAEvent, to equal the given id, and the
		// second requires ActivityType to equal the string "2"; both sit in one "Activity" group
		// joined by "And".
		QueryFilter timezFilterSet = new QueryFilter();
		timezFilterSet.setLogicalOperator("And");
		timezFilterSet.setField("ActivityEvent");
		timezFilterSet.setFieldType("PAEvent");
		timezFilterSet.setOperator("eq");
		timezFilterSet.setValue(timezoneID);
		QueryFilter timeZoneFilter2 = new QueryFilter();
		timeZoneFilter2.setLogicalOperator("And");
		timeZoneFilter2.setField("ActivityType");
		timeZoneFilter2.setFieldType("string");
		timeZoneFilter2.setOperator("eq");
		timeZoneFilter2.setValue("2");

		timeZoneFilterSetlist.add(timezFilterSet);
		timeZoneFilterSetlist.add(timeZoneFilter2);
		timeZoneModelNew.setFilters(timeZoneFilterSetlist);
		timezoneRequestModels.add(timeZoneModelNew);
		timezoneModel.setFilterGroups(timezoneRequestModels);
		Gson gson = new Gson();
		// Gson writes the model's fields as JSON, and a default Gson instance leaves out fields
		// that are null.
		String res = gson.toJson(timezoneModel);
		return res;
	}

	//Configuration Min version & Max version
	public static String buildJson(String url, String isJsonStr, String attModule,
		int minVersion, int maxVersion, ConfigurationStatus status, String isNDCRequired) {

		// Only the argument order changes, because the internal builder takes isNDCRequired before
		// status.
		return buildJsonInternal(url, isJsonStr, attModule, minVersion, maxVersion,
				isNDCRequired, status);
	}

	public static String buildJsonInternal(String url, String isJsonStr, String attModule,
		int minVersion, int maxVersion, String isNDCRequired,
									   ConfigurationStatus status) {

		ConfigurationRequest configurationRequest = new ConfigurationRequest();
		VersionRange versionRange= new VersionRange();
		versionRange.setMinVersion(minVersion);
		versionRange.setMaxVersion(maxVersion);
		// The NDC flag is passed through as a string and is not parsed into a boolean.
		RequestOptions.Ndc model=new RequestOptions.Ndc();
		model.setRequired(isNDCRequired);
		configurationRequest.setIsJson(isJsonStr);
		configurationRequest.setModule(attModule);
		configurationRequest.setVersionRange(versionRange);
		configurationRequest.setNdc(model);
		configurationRequest.setUrl(url);
		configurationRequest.setStatus(status);
		// Channel 5 and mode 1 are fixed for every request built here.
		configurationRequest.setChannel(5);
		configurationRequest.setMode(1);
		Gson gson = new Gson();
		String res = gson.toJson(configurationRequest);
		return res;
	}

	// 1 if today is the last date of the given date's week, 2 if tomorrow is, otherwise 3
	public static int dateMatchIndex(String edate){
		Date toady = new Date();
		// Both dates are compared as yyyy-MM-dd strings, so the time of day plays no part.
		String todayString = DateUtils.format(toady, "yyyy-MM-dd");
		Date weekDate =    DateUtils.parse(edate, "yyyy-MM-dd");
		Date dateWeekLast = DateUtils.getWeekLastDate(weekDate);
		String dateWeekLastStr = DateUtils.format(dateWeekLast, "yyyy-MM-dd");

		// For example, if the week of edate ends tomorrow, todayString differs but stringDate
		// equals dateWeekLastStr, giving 2; a week end two or more days ahead, or already past,
		// gives 3.
		Date newDate = DateMath.addDays(toady,   1);
		String stringDate = DateUtils.format(newDate, "yyyy-MM-dd");
		if (todayString.equals(dateWeekLastStr)) {
			return 1;
		} else if (stringDate.equals(dateWeekLastStr)) {
			return 2;

		}else {
			return  3;
		}
	}

	public static String findValue(Context ctx, String objname, String  id){
		// The result is null when no component matches objname, when parsing throws, or when no
		// setting matches id.
		AppData currAppData =  findUtil(ctx, objname );
		if(currAppData == null) return null;
		try {
			JsonConverter currGson = new JsonConverter();
			AppSettings currSettings= currGson.fromJson(currAppData.getSettingsJson(), AppSettings.class);
			Setting setting= findEndpoint( currSettings,  id);
			if(setting!=null)
				return setting.getValue();
		}catch (Exception e){

		}
		return null;

	}

	private static Setting findEndpoint(AppSettings currSettings, String id) {
		for (Setting endpoint : currSettings.getSettings()) {
			// The lower-cased setting name is compared with id as given, so an id containing
			// capitals never matches; the first match in list order wins.
			if(endpoint.getName().toLowerCase().equals(id)){
				return endpoint;
			}
		}
		return null;
	}

	private static AppData findUtil(Context ctx, String componentId  ){
		List<AppData> appdatas = AppDataRepository.getInstance().getAppDataList(ctx);
		if(appdatas == null) return null;
		for(AppData appData : appdatas){
			// String.valueOf turns the component id into text, so a numeric id matches its decimal
			// form; case is ignored, and the first match in list order wins.
			if(String.valueOf(appData.getComponentId()).equalsIgnoreCase(componentId) ){
				return  appData;
			}
		}
		return null;
	}


	public static List<ListItem> listItems(Context ctx, String obj ){
		List<ListItem> items = new ArrayList<>();
		AppData task = findUtil(ctx,  obj);
		// With no matching component, the method returns an empty mutable list instead of null.
		if(task == null) return items;
		try {
			JsonConverter currGson = new JsonConverter();
			AppSettings currSettings= currGson.fromJson(task.getSettingsJson(), AppSettings.class);
			Setting statusendpoint= findStatusEndpoint( currSettings  );
			if(statusendpoint!=null) {
				// The anonymous subclass keeps the generic type List<ListItem>, so the converter
				// can build typed elements.
				Type typ = new TypeHolder<List<ListItem>>() {
				}.getType();
				// If parsing throws, the catch below leaves items as the empty list created above.
				items= (List<ListItem>) new JsonConverter().fromJson(statusendpoint.getItemsJson(), typ);

			}
		}catch (Exception e){}
		return items;
	}

	public static String findValueByName(Context ctx, String object,   String name){
		AppData task =  findUtil(ctx, object );
		if(task == null) return null;
		try {
			JsonConverter currGson = new JsonConverter();
			AppSettings currSettings= currGson.fromJson(task.getSettingsJson(), AppSettings.class);
			// Unlike findValue, this method returns the label rather than the value and ignores
			// case when matching names.
			if(currSettings.getSettings()!=null){
				for (Setting setting : currSettings.getSettings()){
					if(setting.getName().equalsIgnoreCase( name)){
						return setting.getLabel();
					}
				}
			}
		}catch (Exception e){}
		return null;
	}

	private static Setting findStatusEndpoint(AppSettings currSettings) {
		for (Setting endpoint : currSettings.getSettings()) {
			// A setting named "status" in any letter case is chosen, and the first such setting
			// wins.
			if(endpoint.getName().toLowerCase().equals("status")){
				return endpoint;
			}
		}
		return null;
	}

	public static  String buildJsonWithExtra(String url, String isJsonStr, String attModule,
											 int minVersion, int maxVersion, ConfigurationStatus status, String isNDCRequired, String extraJson) {

		return buildJsonWithExtraInternal(url, isJsonStr, attModule, minVersion, maxVersion,
				isNDCRequired, status, extraJson);
	}

	public static String buildJsonWithExtraInternal(String url, String isJsonStr, String attModule,
												int minVersion, int maxVersion, String isNDCRequired,
												ConfigurationStatus status, String extraJson) {
		ConfigurationRequest configurationRequest = new ConfigurationRequest();
		VersionRange versionRange= new VersionRange();
		versionRange.setMinVersion(minVersion);
		versionRange.setMaxVersion(maxVersion);
		RequestOptions.Ndc model=new RequestOptions.Ndc();
		model.setRequired(isNDCRequired);
		configurationRequest.setIsJson(isJsonStr);
		configurationRequest.setModule(attModule);
		configurationRequest.setVersionRange(versionRange);
		configurationRequest.setNdc(model);
		configurationRequest.setUrl(url);
		configurationRequest.setStatus(status);
		configurationRequest.setChannel(5);
		configurationRequest.setMode(1);
		// Apart from storing extraJson as given, this body matches buildJsonInternal.
		configurationRequest.setExtraJson(extraJson);
		Gson gson = new Gson();
		String res = gson.toJson(configurationRequest);
		return res;
	}

	/**
	 * Checks whether the card mode is set and is not one of the non-swipeable modes
	 * @param loadPriority
	 * @return true/false Boolean
	 */
	public static boolean isValidStart(CardMode loadPriority) {
		// A null mode counts as not valid.
		if(loadPriority == null) {
			return false;
		} else {
			return !(loadPriority == CardMode.NON_SWIPEABLE_WITH_OPPORTUNITY_INFO
                    || loadPriority == CardMode.NON_SWIPEABLE_CUSTOMIZED_CARD);
		}
	}
}
