/*
 * A fixed, read-only List base with random access. Its constructors check for nulls (of), and its
 * factories wrap an array prefix, either as a RegularImmutableList or as the shared empty list.
 * Queries are written against size() and get(), which subclasses supply. Every mutator throws
 * UnsupportedOperationException. Sublists and iterators are views built on this list's index
 * space.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection
    implements List, RandomAccess
{

    /**
     * One iterator shared by every empty list. No list can be modified, so sharing it is harmless,
     * and index 0 is the only position that passes the check for an empty list.
     */
    private static final UnmodifiableListIterator EMPTY = new ListItr(RegularImmutableList.EMPTY, 0);

    ImmutableList()
    {
    }

    /**
     * Uses the first i slots of the array; a count of zero returns the shared empty list instead
     * of a new object.
     */
    static ImmutableList asImmutableList(Object aobj[], int i)
    {
        switch (i)
        {
        default:
            return new RegularImmutableList(aobj, i);

        case 0: // '\0'
            return RegularImmutableList.EMPTY;
        }
    }

    static ImmutableList copyOf(Object aobj[])
    {
        return asImmutableList(aobj, aobj.length);
    }

    public static ImmutableList of(Object obj)
    {
        Object aobj[] = new Object[1];
        aobj[0] = obj;
        // Checks only the single element, so of(null) throws NullPointerException with the message
        // "at index 0".
        for (int i = 0; i <= 0; i++)
        {
            if (aobj[i] == null)
            {
                StringBuilder builder = new StringBuilder(20).append("at index ").append(i);
                throw new NullPointerException(builder.toString());
            }
        }
        return asImmutableList(aobj, 1);
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj)
    {
        // Goes through indexOf, so null is never reported as contained.
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof List))
        {
            return false;
        }
        List list = (List)obj;
        int j = size();
        if (j != list.size())
        {
            return false;
        }
        // With random access, elements are compared by index. Otherwise the two iterators are
        // walked in step, and the other list must also be used up at the end.
        if (list instanceof RandomAccess)
        {
            for (int i = 0; i < j; i++)
            {
                if (!Objects.equal(get(i), list.get(i)))
                {
                    return false;
                }
            }
            return true;
        }
        Iterator iterator = iterator();
        Iterator iterator1 = list.iterator();
        while (iterator.hasNext())
        {
            if (!iterator1.hasNext() || !Objects.equal(iterator.next(), iterator1.next()))
            {
                return false;
            }
        }
        return !iterator1.hasNext();
    }

    // Copies into the array starting at the given offset and returns the next free index
    @Override
    int copyInto(Object aobj[], int i)
    {
        int k = size();
        for (int j = 0; j < k; j++)
        {
            // The target array must have room for size() elements from the offset. Example: size 3
            // at offset 2 fills slots 2 to 4 and returns 5.
            aobj[i + j] = get(j);
        }

        return i + k;
    }

    @Override
    public final int hashCode()
    {
        int i = size();
        int l = 1;
        for (int k = 0; k < i; k++)
        {
            // Uses the List.hashCode formula, so equal lists of any List type hash alike. Example:
            // for [a, b], (31 + a.hashCode()) * 31 + b.hashCode(). This relies on the elements
            // being non-null.
            l = l * 31 + get(k).hashCode();
        }

        return l;
    }

    @Override
    public final int indexOf(Object obj)
    {
        if (obj == null)
        {
            // Elements are never null where the factories check them, so a null query is answered
            // at once.
            return -1;
        }
        int j = size();
        for (int i = 0; i < j; i++)
        {
            if (obj.equals(get(i)))
            {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final Iterator iterator()
    {
        return unmodifiableListIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj)
    {
        if (obj == null)
        {
            return -1;
        }
        int i = size();
        // Scans backward from size() - 1 and returns the first match, which is the last
        // occurrence.
        do
        {
            i--;
            if (i < 0)
            {
                break;
            }
            if (obj.equals(get(i)))
            {
                return i;
            }
        } while (true);
        return -1;
    }

    @Override
    public final ListIterator listIterator()
    {
        return unmodifiableListIterator(0);
    }

    @Override
    public final ListIterator listIterator(int i)
    {
        return unmodifiableListIterator(i);
    }

    @Override
    @Deprecated
    public final Object remove(int i)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj)
    {
        throw new UnsupportedOperationException();
    }

    public ImmutableList immutableSubList(int i, int j)
    {
        // Needs 0 <= i <= j <= size(); otherwise an index exception is thrown.
        Preconditions.checkPositionIndexes(i, j, size());
        // j becomes the sublist length. Example: on size 5, (1, 4) gives length 3 and
        // SubList(this, 1, 3); (0, 5) returns this list; (2, 2) returns the empty list.
        j -= i;
        if (j == size())
        {
            return this;
        }
        if (j == 0)
        {
            return RegularImmutableList.EMPTY;
        }
        return new SubList(this, i, j);
    }

    @Override
    public List subList(int i, int j)
    {
        return immutableSubList(i, j);
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator()
    {
        return unmodifiableListIterator(0);
    }

    public final UnmodifiableListIterator unmodifiableListIterator(int i)
    {
        // The valid start positions run from 0 to size() inclusive, as for ListIterator.
        Preconditions.checkPositionIndex(i, size(), "index");
        if (isEmpty())
        {
            return EMPTY;
        } else
        {
            return new ListItr(this, i);
        }
    }

}
