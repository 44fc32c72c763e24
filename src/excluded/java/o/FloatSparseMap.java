package o;

import java.util.Arrays;

/**
 * A {@link SolverRow.RowVariables} implementation that uses a sparse hash map
 * to save memory.
 * <p>
 * Elements can be accessed directly with some overhead using the
 * index returned by {@link #findIndex(SolverVariable)}.
 * </p>
 * <p>
 * The stored entries are linked like in a LinkedList,
 * see {@link FloatSparseMap#head}, {@link #nexts} and {@link #prevs}.
 * </p>
 * <p>
 * The Access is managed by a HashMap like algorithm defined by {@link #buckets} and {@link #bucketNext}.
 * When no free index is left, the arrays grow to accommodate the new insertion.
 * </p>
 */
public class FloatSparseMap implements SolverRow.RowVariables {
    // values closer to zero than this are treated as zero
    private static float epsilon = 0.001f;
    final private int unset = -1;
    // capacity of the array.
    // represent the number of element this SparseMap can contain
    private int capacity = 16;

    // The number of buckets in this SparseMap.
    private int bucketCount = 16;

    // Helper array that represents each bucket(hash function) in which
    // a set of indices(key) of the stored SolverVariables are listed
    // the index(Key) is a direct correspondent to indices in the underlying arrays
    // This builds what is known as hash function
    int[] buckets = new int[bucketCount];

    // Helper array that represents a linked structure of identical entries
    // having the same hash function index.
    // This allow overcoming the limitation of hashing algorithm because, they are
    // arrays and cannot grow forever as we go.
    // This mechanism is called SeparateChaining and it provide a mechanism to
    // prevent from insertion failure.
    // Collisions are handled using buckets and bucketsNext
    int[] bucketNext = new int[capacity];

    // ids of the stored SolverVariables.
    // This also represent key array
    int[] keys = new int[capacity];

    // array of values determined by the matching index in
    // the keys array.
    float[] values = new float[capacity];

    // array of indices of the previous entries in
    // the linked list
    int[] prevs = new int[capacity];

    // array of indices of the next entries in
    // the linked list
    int[] nexts = new int[capacity];

    // Number of elements in this Map
    int count = 0;

    // Index in the values array of the beginning of the linked list
    int head = -1;

    // The owner of this sparse map (the variable this sparse map describe)
    private final SolverRow owner;

    // SolverVariable pool in which all SolverVariable will be stored
    protected final VariablePool pool;

