/*
 * Holds a growable list of other Barrier objects and forwards layout work to them. add appends to
 * an array that doubles when full, and count marks how many slots are in use. applyTo, copy and
 * getMargin all read only the first count entries.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ReferencedBarrier extends Barrier
    implements ConstraintHelper
{
    @Override
    public void add(Barrier barrier)
    {
        // Ignoring self and null keeps the list free of cycles to itself and of null entries.
        if(barrier == this || barrier == null)
        {
            return;
        }
        int i = count;
        o.Barrier abarrier[] = referencedIds;
        // Example: with 4 slots and count 4, the array is copied into 8 slots before the fifth
        // barrier is stored.
        if(i + 1 > abarrier.length)
        {
            referencedIds = Arrays.copyOf(abarrier, abarrier.length * 2);
        }
        abarrier = referencedIds;
        i = count;
        abarrier[i] = barrier;
        count = i + 1;
    }

    public void applyTo(ArrayList<ReactiveGuide> arraylist, int i, ReactiveGuide guide)
    {
        // Every referenced barrier is added to the guide before GuideUtils.apply runs on any of
        // them.
        for(int j = 0; j < count; j++)
        {
            guide.addWidget(referencedIds[j]);
        }

        for(int k = 0; k < count; k++)
        {
            GuideUtils.apply(referencedIds[k], i, arraylist, guide);
        }

    }

    @Override
    public void copy(Barrier barrier, HashMap<Barrier, Barrier> hashmap)
    {
        super.copy(barrier, hashmap);
        ReferencedBarrier source = (ReferencedBarrier)barrier;
        // Existing references are dropped so that only mapped copies from the source remain; a
        // source barrier with no entry in the map yields null, which add skips.
        count = 0;
        int j = source.count;
        for(int i = 0; i < j; i++)
        {
            add(hashmap.get(source.referencedIds[i]));
        }

    }

    // Returns the first value other than -1 for the given orientation (0 horizontal, 1 vertical), or -1.
    public int getMargin(int i)
    {
        for(int j = 0; j < count; j++)
        {
            Barrier barrier = referencedIds[j];
            if(i == 0 && barrier.horizontalGroup != -1)
            {
                return barrier.horizontalGroup;
            }
            if(i == 1 && barrier.verticalGroup != -1)
            {
                return barrier.verticalGroup;
            }
        }

        return -1;
    }

    @Override
    public void removeAllIds()
    {
        count = 0;
        // Clearing the slots drops references to the removed barriers, while the array keeps its
        // current capacity.
        Arrays.fill(referencedIds, null);
    }

    @Override
    public void updatePreLayout(ReferencedIds referencedids)
    {
    }

    public int count;
    public Barrier referencedIds[];

    public ReferencedBarrier()
    {
        referencedIds = new Barrier[4];
        count = 0;
    }
}
