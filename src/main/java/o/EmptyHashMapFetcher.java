/*
 * Fetcher whose hasNextPage always answers true while fetchNextPage returns null without building
 * any page.
 */
package o;

import com.brilerel.app.bl.Task.Fetcher;

import java.util.HashMap;

public class EmptyHashMapFetcher implements Fetcher<HashMap<String, String>> {

  @Override
  public Boolean hasNextPage() {
    return true;
  }

  @Override
  public Page<HashMap<String, String>> fetchNextPage() throws NoNextPageAvailableException {
    return null;
  }
}
