/*
 * Implements Fetcher for pages of string maps and stores the context, type, owner id, owner name
 * and filter it receives at construction. As shown, fetchNextPage returns null, and hasNextPage
 * returns a null Boolean rather than true or false.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class parseHarvesterConfiguration implements Fetcher<HashMap<String, String>> {
   private Context context;
   private String filter;
   private String ownerId;
   private String ownerName;
   private int type;

   public parseHarvesterConfiguration(Context context, int type, String ownerId, String ownerName, String filter) {
      this.context = context;
      this.type = type;
      this.ownerId = ownerId;
      this.ownerName = ownerName;
      this.filter = filter;
   }

   @Override
   public Page<HashMap<String, String>> fetchNextPage() throws Fetcher.NoNextPageAvailableException {
      return null;
   }

   @Override
   public Boolean hasNextPage() {
      return null;
   }
}
