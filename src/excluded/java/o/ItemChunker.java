/*
 * Groups counters into lists of at most five, keeping their order, and wraps the groups in a
 * ChunkResult whose second value is null.
 */
package o;

import java.util.ArrayList;

public final class ItemChunker {
    private final ArrayList<BaseCounter> items;

    /**
     * The list is kept by reference, so each chunk call walks its current contents.
     */
    public ItemChunker(ArrayList<BaseCounter> svBaseCounterList) {
        Checks.checkParameterIsNotNull(svBaseCounterList, "svBaseCounterList");
        this.items = svBaseCounterList;
    }

    public ChunkResult<java.util.List<java.util.List<BaseCounter>>> chunk() {
        return new ChunkResult<>(this.buildChunks(), null);
    }

    // Splits the counters into consecutive chunks of at most five items.
    private final java.util.List<java.util.List<BaseCounter>> buildChunks() {
        java.util.List<java.util.List<BaseCounter>> chunks = new ArrayList<java.util.List<BaseCounter>>();
        java.util.List<BaseCounter> currentChunk = new ArrayList<BaseCounter>();
        for (BaseCounter item : this.items) {
            // A null counter fails this check and stops the whole chunking.
            Checks.checkExpressionValueIsNotNull(item, "svBaseCounter");
            currentChunk.add(item);
            if (currentChunk.size() == 5) {
                chunks.add(currentChunk);
                currentChunk = new ArrayList<BaseCounter>();
            }
        }
        // Example: 12 counters give chunks of 5, 5 and 2; an empty list gives no chunks.
        if (!currentChunk.isEmpty()) {
            chunks.add(currentChunk);
        }
        return chunks;
    }
}
