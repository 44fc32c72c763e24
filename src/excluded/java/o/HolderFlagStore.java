/*
 * Records per-ViewHolder animation state across a pre-layout and a post-layout pass, then hands
 * each holder to one of four callbacks. Each holder maps by identity to a pooled FlagRecord
 * holding a bit set and optional pre and post ItemHolderInfo. The add and set methods create that
 * record on demand and OR in a bit, the pop methods clear one bit and free the record once neither
 * info bit remains, and process consumes every record. Changed holders are kept separately under
 * long keys, and records come from and return to one static pool shared by all instances.
 */
package o;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Keeps the pre- and post-layout info and the state flags recorded for each view holder,
 * plus the changed holders by key.
 */
public class HolderFlagStore {

    /**
     * At most one FlagRecord per holder, created lazily by addPreInfo, addPostInfo,
     * addDisappearedInfo and setDisappearing.
     */
    final IdentityMap<ViewHolder, FlagRecord> flagsMap = new IdentityMap<>();

    final LongArrayMap<ViewHolder> changedHolders
            = new LongArrayMap<>();


    public void clear() {
        flagsMap.clear();
        changedHolders.clear();
    }

    public void addPreInfo(ViewHolder holder, ItemHolderInfo preInfo) {
        FlagRecord record = flagsMap.get(holder);
        if (record == null) {
            record = FlagRecord.obtain();
            flagsMap.put(holder, record);
        }
        record.preInfo = preInfo;
        record.flags |= FlagRecord.FLAG_PRE;
    }

    public boolean isDisappearing(ViewHolder holder) {
        final FlagRecord record = flagsMap.get(holder);
        return record != null && ((record.flags & FlagRecord.FLAG_DISAPPEARING) != 0);
    }

    public ItemHolderInfo popPreInfo(ViewHolder holder) {
        return popInfo(holder, FlagRecord.FLAG_PRE);
    }

    public ItemHolderInfo popPostInfo(ViewHolder holder) {
        return popInfo(holder, FlagRecord.FLAG_POST);
    }

    /**
     * Returns null when the holder has no record or the requested bit is unset. Once the bit is
     * cleared and neither PRE nor POST remains, the record is freed even if disappearing bits are
     * still set. For example, flags PRE|DISAPPEARING = 5 become 1 after popPreInfo; since 1 & 12
     * is 0, the record is recycled and isDisappearing then returns false.
     */
    private ItemHolderInfo popInfo(ViewHolder holder, int flag) {
        final int index = flagsMap.indexOf(holder);
        if (index < 0) {
            return null;
        }
        final FlagRecord record = flagsMap.valueAt(index);
        if (record != null && ((record.flags & flag) != 0)) {
            record.flags &= ~flag;
            ItemHolderInfo info;
            if (flag == FlagRecord.FLAG_PRE) {
                info = record.preInfo;
            } else if (flag == FlagRecord.FLAG_POST) {
                info = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // if not pre or post info exists, we can recycle it
            if ((record.flags & FlagRecord.FLAG_PRE_AND_POST) == 0) {
                flagsMap.removeAt(index);
                FlagRecord.recycle(record);
            }
            return info;
        }
        return null;
    }

    public void putChangedHolder(long key, ViewHolder holder) {
        changedHolders.put(key, holder);
    }

    /**
     * Flags the holder as disappeared and keeps its pre-layout info.
     *
     * @param holder The ViewHolder to flag.
     * @param info   The info about the holder prior to the layout operation.
     */
    public void addDisappearedInfo(ViewHolder holder, ItemHolderInfo info) {
        FlagRecord record = flagsMap.get(holder);
        if (record == null) {
            record = FlagRecord.obtain();
            flagsMap.put(holder, record);
        }
        // The info is stored as preInfo, but FLAG_PRE is not set, so hasPreInfo and popPreInfo
        // still treat the holder as having no pre-layout info.
        record.flags |= FlagRecord.FLAG_DISAPPEARED;
        record.preInfo = info;
    }

    public boolean hasPreInfo(ViewHolder holder) {
        final FlagRecord record = flagsMap.get(holder);
        return record != null && ((record.flags & FlagRecord.FLAG_PRE) != 0);
    }

    public ViewHolder getChangedHolder(long key) {
        return changedHolders.get(key);
    }

    public void addPostInfo(ViewHolder key, ItemHolderInfo info) {
        FlagRecord record = flagsMap.get(key);
        if (record == null) {
            record = FlagRecord.obtain();
            flagsMap.put(key, record);
        }
        record.postInfo = info;
        record.flags |= FlagRecord.FLAG_POST;
    }

    public void setDisappearing(ViewHolder holder) {
        FlagRecord record = flagsMap.get(holder);
        if (record == null) {
            record = FlagRecord.obtain();
            flagsMap.put(holder, record);
        }
        record.flags |= FlagRecord.FLAG_DISAPPEARING;
    }

    /**
     * Never creates a record; a holder without one is left untouched.
     */
    public void clearDisappearing(ViewHolder holder) {
        FlagRecord record = flagsMap.get(holder);
        if (record == null) {
            return;
        }
        record.flags &= ~FlagRecord.FLAG_DISAPPEARING;
    }

    public void process(ProcessCallback callback) {
        // Walks from the last index down and removes each record at its own index, so the map is
        // consumed as it goes. Branch order matters: the DISAPPEARING bit is tested before any
        // info bits, so a disappearing holder never reaches the appeared or persistent cases.
        for (int index = flagsMap.size() - 1; index >= 0; index--) {
            ViewHolder viewHolder = flagsMap.keyAt(index);
            final FlagRecord record = flagsMap.removeAt(index);
            // Both disappearing bits (flags & 3 == 3) drop the holder without animation, whatever
            // infos it has.
            if ((record.flags & (FlagRecord.FLAG_DISAPPEARING | FlagRecord.FLAG_DISAPPEARED))
                    == (FlagRecord.FLAG_DISAPPEARING | FlagRecord.FLAG_DISAPPEARED)) {
                callback.processUnused(viewHolder);
            } else if ((record.flags & FlagRecord.FLAG_DISAPPEARING) != 0) {
                // without pre-layout info there is nothing to animate out
                if (record.preInfo == null) {
                    callback.processUnused(viewHolder);
                } else {
                    callback.processDisappeared(viewHolder, record.preInfo, record.postInfo);
                }
            } else if ((record.flags & (FlagRecord.FLAG_DISAPPEARED | FlagRecord.FLAG_PRE_AND_POST))
                    == (FlagRecord.FLAG_DISAPPEARED | FlagRecord.FLAG_PRE_AND_POST)) {
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & FlagRecord.FLAG_PRE_AND_POST) == FlagRecord.FLAG_PRE_AND_POST) {
                callback.processPersistent(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & FlagRecord.FLAG_PRE) != 0) {
                callback.processDisappeared(viewHolder, record.preInfo, null);
            } else if ((record.flags & FlagRecord.FLAG_POST) != 0) {
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            }
            // A record with only FLAG_DISAPPEARED (2) matches no branch, so it is recycled without
            // any callback.
            FlagRecord.recycle(record);
        }
    }

