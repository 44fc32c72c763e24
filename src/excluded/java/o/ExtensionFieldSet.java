/*
 * Holds a protocol message's extension values, keyed by ExtensionDescriptor in a sorted map.
 * setField checks each value against the field's Java type before storing it, copying and checking
 * lists element by element for repeated fields, and notes whether a lazy message value was stored.
 * makeImmutable freezes the map and the stored message values, and runs only once. clone rebuilds
 * a mutable set through setField, so copied values are checked again. Equality and hash code come
 * from the map alone.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ExtensionFieldSet
{

	 /**
	  * Read both as indexed entries and as overflow entries, as clone shows.
	  */
	 final SortedFieldMap fields;
	private boolean isImmutable;
	private static final ExtensionFieldSet DEFAULT_INSTANCE = new ExtensionFieldSet(true);
	/**
	 * Set once any stored value is a LazyMessageField; clone carries it over.
	 */
	private boolean hasLazyField;

	private ExtensionFieldSet()
	{
		fields = new DescriptorSortedMap(16);
    }
	
	public static ExtensionFieldSet getDefaultInstance()
	{
		throw null;
	}
	
	public final void makeImmutable()
	{
		// The flag makes repeated calls no-ops.
		if(!isImmutable)
		{
			// Only the indexed entries are walked here, not overflow entries.
			for(int i = 0; i < fields.entryCount(); i++)
			{
				Map.Entry e = fields.entryAt(i);
				if(e.getValue() instanceof GeneratedProtoMessage)
				{
					((GeneratedProtoMessage)e.getValue()).markImmutable();
				}
			}
			fields.freeze();
			isImmutable = true;
		}
	}

    /**
     * Passes obj to ProtoChecks.checkNotNull first, then returns if its class fits the field's
     * Java type; otherwise throws IllegalArgumentException naming the field number, Java type and
     * value class.
     */
    private static final void verifyType(ExtensionDescriptor descriptor, Object obj)
	{
		WireFieldType fieldType = descriptor.getFieldType();
		ProtoChecks.checkNotNull(obj);
		WireFieldType doubleType = WireFieldType.DOUBLE;
		JavaFieldType intType = JavaFieldType.INT;
        
        // Returns when the value fits the Java type of the field.
        switch(fieldType.getJavaType().ordinal())
		{
		// Each case matches one ordinal of the Java type. Case 6 accepts ProtoByteString or
		// byte[], case 7 Integer or ProtoEnum, and case 8 ProtoMessage or LazyMessageField. Any
		// other ordinal falls through to the exception.
		case 0:
			if(obj instanceof Integer)
				return;
			break;
		case 1:
			if(obj instanceof Long)
                return;
            break;
        case 2:
            if(obj instanceof Float)
                return;
            break;
        case 3:
			if(obj instanceof Double)
                return;
            break;
        case 4:
			if(obj instanceof Boolean)
                return;
            break;
        case 5:
			if(obj instanceof String)
                return;
            break;
        case 6:
			if(obj instanceof ProtoByteString)
                return;
            if(obj instanceof byte[])
                return;
            break;
        case 7:
			if(obj instanceof Integer)
                return;
            if(obj instanceof ProtoEnum)
                return;
            break;
        case 8:
			if(obj instanceof ProtoMessage)
                return;
            if(obj instanceof LazyMessageField)
                return;
            break;
        }

		Object[] arr = new Object[3];
        arr[0] = descriptor.getNumber();
        arr[1] = descriptor.getFieldType().getJavaType();
        arr[2] = obj.getClass().getName();
		throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", arr));
    }

	@Override
	public final Object clone()
		throws CloneNotSupportedException
	{
		// Uses the no-argument constructor, so the copy is not frozen even when this set is.
		ExtensionFieldSet copy = new ExtensionFieldSet();

		for(int i = 0; i < fields.entryCount(); i++)
		{
			Map.Entry e = fields.entryAt(i);
			copy.setField((ExtensionDescriptor)e.getKey(), e.getValue());
        }

        // Overflow entries are copied as well, so no stored field is lost.
        for(Object entry : (Iterable<Map.Entry>)fields.overflowEntries())
		{
			Map.Entry e = (Map.Entry)entry;
			copy.setField((ExtensionDescriptor)e.getKey(), e.getValue());
		}

		copy.hasLazyField = hasLazyField;
		return copy;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		
        if(obj instanceof ExtensionFieldSet)
        {
            return fields.equals(((ExtensionFieldSet)obj).fields);
        }	
        return false;	
    }

	public final void setField(ExtensionDescriptor descriptor, Object obj)
	{
		if(descriptor.isRepeated())
		{
			// The caller's list is copied into a new ArrayList and each element is checked, so
			// later changes to the caller's list do not alter the stored value; a non-list value
			// throws.
			if(obj instanceof List)
			{
				List list = new ArrayList();
				list.addAll((List)obj);
				int j = list.size();
				
				for(int k = 0; k < j; k++)
					verifyType(descriptor, list.get(k));

				obj = list;
				
			}
			else
			{
				throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
			}
        } else
		{
			verifyType(descriptor, obj);
		}		
		if(obj instanceof LazyMessageField)
            hasLazyField = true;

		fields.putEntry(descriptor, obj);
    }

	@Override
	public final int hashCode()
	{
		return fields.hashCode();
	}

	/**
	 * Builds the empty, frozen set held in DEFAULT_INSTANCE.
	 */
	private ExtensionFieldSet(boolean b)
	{
		fields = new DescriptorSortedMap(0);
		makeImmutable();
		makeImmutable();
	}	
	
}
