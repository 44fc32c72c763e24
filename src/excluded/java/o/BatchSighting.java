package o;

import android.content.Context;

import java.util.ArrayList;

/**
 * A batch sighting that starts with an empty list; createResult ignores its arguments and returns
 * a true result with an empty list for the batch id.
 */
public final class BatchSighting extends ActivitySighting {

  public BatchSighting(String batchId) {
    super(batchId, (java.util.List)new ArrayList<>());
    NullChecks.checkNotNullParameter(batchId, "batchId");
  }

  @Override
  public Object createResult(Context context, UserActionFacade facade, Streams<? super SightingResult> streams) {
    return new SightingResult(getBatchId(), true, (java.util.List)new ArrayList<>());
  }
}