    /**
     * Constructor
     *
     * @param owner the variable holding this SparseMap
     * @param pool  the pool of the stored variables
     */
    FloatSparseMap(SolverRow owner, VariablePool pool) {
        this.owner = owner;
        this.pool = pool;
        clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        return count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SolverVariable getKey(int index) {
        final int count = this.count;
        if (count == 0) {
            return null;
        }

        int current = this.head;
        for (int i = 0; i < count; i++) {
            if (i == index && current != -1) {
                return pool.indexedVariables[keys[current]];
            }
            current = nexts[current];
            if (current == -1) {
                break;
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getValueAt(int index) {
        int count = this.count;
        int current = this.head;
        for (int i = 0; i < count; i++) {
            if (i == index) {
                return values[current];
            }
            current = nexts[current];
            if (current == -1) {
                break;
            }
        }
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean contains(SolverVariable element) {
        return findIndex(element) != -1;
    }

    public int findIndex(SolverVariable element) {
        if (count == 0 || element == null) {
            return -1;
        }
        int key = element.id;
        int index = buckets[key % bucketCount];
        // 1/ check for no resolution
        if (index == -1) {
            return -1;
        }
        // 2/ check if the key has been found in the bucket
        if (keys[index] == key) {
            return index;
        }
        // 3/ try to resolve in the bucket chain
        do {
            index = bucketNext[index];
        } while (index != -1 && keys[index] != key);

        // 4/ check that if we reach end of bucket chain it was not a failure
        if (index == -1) {
            return -1;
        }
        // 5/ check if it was a success
        return keys[index] == key ? index : -1;
    }

    @Override
    public float get(SolverVariable key) {
        int index = findIndex(key);
        if (index != -1) {
            return values[index];
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        String str = hashCode() + " { ";
        int count = this.count;
        for (int i = 0; i < count; i++) {
            SolverVariable key = getKey(i);
            if (key == null) {
                continue;
            }
            str += key + " = " + getValueAt(i) + " ";

            int index = findIndex(key);
            str += "";
            if (prevs[index] != -1) {
                str += pool.indexedVariables[keys[prevs[index]]];
            } else {
                str += "none";
            }
            str += "";
            if (nexts[index] != -1) {
                str += pool.indexedVariables[keys[nexts[index]]];
            } else {
                str += "none";
            }
            str += "]";
        }
        str += " }";
        return str;
    }

    @Override
    public void clear() {
        int count = this.count;
        for (int i = 0; i < count; i++) {
            SolverVariable key = getKey(i);
            if (key != null) {
                key.removeFromRow(owner);
            }
        }
        for (int i = 0; i < capacity; i++) {
            bucketNext[i] = keys[i] = -1;
        }
        for (int i = 0; i < bucketCount; i++) {
            buckets[i] = -1;
        }
        this.count = 0;
        this.head = -1;
    }

    private void grow() {
        int newCapacity = capacity * 2;
        keys = Arrays.copyOf(keys, newCapacity);
        values = Arrays.copyOf(values, newCapacity);
        prevs = Arrays.copyOf(prevs, newCapacity);
        nexts = Arrays.copyOf(nexts, newCapacity);
        bucketNext = Arrays.copyOf(bucketNext, newCapacity);

        for (int i = capacity; i < newCapacity; i++) {
            keys[i] = -1;
            bucketNext[i] = -1;
        }
        capacity = newCapacity;
    }

    private void addToBucket(SolverVariable key, int index) {
        int hash = key.id % bucketCount;

        // handle no collision use case
        if (buckets[hash] == -1) {
            buckets[hash] = index;
        } else {
            // handle collision
            // we find the last element of the bucket (like a chained list)
            // and insert the new SolverVariable there
            int current = buckets[hash];
            while (bucketNext[current] != -1) {
                current = bucketNext[current];
            }
            bucketNext[current] = index;
        }
        bucketNext[index] = -1;
    }

    /**
     * Remove the key from the bucket.
     */
    private void removeFromBucket(SolverVariable key) {

        int hash = key.id % bucketCount;
        int top = buckets[hash];
        // empty bucket
        if (top == -1) {
            return;
        }
        int key1 = key.id;

        // removing from the beginning of the linked list
        if (keys[top] == key1) {
            buckets[hash] = bucketNext[top];
            bucketNext[top] = -1;
            return;
        }
        // otherwise let's traverse the linked list and remove the
        // node if it present
        while (bucketNext[top] != -1 && keys[bucketNext[top]] != key1) {
            // search the top of the linked list until the key is found
            top = bucketNext[top];
        }
        if (bucketNext[top] != -1 && keys[bucketNext[top]] == key1) {
            // then let's remove that node
            int removed = bucketNext[top];
            bucketNext[top] = bucketNext[removed];
            bucketNext[removed] = -1;
        }
    }


    /**
     * Find an available Index
     */
    private int allocateIndex() {
        for (int i = 0; i < capacity; i++) {
            if (keys[i] == -1) {
                return i;
            }
        }
        return -1;
    }

    private void initEntry(int index, SolverVariable key, float value) {
        keys[index] = key.id;
        values[index] = value;
        prevs[index] = -1;
        nexts[index] = -1;
        key.addToRow(owner);
        key.usageInRowCount++;
        count++;
    }

    private void linkEntry(int index, SolverVariable key, float value) {
        int currentIndex = allocateIndex();

        initEntry(currentIndex, key, value);

        if (index != -1) {
            // 1/ Link with prev
            prevs[currentIndex] = index;
            nexts[currentIndex] = nexts[index];
            nexts[index] = currentIndex;
        } else {
            prevs[currentIndex] = -1;
            // 2/ this is a new head of the list
            if (count > 0) {
                nexts[currentIndex] = head;
                head = currentIndex;
            } else {
                nexts[currentIndex] = -1;
            }
        }
        // 3/ set-up a relation to next element
        if (nexts[currentIndex] != -1) {
            prevs[nexts[currentIndex]] = currentIndex;
        }
        // 4/ register in the bucket
        addToBucket(key, currentIndex);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void put(SolverVariable key, float value) {
        if (value > -epsilon && value < epsilon) {
            // this is an empty value. we can handle it as a remove
            remove(key, true);
            return;
        }

        if (count == 0) {
            initEntry(0, key, value);
            addToBucket(key, 0);
            this.head = 0;
            return;
        }

        int index = findIndex(key);

        if (index == -1) {
            // check if we need to grow
            if (count + 1 >= capacity) {
                grow();
            }
            final int count = this.count;
            int current = head;
            int insertionIndex = -1;

            for (int i = 0; i < count; i++) {
                // just update value here
                if (keys[current] == key.id) {
                    values[current] = value;
                    return;
                }

                if (keys[current] < key.id) {
                    insertionIndex = current;
                }
                current = nexts[current];
                if (current == -1) {
                    break;
                }
            }

            // the entry does not exist, fine let's create it
            linkEntry(insertionIndex, key, value);
        } else {
            // just change the value
            values[index] = value;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float remove(SolverVariable element, boolean removeFromDefinition) {
        int index = findIndex(element);
        if (index == -1) {
            return 0;
        }

        removeFromBucket(element);

        float retValue = values[index];
        if (head == index) {
            // we remove the head, let's set it off
            head = nexts[index];
        }

        keys[index] = unset;
        if (prevs[index] != -1) {
            nexts[prevs[index]] = nexts[index];
        }
        if (nexts[index] != -1) {
            prevs[nexts[index]] = prevs[index];
        }
        count--;
        element.usageInRowCount--;
        if (removeFromDefinition) {
            element.removeFromRow(owner);
        }
        return retValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void add(SolverVariable element, float value, boolean removeFromDefinition) {
        if (value > -epsilon && value < epsilon) {
            return;
        }
        int index = findIndex(element);
        if (index == -1) {
            put(element, value);
            // if it does not exist we now need to add the element
        } else {
            values[index] += value;
            if (values[index] > -epsilon && values[index] < epsilon) {
                values[index] = 0;
                remove(element, removeFromDefinition);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float addScaled(SolverRow bv, boolean removeFromDefinition) {
        SolverVariable variable = bv.variable;
        float baseValue = get(variable);
        remove(variable, removeFromDefinition);
        FloatSparseMap sparseMap = (FloatSparseMap) bv.variables;

        final int count = sparseMap.size();
        for (int i = 0, bucketIndex = 0; i < count; bucketIndex++) {
            if (sparseMap.keys[bucketIndex] == -1) {
                continue;
            }
            float scaledByValue = sparseMap.values[bucketIndex];
            add(pool.indexedVariables[sparseMap.keys[bucketIndex]], scaledByValue * baseValue, removeFromDefinition);
            i++;
        }
        return baseValue;
    }

    @Override
    public void negateAll() {
        int count = this.count;
        int current = head;
        for (int i = 0; i < count; i++) {
            values[current] *= -1;
            current = nexts[current];
            if (current == -1) {
                break;
            }
        }
    }

    @Override
    public void divideAll(float value) {
        int count = this.count;
        int current = head;
        for (int i = 0; i < count; i++) {
            values[current] /= value;
            current = nexts[current];
            if (current == -1) {
                break;
            }
        }
    }

}
