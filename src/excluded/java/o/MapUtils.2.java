/*
 * Static helpers for a map screen: they build dropdown radius choices, format distances, convert
 * between location model types, map a search radius to a camera zoom and back, assemble localized
 * action and map-option lists, and test whether a point falls inside geofences. Radius lists pass
 * their raw meter strings through formatDistance to get labels. The settings and lead action lists
 * start from buildBaseActions, so each opens with the change-location entry, and all action icons
 * come from loadIcon. Geofence checks nest: fencesContainLocation asks fenceContainsLocation for
 * each fence, which asks polygonContainsLocation for each polygon, and each level stops at the
 * first match. No state is kept between calls.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.location.MxAddress;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class MapUtils {
   /**
    * Returns seven options in ascending order, labelled by formatDistance, so "750" shows as "750
    * m" and "3000" as "3 Km". An option is marked selected only when its raw value string matches
    * selectedValue, so a value such as "300" selects none.
    */
   public static final java.util.List<com.brilerel.app.models.dropDown.DropDownOption> buildRadiusOptions(String selectedValue) {
      java.util.List options = (java.util.List)(new ArrayList());
      options.add(createOption(formatDistance("100"), "100", selectedValue));
      options.add(createOption(formatDistance("250"), "250", selectedValue));
      options.add(createOption(formatDistance("500"), "500", selectedValue));
      options.add(createOption(formatDistance("750"), "750", selectedValue));
      options.add(createOption(formatDistance("1000"), "1000", selectedValue));
      options.add(createOption(formatDistance("3000"), "3000", selectedValue));
      options.add(createOption(formatDistance("5000"), "5000", selectedValue));
      return options;
   }

   /**
    * Shorter five-step variant reaching 15000, which is labelled "15 Km"; selection works the same
    * way as in buildRadiusOptions.
    */
   public static final java.util.List<com.brilerel.app.models.dropDown.DropDownOption> buildShortRadiusOptions(String selectedValue) {
      java.util.List options = (java.util.List)(new ArrayList());
      options.add(createOption(formatDistance("100"), "100", selectedValue));
      options.add(createOption(formatDistance("250"), "250", selectedValue));
      options.add(createOption(formatDistance("1000"), "1000", selectedValue));
      options.add(createOption(formatDistance("5000"), "5000", selectedValue));
      options.add(createOption(formatDistance("15000"), "15000", selectedValue));
      return options;
   }

   /**
    * Selection compares the value, not the label; when nothing matches, selected is left at the
    * DropDownOption default.
    */
   private static final com.brilerel.app.models.dropDown.DropDownOption createOption(String label, String value, String selectedValue) {
      com.brilerel.app.models.dropDown.DropDownOption option = new com.brilerel.app.models.dropDown.DropDownOption();
      option.setLabel(label);
      option.setValue(value);
      if(Checks.areEqual(value, selectedValue)) {
         option.setSelected(true);
      }

      return option;
   }

   /**
    * Passes 0 as the fallback handed to ValueUtils.toInt.
    */
   public static final String formatDistance(String distance) {
      return formatDistanceValue(distance, 0);
   }

   /**
    * Null or empty input returns "" before any parsing takes place.
    */
   public static final String formatDistanceValue(String distance, int defaultValue) {
      boolean isEmpty = true;
      if(distance != null) {
         if(distance.length() != 0) {
            isEmpty = false;
         }
      }

      if(isEmpty) {
         return "";
      }

      int meters = ValueUtils.toInt(distance, defaultValue);
      // Below 1000 the original input string is echoed with " m". From 1000 up, integer division
      // drops the remainder, so "1500" and "1999" both give "1 Km".
      return meters < 1000 ? distance + " m" : meters / 1000 + " Km";
   }

   /**
    * Unlike formatDistanceValue, this takes an int and fills the number into a localized resource
    * format instead of a fixed suffix.
    */
   public static final String formatDistanceLabel(Context context, int meters) {
      Checks.checkParameter(context, "context");
      String format;
      String label;
      // Values below 1000, including zero and negatives, go to the meters format as whole
      // integers.
      if(meters < 1000) {
         StringCompanion stringCompanion = StringCompanion.INSTANCE;
         format = StringResources.fromXML(context, 2131887342);
         Checks.checkValue(format, "fromXML(context, R.string.m_hint)");
         Object[] args = new Object[]{Integer.valueOf(meters)};
         label = String.format(format, Arrays.copyOf(args, args.length));
         Checks.checkValue(label, "format(format, *args)");
         return label;
      } else {
         // The "#.#" pattern keeps one decimal and drops a zero fraction: 1500 becomes "1.5" and
         // 2000 becomes "2".
         DecimalFormat decimalFormat = new DecimalFormat("#.#");
         StringCompanion stringCompanion = StringCompanion.INSTANCE;
         format = StringResources.fromXML(context, 2131887197);
         Checks.checkValue(format, "fromXML(context, R.string.km_hint)");
         Object[] args = new Object[]{decimalFormat.format((float)meters / 1000.0F)};
         label = String.format(format, Arrays.copyOf(args, args.length));
         Checks.checkValue(label, "format(format, *args)");
         return label;
      }
   }

   // Bit 4 of the mask means the tolerance was left at its default.
   public static boolean isWithinTolerance$default(LatLng first, LatLng second, double tolerance, int defaultsMask, Object marker) {
      // With the default, a tolerance of 0 means the rounded components must be exactly equal; the
      // marker argument is ignored.
      if((defaultsMask & 4) != 0) {
         tolerance = 0.0D;
      }

      return isWithinTolerance(first, second, tolerance);
   }

   public static final boolean isWithinTolerance(LatLng first, LatLng second, double tolerance) {
      // The same reference, including both null, counts as within tolerance; exactly one null
      // gives false.
      if(first == second) {
         return true;
      } else if(first != null && second != null) {
         // Both components go through ValueUtils.round with 4 before comparing, so the tolerance
         // applies to the rounded values, and each component must pass on its own.
         double firstA = ValueUtils.round(first.extraCallback, 4);
         double secondA = ValueUtils.round(second.extraCallback, 4);
         double firstB = ValueUtils.round(first.onMessageChannelReady, 4);
         double secondB = ValueUtils.round(second.onMessageChannelReady, 4);
         boolean result;
         if(Math.abs(firstA - secondA) <= tolerance && Math.abs(firstB - secondB) <= tolerance) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   public static final LatLng toLatLng(LatLong latLong) {
      return latLong == null?(LatLng)null:new LatLng(latLong.latitude, latLong.longitude);
   }

   /**
    * Zoom 14 stands for 1000, and each doubling of distance lowers the zoom by one: 1000 gives 14,
    * 4000 gives 12 and 500 gives 15. A distance of 0 makes the log negative infinity, so the
    * result is positive infinity; negative distances give NaN.
    */
   public static final float zoomForDistance(int distance) {
      double logDistance = Math.log((double)distance);
      double logBase = Math.log((double)1000);
      return (float)((double)14 - (logDistance - logBase) / Math.log((double)2));
   }

   /**
    * Inverse of zoomForDistance, computing 1000 times two to the power (14 - zoom): zoom 12 maps
    * to about 4000 and zoom 15 to about 500. The int cast truncates, so floating error can leave
    * the result one below the exact value.
    */
   public static final int distanceForZoom(float zoom) {
      double logBase = Math.log((double)1000);
      double logTwo = Math.log((double)2);
      float maxZoom = (float)14;
      return (int)Math.exp(logBase + (double)(maxZoom - zoom) * logTwo);
   }

   /**
    * Divides by 1000 and then scales by 0.621, so 5000 meters gives 3.105.
    */
   public static final double metersToMiles(double meters) {
      return meters / (double)1000 * 0.621D;
   }

   /**
    * A null address returns null; the full address text is carried over along with the
    * coordinates.
    */
   public static final LatLong toLatLong(MxAddress address) {
      if(address == null) {
         return null;
      } else {
         LatLong latLong = new LatLong(address.getLatitude(), address.getLongitude());
         latLong.setFullAddress(address.getFullAddress());
         return latLong;
      }
   }

   // A tint of -1 leaves the drawable untinted.
   private static final Drawable loadIcon(Context context, int drawableRes, int tint, int alpha) {
      // A missing drawable returns null, and callers pass that straight into ActionItem as the
      // icon.
      Drawable drawable = DrawableLoader.load(context, drawableRes);
      if(drawable == null) {
         return null;
      } else {
         if(tint != -1) {
            drawable.setTint(tint);
         }

         boolean applyAlpha = false;
         // Only alpha values from 1 to 254 are applied. 255, 0 and out-of-range values leave the
         // drawable's own alpha untouched, so passing 0 does not hide the icon.
         if(1 <= alpha && alpha < 255) {
            applyAlpha = true;
         } else {
            applyAlpha = false;
         }

         if(applyAlpha) {
            drawable.setAlpha(alpha);
         }

         return drawable;
      }
   }

   /**
    * Adds a task entry and then an activity entry. An opportunity entry is appended only when
    * OpportunitySettings.isEnabled is true, so the list holds two or three items.
    */
   public static final java.util.List<ActionItem> buildPrimaryActions(Context context) {
      Checks.checkParameter(context, "context");
      java.util.List actions = (java.util.List)(new ArrayList());
      String title = StringResources.fromXML(context, 2131886259);
      Drawable icon = loadIcon(context, 2131231583, -1, 255);
      ActionType type = ActionType.ADD_TASK;
      actions.add(new ActionItem(title, icon, null, type));
      String activityTitle = StringResources.fromXML(context, 2131886231);
      Drawable activityIcon = loadIcon(context, 2131231573, -1, 255);
      type = ActionType.ADD_ACTIVITY;
      actions.add(new ActionItem(activityTitle, activityIcon, null, type));
      if(OpportunitySettings.isEnabled(context)) {
         // The title is a formatted resource filled in with a second localized string.
         title = StringResources.fromXMLFormatted(context, 2131886240, StringResources.fromXML(context, 2131887696));
         icon = loadIcon(context, 2131231813, -1, 255);
         type = ActionType.ADD_OPPORTUNITY;
         actions.add(new ActionItem(title, icon, null, type));
      }

      return actions;
   }

   /**
    * Starts from buildBaseActions, so change location comes first and settings second. The main
    * icon gets a resource colour tint with alpha 221, and a second tinted icon is attached as the
    * secondary drawable.
    */
   public static final java.util.List<ActionItem> buildSettingsActions(Context context) {
      Checks.checkParameter(context, "context");
      java.util.List actions = buildBaseActions(context);
      String title = StringResources.fromXML(context, 2131888438);
      Drawable icon = loadIcon(context, 2131231862, context.getResources().getColor(2131099719), 221);
      Drawable secondaryIcon = loadIcon(context, 2131231630, context.getResources().getColor(2131100643), 255);
      ActionType type = ActionType.SETTINGS;
      actions.add(new ActionItem(title, icon, secondaryIcon, type));
      return actions;
   }

   public static final java.util.List<ActionItem> buildLeadActions(Context context) {
      Checks.checkParameter(context, "context");
      java.util.List actions = buildBaseActions(context);
      // Fills the shared formatted title resource with the label from LeadLabel.get in the default
      // style; the icon is untinted with alpha 221.
      String title = StringResources.fromXMLFormatted(context, 2131886240, LeadLabel.get(context, LabelStyle.Default));
      Drawable icon = loadIcon(context, 2131231575, -1, 221);
      ActionType type = ActionType.ADD_LEAD;
      actions.add(new ActionItem(title, icon, null, type));
      return actions;
   }

   /**
    * Shared head of the settings and lead lists; returns a new mutable list so callers can append
    * to it.
    */
   private static final java.util.List<ActionItem> buildBaseActions(Context context) {
      java.util.List actions = (java.util.List)(new ArrayList());
      String title = StringResources.fromXML(context, 2131886464);
      Drawable icon = loadIcon(context, 2131231756, -1, 255);
      ActionType type = ActionType.CHANGE_LOCATION;
      actions.add(new ActionItem(title, icon, null, type));
      return actions;
   }

   /**
    * Joins the non-empty values of getMx_Street1, getMx_Street2, getMx_City and getMx_State in
    * that order with ", ", skipping empty ones, so only a city "A" and a state "B" give "A, B". If
    * every part is empty, the placeholder "  -" is returned instead of an empty string.
    */
   public static final String missingFieldsText(Prospect prospect) {
      Checks.checkParameter(prospect, "prospect");
      String address = "";
      if(!ValueUtils.isEmpty(prospect.getMx_Street1())) {
         address = prospect.getMx_Street1();
         Checks.checkValue(address, "prospect.mx_Street1");
      }

      if(!ValueUtils.isEmpty(prospect.getMx_Street2())) {
         StringBuilder builder = new StringBuilder();
         String part;
         // The separator is added only when something precedes it, which keeps a leading ", " out
         // when earlier parts were empty.
         if(address.length() == 0) {
            part = prospect.getMx_Street2();
         } else {
            part = ", " + prospect.getMx_Street2();
         }

         address = builder.append(address).append(part).toString();
      }

      if(!ValueUtils.isEmpty(prospect.getMx_City())) {
         StringBuilder builder = new StringBuilder();
         String part;
         if(address.length() == 0) {
            part = prospect.getMx_City();
         } else {
            part = ", " + prospect.getMx_City();
         }

         address = builder.append(address).append(part).toString();
      }

      if(!ValueUtils.isEmpty(prospect.getMx_State())) {
         StringBuilder builder = new StringBuilder();
         String part;
         if(address.length() == 0) {
            part = prospect.getMx_State();
         } else {
            part = ", " + prospect.getMx_State();
         }

         address = builder.append(address).append(part).toString();
      }

      boolean isEmpty = false;
      if(address.length() == 0) {
         isEmpty = true;
      }

      return isEmpty?"  -": address;
   }

   /**
    * Returns exactly two sections, map type first and details second; each marks the item matching
    * its own selected argument.
    */
   public static final java.util.List<MapOptionSection> buildMapTypeConsumers(Context context, MapOption selectedMapType, MapOption selectedDetail) {
      Checks.checkParameter(context, "context");
      java.util.List sections = (java.util.List)(new ArrayList());
      sections.add(buildMapTypeConsumer(context, selectedMapType));
      sections.add(buildTrafficConsumer(context, selectedDetail));
      return sections;
   }

   private static final MapOptionSection buildMapTypeConsumer(Context context, MapOption selected) {
      MapOptionSection section = new MapOptionSection();
      section.setTitle(StringResources.fromXML(context, 2131887361));
      section.setSectionType(MapSectionType.MAP_TYPE);
      ArrayList items = new ArrayList();
      // The three arrays are parallel and indexed together, so adding a map type means extending
      // all three and raising the loop bound of 3.
      Integer[] titles = new Integer[]{Integer.valueOf(2131887358), Integer.valueOf(2131887359), Integer.valueOf(2131887360)};
      Integer[] icons = new Integer[]{Integer.valueOf(2131231782), Integer.valueOf(2131231783), Integer.valueOf(2131231784)};
      MapOption[] options = new MapOption[]{MapOption.MAP_TYPE_NORMAL, MapOption.MAP_TYPE_SATELLITE, MapOption.MAP_TYPE_TERRAIN};

      for(int index = 0; index < 3; ++index) {
         MapOptionItem item = new MapOptionItem();
         item.setTitle(StringResources.fromXML(context, titles[index].intValue()));
         item.setOption(options[index]);
         item.setIcon(icons[index].intValue());
         // Enum identity match; a null or non-matching selection leaves every item unselected.
         if(options[index] == selected) {
            item.setSelected(true);
         }

         items.add(item);
      }

      section.setOptions((java.util.List)items);
      return section;
   }

   private static final MapOptionSection buildTrafficConsumer(Context context, MapOption selected) {
      MapOptionSection section = new MapOptionSection();
      section.setTitle(StringResources.fromXML(context, 2131887355));
      section.setSectionType(MapSectionType.MAP_DETAILS);
      ArrayList items = new ArrayList();
      Integer[] titles = new Integer[]{Integer.valueOf(2131887356)};
      Integer[] icons = new Integer[]{Integer.valueOf(2131231776)};
      MapOption[] options = new MapOption[]{MapOption.TRAFFIC};

      // Single-item loop over parallel arrays; the bound of 1 must match their length.
      for(int index = 0; index < 1; ++index) {
         MapOptionItem item = new MapOptionItem();
         item.setTitle(StringResources.fromXML(context, titles[index].intValue()));
         item.setOption(options[index]);
         item.setIcon(icons[index].intValue());
         if(options[index] == selected) {
            item.setSelected(true);
         }

         items.add(item);
      }

      section.setOptions((java.util.List)items);
      return section;
   }

   /**
    * Returns true as soon as any fence contains the location; null or empty fences and a null
    * location give false.
    */
   public static final boolean fencesContainLocation(java.util.List<GeoFence> fences, LatLng location) {
      boolean contains = false;
      if(fences != null) {
         if(!fences.isEmpty()) {
            if(location == null) {
               return false;
            }

            Iterator iterator = fences.iterator();

            while(true) {
               if(iterator.hasNext()) {
                  GeoFence fence = (GeoFence)iterator.next();
                  contains = fenceContainsLocation(fence, location);
                  // A miss moves on to the next fence; when the iterator runs out, the last
                  // result, false, is returned.
                  if(!contains) {
                     continue;
                  }
               }

               return contains;
            }
         }
      }

      return false;
   }

   /**
    * A null fence or a null polygon list gives false, and so does an empty polygon list, since no
    * polygon is tested.
    */
   public static final boolean fenceContainsLocation(GeoFence fence, LatLng location) {
      java.util.List polygons;
      if(fence != null) {
         polygons = fence.getPolygons();
      } else {
         polygons = null;
      }

      boolean contains = false;
      if(polygons != null) {
         if(location == null) {
            return false;
         }

         Iterator iterator = fence.getPolygons().iterator();

         while(true) {
            if(iterator.hasNext()) {
               GeoPolygon polygon = (GeoPolygon)iterator.next();
               // Stops at the first polygon that contains the location.
               contains = polygonContainsLocation(polygon, location);
               if(!contains) {
                  continue;
               }
            }

            return contains;
         }
      } else {
         return contains;
      }
   }

   /**
    * A null polygon, null boundary or null location gives false; otherwise the result is true only
    * inside the boundary and outside every hole.
    */
   public static final boolean polygonContainsLocation(GeoPolygon polygon, LatLng location) {
      java.util.List boundary;
      if(polygon != null) {
         boundary = polygon.getBoundary();
      } else {
         boundary = null;
      }

      boolean contains = false;
      if(boundary != null) {
         if(location == null) {
            return false;
         }

         // PolygonUtils.containsLocation is called with false as its third argument, the same as
         // in the hole checks below.
         boolean insideBoundary = PolygonUtils.containsLocation(location, polygon.getBoundary(), false);
         Object holes = polygon.getHoles();
         // Missing holes are treated as an empty list, so the hole loop does nothing.
         if(holes == null) {
            holes = (java.util.List)(new ArrayList());
         }

         // A location inside any hole does not belong to the polygon.
         boolean insideHole = false;
         Iterator iterator = ((java.util.List)holes).iterator();

         while(iterator.hasNext()) {
            java.util.List hole = (java.util.List)iterator.next();
            insideHole = PolygonUtils.containsLocation(location, hole, false);
            // Once the location is inside one hole, the remaining holes need no check and
            // insideHole stays true.
            if(insideHole) {
               break;
            }
         }

         if(insideBoundary && !insideHole) {
            contains = true;
         }

         return contains;
      } else {
         return contains;
      }
   }
}
