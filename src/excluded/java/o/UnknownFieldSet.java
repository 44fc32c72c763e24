/*
 * Holds a protocol-buffer style set of fields as two parallel arrays: full wire tags (field number
 * shifted left by three, wire type in the low three bits) and their boxed values. Only the first
 * count slots of each array hold data. merge() joins two sets into a new mutable one. writeTo()
 * and writeFieldsTo() stream the entries to a FieldWriter in that writer's field order, and
 * writeFieldsTo() also dispatches on wire type and recurses into groups. getSerializedSize() sums
 * per-entry sizes and caches the total, while equals() and hashCode() agree by reading only the
 * counted prefix.
 */
package o;

import com.google.android.gms.internal.firebase_perf.zzfa;
import com.google.android.gms.internal.firebase_perf.zzfx;

import java.io.IOException;
import java.util.Arrays;

/**
 * A set of fields kept as wire tags and boxed values that can be written, sized, compared and printed.
 */
public final class UnknownFieldSet
{
    /**
     * A shared empty set with zero-length arrays and isMutable false.
     */
    private static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet( 0, new int[0],
        new Object[0],
        false );

    public static UnknownFieldSet getDefaultInstance() {
        return UnknownFieldSet.DEFAULT_INSTANCE;
    }

    static UnknownFieldSet merge( final UnknownFieldSet first,
                                  final UnknownFieldSet second ) {
        final int oldCount = first.count;
        final int newCount = oldCount + second.count;
        // Arrays.copyOf returns fresh arrays of exactly newCount slots, truncating or padding
        // first's buffers, so neither input's arrays are written to; the values themselves stay
        // shared references. For example, if first has count 2 in arrays of 8 and second has count
        // 3, slots 0..1 come from first and arraycopy fills slots 2..4 from second, giving a count
        // of 5.
        final int[] tags = Arrays.copyOf( first.tags, newCount );
        System.arraycopy( second.tags, 0, tags, oldCount, second.count );
        final Object[] objects = Arrays.copyOf( first.objects, newCount );
        System.arraycopy( second.objects, 0, objects, oldCount, second.count );
        final UnknownFieldSet result = new UnknownFieldSet( newCount, tags, objects, true ) ;
        return result;
    }

    /** The number of elements in the set. */
    private int count;

    /** The tag numbers of the elements in the set. */
    private int[] tags;

    /** The boxed values of the elements in the set. */
    private Object[] objects;

    /** Whether this set is mutable. */
    private boolean isMutable;

    /**
     * Memoized serialized size of the set, or -1 if not yet computed.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Starts with room for eight entries while count is 0.
     */
    private UnknownFieldSet() {
        this( 0, new int[8], new Object[8], true );
    }

    private UnknownFieldSet( final int count, final int[] tags, final Object[] objects,
                             final boolean isMutable ) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    /**
     * Hands each field number and its raw boxed value to writer.writeField, leaving encoding to
     * the writer; any order other than DESCENDING is walked from the first entry.
     */
    final void writeTo( final FieldWriter writer ) throws IOException {
        if ( writer.getFieldOrder() == FieldOrder.DESCENDING ) {
            for ( int i = this.count - 1; i >= 0; --i ) {
                writer.writeField( this.tags[ i ] >>> 3, this.objects[ i ] );
            }
        }
        else {
            for ( int i = 0; i < this.count; ++i ) {
                writer.writeField( this.tags[ i ] >>> 3, this.objects[ i ] );
            }
        }
    }

    public final void writeFieldsTo( final FieldWriter writer ) throws IOException {
        if ( this.count == 0 ) {
            return;
        }
        // Here the test is for ASCENDING, so any other order is walked from the last entry back.
        if ( writer.getFieldOrder() == FieldOrder.ASCENDING ) {
            for ( int i = 0; i < this.count; ++i ) {
                writeField( this.tags[ i ], this.objects[ i ], writer );
            }
        }
        else {
            for ( int i = this.count - 1; i >= 0; --i ) {
                writeField( this.tags[ i ], this.objects[ i ], writer );
            }
        }
    }

    /**
     * Each case casts the boxed value to the type its wire type implies. A value that does not
     * match the low three bits of its tag fails with ClassCastException, and a null value fails
     * when unboxed.
     */
    private static void writeField( final int fullTag, final Object value,
                                    final FieldWriter writer ) throws IOException {
        final int tag = fullTag >>> 3;
        final int tagType = fullTag & 0x7;
        switch ( tagType ) {
            case 2: {
                writer.writeBytes( tag, (ByteString)value );
                break;
            }
            case 0: {
                writer.writeUInt64( tag, ( (long)value ) );
                break;
            }
            case 5: {
                writer.writeFixed32( tag, ( (int)value ) );
                break;
            }
            case 1: {
                writer.writeFixed64( tag, ( (long)value ) );
                break;
            }
            case 3: {
                // In descending order the group markers are written in reverse
                final boolean ascending = writer.getFieldOrder() == FieldOrder.ASCENDING;
                if ( ascending ) {
                    writer.writeStartGroup( tag );
                }
                else {
                    writer.writeEndGroup( tag );
                }
                ( (UnknownFieldSet)value ).writeFieldsTo( writer );
                if ( ascending ) {
                    writer.writeEndGroup( tag );
                }
                else {
                    writer.writeStartGroup( tag );
                }
                break;
            }
            default: {
                // Wire types 4, 6 and 7 have no case and throw.
                throw new RuntimeException( zzfx.extraCallbackWithResult() );
            }
        }
    }

