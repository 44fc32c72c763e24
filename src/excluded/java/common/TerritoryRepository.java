/*
 * Fetches territory records through a wrapped DataSource and turns them into Territory objects
 * whose shapes come from JSON geometry with "type" and "coordinates". fetchTerritories stores the
 * caller's callback and request code, then passes territoryCallback to the source. When the source
 * answers, its records go through deliverTerritories, toTerritories and toTerritory, or an LSError
 * is reported. Without a source, the caller gets an error result at once. The stored callback and
 * code are shared by all calls, so a second fetch made before the first answers replaces them, and
 * both answers go to the latest callback under the latest code.
 */
package common;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.LSError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TerritoryRepository implements DataSource {
   public static final Companion Companion = new Companion((ConstructorMarker)null);
   /**
    * Callback and request code of the latest fetchTerritories call, read when results arrive.
    */
   private ResultCallback<List<Territory>> resultCallback;
   private final DataSource source;
   private int requestCode;
   /**
    * Given to the source as its callback. A result with no error is converted and delivered; a
    * null result or an error is passed on with the source's error, or a new LSError if there is
    * none. The code the source passes back is ignored in favour of the stored requestCode.
    */
   private final ResultCallback territoryCallback = new ResultCallback() {
      @Override
      public void onResult(LoadResult result, int code) {
         if (result != null && result.getError() == null) {
            TerritoryRepository.dispatchRecords(TerritoryRepository.this, (List)result.getData());
         } else {
            ResultCallback callback = TerritoryRepository.getResultCallback(TerritoryRepository.this);
            if (callback != null) {
               LSError error;
               if (result == null || (error = result.getError()) == null) {
                  error = new LSError();
               }

               // A failure carries null data; nothing is sent when no caller callback is set.
               callback.onResult(new LoadResult((Object)null, error, 0, 4, (ConstructorMarker)null), TerritoryRepository.getRequestCode(TerritoryRepository.this));
            }
         }

      }
   };

   public TerritoryRepository(DataSource source) {
      this.source = source;
      // 101 stays the code only until the first fetchTerritories call replaces it.
      this.requestCode = 101;
   }

   /**
    * Static accessors let the anonymous territoryCallback reach private state.
    */
   public static final ResultCallback getResultCallback(TerritoryRepository repository) {
      return repository.resultCallback;
   }

   public static final int getRequestCode(TerritoryRepository repository) {
      return repository.requestCode;
   }

   public static final void dispatchRecords(TerritoryRepository repository, List records) {
      repository.deliverTerritories((List)records);
   }

   @Override
   public void fetch(Context context, Object param, ResultCallback callback, int requestCode, Object[] params) {
      this.fetchTerritories(context, (Void)param, callback, requestCode, params);
   }

   /**
    * Throws for a null context or params array. The whole params array is wrapped as the single
    * element of a new array, so the source receives one argument that is itself the array.
    */
   public void fetchTerritories(Context context, Void param, ResultCallback<List<Territory>> callback, int requestCode, Object... params) {
      NullChecks.checkParameter(context, "context");
      NullChecks.checkParameter(params, "params");
      this.requestCode = requestCode;
      this.resultCallback = callback;
      DataSource delegate = this.source;
      UnitValue dispatched;
      // dispatched is left null only when there is no source, which sends the null-records path.
      if (delegate != null) {
         delegate.fetch(context, param, (ResultCallback)this.territoryCallback, requestCode, new Object[]{params});
         dispatched = UnitValue.INSTANCE;
      } else {
         dispatched = null;
      }

      if (dispatched == null) {
         this.deliverTerritories((List)null);
      }

   }

   /**
    * A null record list becomes an LSError with null data; an empty list is a success with an
    * empty list. For example, a null list gives (null, error), while two records with one bad
    * geometry give a one-item list and no error.
    */
   private final void deliverTerritories(List<TerritoryRecord> records) {
      List territories = this.toTerritories((List)records);
      LSError error;
      if (territories == null) {
         error = new LSError();
      } else {
         error = null;
      }

      ResultCallback callback = this.resultCallback;
      if (callback != null) {
         callback.onResult(new LoadResult(territories, error, 0, 4, (ConstructorMarker)null), this.requestCode);
      }

   }

   /**
    * Returns null only for null input; records that toTerritory turns into null are dropped, so
    * three records with one unparsable geometry yield two territories.
    */
   private final List<Territory> toTerritories(List<TerritoryRecord> records) {
      if (records == null) {
         return null;
      } else {
         Collection territories = (Collection)(new ArrayList());
         Iterator iterator = records.iterator();

         while(iterator.hasNext()) {
            Territory territory = this.toTerritory((TerritoryRecord)iterator.next());
            if (territory != null) {
               territories.add(territory);
            }
         }

         return (List)territories;
      }
   }

   /**
    * A record whose geometry is missing or not valid JSON yields null and is skipped; other
    * failures propagate to the caller unchecked.
    */
   private final Territory toTerritory(TerritoryRecord record) {
      try {
         if (record == null) {
            return null;
         } else {
            String rawGeometry = record.getGeometry();
            String geometry;
            if (rawGeometry == null) {
               // A null geometry becomes an empty string, which JSONObject rejects, so a record
               // without geometry is skipped.
               geometry = "";
            } else {
               geometry = rawGeometry;
            }

            // Any input that is not valid JSON throws JSONException here, which ends as a null
            // return.
            JSONObject json = new JSONObject(geometry);
            String typeName = json.optString("type");
            // optString gives "" when "type" is missing, and geometryTypeOf maps that to POLYGON.
            NullChecks.checkExpression(typeName, "territoryModelJsonObject\u2026ing(TERRITORY_MODEL_TYPE)");
            GeometryType type = this.geometryTypeOf(typeName);
            // A missing "coordinates" array makes both parsers return null, so the territory is
            // still built, but with no shapes.
            JSONArray coordinates = json.optJSONArray("coordinates");
            ArrayList shapes = new ArrayList();
            if (type == GeometryType.MULTIPOLYGON) {
               List polygons = this.parseMultiPolygon(coordinates);
               if (polygons != null) {
                  shapes.addAll((Collection)polygons);
               }
            } else {
               PolygonData polygon = this.parsePolygon(coordinates);
               if (polygon != null) {
                  shapes.add(polygon);
               }
            }

            try {
               Color.parseColor(record.getColor());
            } catch (Exception ignored) {
               // an unparsable colour is ignored
            }

            String id = record.getId();
            String name = record.getName();
            // Only id, name, type and shapes come from the record; the other arguments are fixed.
            return new Territory(id, name, -1, type, (List)shapes, -1, 0.0F, 64, (ConstructorMarker)null);
         }
      } catch (JSONException invalid) {
         return null;
      } catch (Throwable thrown) {
         // Any other exception, checked or not, is rethrown unchanged and is not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked, so the compiler stops demanding a throws clause for checked
      // exceptions.
      throw (T)thrown;
   }

   /**
    * Only a match with "MultiPolygon" selects MULTIPOLYGON; any other text, including "", means
    * POLYGON.
    */
   private final GeometryType geometryTypeOf(String typeName) {
      GeometryType type;
      if (StringUtils.areEqual(typeName, "MultiPolygon", true)) {
         type = GeometryType.MULTIPOLYGON;
      } else {
         type = GeometryType.POLYGON;
      }

      return type;
   }

   /**
    * Each element is one polygon's array of rings; non-array elements are skipped. The index runs
    * up to and including length, and optJSONArray returns null for that index, so the last pass
    * adds nothing. For [[ringA],[ringB]] the indexes 0 and 1 give two polygons and index 2 is
    * skipped.
    */
   private final List<PolygonData> parseMultiPolygon(JSONArray coordinates) {
      if (coordinates == null) {
         return null;
      } else {
         ArrayList polygons = new ArrayList();
         int length = coordinates.length();

         int next;
         for(int index = 0; index <= length; index = next) {
            JSONArray polygonArray = coordinates.optJSONArray(index);
            if (polygonArray != null) {
               PolygonData polygon = this.parsePolygon(polygonArray);
               if (polygon != null) {
                  polygons.add(polygon);
               }
            }

            next = index;
            if (index == length) {
               break;
            }

            next = index + 1;
         }

         return (List)polygons;
      }
   }

   /**
    * Returns a PolygonData for any non-null array, even an empty one. Element 0 gives the outline
    * and later array elements give holes, so [[p1,p2,p3],[h1,h2,h3]] gives three outline points
    * and one hole. If element 0 is not an array, the outline stays empty, and later rings still
    * become holes.
    */
   private final PolygonData parsePolygon(JSONArray coordinates) {
      if (coordinates == null) {
         return null;
      } else {
         ArrayList outer = new ArrayList();
         List holes = (List)(new ArrayList());
         int length = coordinates.length();
         int index = 0;

         while(true) {
            JSONArray ringArray = coordinates.optJSONArray(index);
            List ring;
            if (ringArray != null) {
               ring = this.parseRing(ringArray);
               // the first ring is the outline, the following ones are holes
               if (index == 0) {
                  if (ring == null) {
                     ring = (List)(new ArrayList());
                  }

                  outer.addAll((Collection)ring);
               } else if (ring != null) {
                  holes.add(ring);
               }
            }

            int next = index;
            if (index == length) {
               break;
            }

            next = index + 1;
            index = next;
         }

         return new PolygonData((List)outer, holes);
      }
   }

   /**
    * Non-array positions are skipped, and a missing or non-numeric coordinate becomes 0.0. For
    * example, [[10.5, 52.1]] gives one LatLng with latitude 52.1 and longitude 10.5, and [[10.5]]
    * gives latitude 0.0 and longitude 10.5.
    */
   private final List<LatLng> parseRing(JSONArray coordinates) {
      if (coordinates == null) {
         return null;
      } else {
         ArrayList points = new ArrayList();
         int length = coordinates.length();

         int next;
         for(int index = 0; index <= length; index = next) {
            JSONArray position = coordinates.optJSONArray(index);
            if (position != null) {
               // GeoJSON positions are [longitude, latitude]
               points.add(new LatLng(position.optDouble(1, 0.0D), position.optDouble(0, 0.0D)));
            }

            next = index;
            if (index == length) {
               break;
            }

            next = index + 1;
         }

         return (List)points;
      }
   }

   /**
    * Empty companion; the public constructor that takes ConstructorMarker only delegates to the
    * private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