    /**
     * Removes a ViewHolder from the changed holders and from the flag records.
     *
     * @param holder The ViewHolder to remove.
     */
    public void removeHolder(ViewHolder holder) {
        // Scans from the end and stops at the first match, so if the holder was stored under
        // several keys only the entry with the highest index is removed.
        for (int i = changedHolders.size() - 1; i >= 0; i--) {
            if (holder == changedHolders.valueAt(i)) {
                changedHolders.removeAt(i);
                break;
            }
        }
        // An unknown holder leaves the flags map unchanged, and nothing is recycled.
        final FlagRecord record = flagsMap.remove(holder);
        if (record != null) {
            FlagRecord.recycle(record);
        }
    }

    public void clearPool() {
        // The pool is static, so this empties it for every instance of this class.
        FlagRecord.drainPool();
    }

    /**
     * Only the DISAPPEARING bit is cleared; the record and its infos remain until they are popped,
     * processed or removed.
     */
    public void onViewRecycled(ViewHolder holder) {
        // Clean-up any "disappearing" flag
        clearDisappearing(holder);
    }

    public interface ProcessCallback {
        void processDisappeared(ViewHolder viewHolder,
                                ItemHolderInfo info, ItemHolderInfo postInfo);
        void processUnused(ViewHolder viewHolder);
        void processPersistent(ViewHolder viewHolder,
                               ItemHolderInfo info, ItemHolderInfo postInfo);
        void processAppeared(ViewHolder viewHolder,
                             ItemHolderInfo info, ItemHolderInfo postInfo);
    }

    /**
     * Flags and infos recorded for one view holder.
     */
    static class FlagRecord {
        /**
         * Set by {@link #setDisappearing(ViewHolder)}.
         */
        private static final int FLAG_DISAPPEARING = 1;

        /**
         * Set by {@link #addDisappearedInfo(ViewHolder, ItemHolderInfo)}.
         */
        private static final int FLAG_DISAPPEARED = 2;

        /**
         * Pre-layout info is present.
         */
        private static final int FLAG_PRE = 4;

        /**
         * Post-layout info is present.
         */
        private static final int FLAG_POST = 8;

        /**
         * Equals 12; popInfo tests it to decide whether any info remains before freeing a record.
         */
        private static final int FLAG_PRE_AND_POST = FLAG_PRE | FLAG_POST;


        int flags;
        ItemHolderInfo preInfo;
        ItemHolderInfo postInfo;

        /**
         * Static, so idle records are shared across every store instance.
         */
        static Pools.Pool<FlagRecord> pool = new Pools.BoundedPool<>(20);

        private FlagRecord() {
        }

        /**
         * A pooled record was reset by recycle, so either way flags start at 0 and both infos are
         * null.
         */
        static FlagRecord obtain() {
            FlagRecord record = pool.acquire();
            return (null == record) ? new FlagRecord() : record;
        }

        /**
         * Fields are cleared before release so a later obtain carries no stale flags or infos; the
         * caller must drop its reference afterward, since the same object may be handed out again.
         */
        static void recycle(FlagRecord record) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            pool.release(record);
        }

        /**
         * Acquires until the pool returns null, leaving it empty.
         */
        static void drainPool() {
            while (pool.acquire() != null);
        }
    }
}