    /**
     * Every value is cast to ByteString, so this applies only to sets whose entries are all
     * length-delimited; the sum is stored in memoizedSerializedSize.
     */
    public final int getSerializedSizeAsMessageSetExtension() {
        int serialized = this.memoizedSerializedSize;
        if ( serialized != -1 ) {
            return serialized;
        }
        serialized = 0;
        for ( int i = 0; i < this.count; ++i ) {
            final int tag = this.tags[ i ] >>> 3;
            serialized += zzfa.ICustomTabsCallback( tag, (ByteString)this.objects[ i ] );
        }
        return this.memoizedSerializedSize = serialized;
    }

    /**
     * -1 marks the cache as unfilled; even an empty set stores 0, so every later call returns
     * early.
     */
    public final int getSerializedSize() {
        int serialized = this.memoizedSerializedSize;
        if ( serialized != -1 ) {
            return serialized;
        }
        int result = 0;
        for ( int i = 0; i < this.count; ++i ) {
            final int tag = this.tags[ i ];
            final int tagType = tag & 0x7;
            final int tagParsed = tag >>> 3;
            switch ( tagType ) {
                case 0: {
                    serialized = zzfa.onMessageChannelReady( tagParsed, ( (long)this.objects[ i ] ) );
                    break;
                }
                case 5: {
                    serialized = zzfa.extraCallback( tagParsed, ( (int)this.objects[ i ] ) );
                    break;
                }
                case 1: {
                    serialized = zzfa.ICustomTabsCallback( tagParsed, ( (long)this.objects[ i ] ) );
                    break;
                }
                case 3: {
                    // The tag size is doubled to count both the start and end group markers that
                    // writeField emits, then the nested set's own size is added, computed
                    // recursively and cached there.
                    serialized = zzfa.ICustomTabsCallback$Default( tagParsed ) << 1;
                    serialized += ( (UnknownFieldSet)this.objects[ i ] ).getSerializedSize();
                    break;
                }
                case 2: {
                    serialized = zzfa.onNavigationEvent( tagParsed, (ByteString)this.objects[ i ] );
                    break;
                }
                default: {
                    throw new IllegalStateException( zzfx.extraCallbackWithResult() );
                }
            }
            result += serialized;
        }
        return this.memoizedSerializedSize = result;
    }

    @Override
    public final boolean equals( final Object other ) {
        if ( other == null ) {
            return false;
        }
        if ( this == other ) {
            return true;
        }
        if ( !( other instanceof UnknownFieldSet ) ) {
            return false;
        }
        final UnknownFieldSet set = (UnknownFieldSet)other;
        // Counts are compared first, then tags in order, then values, so the same fields in a
        // different order compare unequal. Slots past count are ignored, so an empty set with
        // spare capacity equals the default instance.
        final int count = this.count;
        if ( count != set.count ) {
            return false;
        }
        final int[] tags = this.tags;
        final int[] otherTags = set.tags;
        boolean atIndex = true;
        for ( int i = 0; i < count; ++i ) {
            if ( tags[ i ] != otherTags[ i ] ) {
                atIndex = false;
                break;
            }
            atIndex = true;
        }
        if ( !atIndex ) {
            return false;
        }
        final Object[] objects = this.objects;
        final Object[] otherObjects = set.objects;
        final int objectCount = this.count;
        atIndex = true;
        for ( int i = 0; i < objectCount; ++i ) {
            // Values are assumed non-null, because equals is called on each one.
            if ( !objects[ i ].equals( otherObjects[ i ] ) ) {
                atIndex = false;
                break;
            }
            atIndex = true;
        }
        if ( !atIndex ) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For an empty set both running hashes stay 17, giving (527 * 31 + 17) * 31 + 17 = 506991.
        int hashCode = 17;
        final int objectCount = this.count;
        final int[] tags = this.tags;
        int arrayCode = 17;
        for ( int i = 0; i < objectCount; ++i ) {
            arrayCode = arrayCode * 31 + tags[ i ];
        }
        final Object[] objects = this.objects;
        final int length = this.count;
        for ( int i = 0; i < length; ++i ) {
            hashCode = hashCode * 31 + objects[ i ].hashCode();
        }
        // Only count and the counted prefix feed the hash, which keeps it consistent with equals.
        final int ret = 527 + objectCount;
        return ( ret * 31 + arrayCode ) * 31 + hashCode;
    }

    final void printTo( final StringBuilder builder, final int indent ) {
        for ( int i = 0; i < this.count; ++i ) {
            final int tag = this.tags[ i ];
            // The printed name is the field number alone; the wire type is dropped.
            final String s = String.valueOf( tag >>> 3 );
            FieldPrinter.printField( builder, indent, s, this.objects[ i ] );
        }
    }
}
