/*
 * Builds a generated protocol message by editing a working instance made from an immutable default
 * instance. Each edit, whether merging bytes or another message, first makes sure the working
 * instance is mutable; if it was frozen, it is replaced with a new mutable instance merged from
 * it. buildPartial freezes and returns the working instance, so the next edit starts on a copy and
 * leaves the returned message unchanged. build also checks initialization through the class's
 * schema from ProtoSchemaRegistry and throws zzmn when the check fails.
 */
package o;

import com.google.android.gms.internal.measurement.zzkp;
import com.google.android.gms.internal.measurement.zzmn;

import java.io.IOException;

public class GeneratedProtoBuilder<MessageType extends GeneratedProtoMessage<MessageType, BuilderType>,
                            BuilderType extends GeneratedProtoBuilder<MessageType, BuilderType>>
                            extends AbstractProtoBuilder<MessageType, BuilderType>
{
    /**
     * Working message, shared with the last buildPartial result until an edit replaces it with a
     * copy.
     */
    protected GeneratedProtoMessage instance;
    private final GeneratedProtoMessage defaultInstance;
    
    protected GeneratedProtoBuilder(MessageType messagetype)
	{
        defaultInstance = messagetype;
		
        // The default instance is shared, so it must already be frozen; the working instance
        // starts as a new mutable instance of it.
        if(messagetype.isMutable())
		{
			throw new IllegalArgumentException("Default instance must be immutable.");
        }
		instance = messagetype.newMutableInstance();
    }

	private static void mergeInstances(Object dest, Object src){
        ProtoSchemaRegistry registry = ProtoSchemaRegistry.getInstance();
		registry.schemaFor(dest.getClass()).merge(dest, src);
    }
	
	public final GeneratedProtoBuilder copyBuilder()
	{
		// Operation 5 on the default instance yields a fresh builder.
		GeneratedProtoBuilder q = (GeneratedProtoBuilder)defaultInstance.dynamicMethod(5, null, null);
        // The new builder takes the frozen result, so both builders share it until either one
        // edits and copies it.
        q.instance = buildPartial();
        return q;
    }
	
	protected void replaceWithMutableCopy()
	{
        GeneratedProtoMessage mutableCopy = defaultInstance.newMutableInstance();
		// Copy-on-write: the frozen instance is left as it is, and its fields are merged into a
		// new mutable one.
		mergeInstances(mutableCopy, instance);
        instance = mutableCopy;
    }
	
	@Override
	public final Object clone() throws CloneNotSupportedException
	{
		return copyBuilder();
	}
	
	/**
	 * Parses j bytes starting at offset into the working instance, e.g. offset 4 and j 10 parse
	 * bytes 4 to 13. An IndexOutOfBoundsException is rethrown as zzkp, and an IOException is
	 * wrapped in RuntimeException.
	 */
	public final GeneratedProtoBuilder mergeFromBytes(byte[] obj, int offset, int j, ProtoExtensionRegistry registry) throws zzkp
	{
		if(!instance.isMutable()) { 
			replaceWithMutableCopy();
		}
        
        try
		{
            ProtoSchemaRegistry.getInstance().schemaFor(instance.getClass()).parseInto(instance, obj, offset, offset + j, new ParseContext(registry));
        }
		catch(zzkp cp1)
		{
            throw cp1;
        }
		catch(IndexOutOfBoundsException indexoutofboundsexception)
		{
            throw zzkp.ICustomTabsCallback$Stub();
        }
		catch(IOException e)
		{
			throw new RuntimeException("Reading from byte array should not throw IOException.", e);
        }
		return this;
    }
	
	@Override
	public final AbstractProtoBuilder mergeBytes(byte[] obj, int start, int length) throws zzkp
	{
		return mergeFromBytes(obj, start, length, ProtoExtensionRegistry.DEFAULT);
	}

	@Override
	public final AbstractProtoBuilder mergeBytesWithRegistry(byte[] obj, int offset, int j, ProtoExtensionRegistry registry)
		throws zzkp
	{
		return mergeFromBytes(obj, offset, j, registry);
    }
	
	public final MessageType build()
	{
		MessageType message = buildPartial();
        boolean flag = Boolean.TRUE.booleanValue();
		// Operation 1 reports the cached initialization state.
		byte byte0 = ((Byte)message.dynamicMethod(1, null, null)).byteValue();
        boolean flag1;
        // A cached state of 1 returns the message and 0 throws. Any other value runs the schema
        // check and caches the result through operation 2, passing the message when it is
        // initialized and null when it is not.
        if(byte0 == 1)
        {
            return message;
        }
        if(byte0 != 0)
        {
            ProtoSchemaRegistry registry = ProtoSchemaRegistry.getInstance();
            Object k = null;
            boolean flag2 = registry.schemaFor(message.getClass()).isInitialized(message);
            if(flag)
            {
                if(flag2)
                    k = message;
                message.dynamicMethod(2, k, null);
            }
            flag1 = flag2;
        } else
        {
            flag1 = false;
        }
        if(flag1)
            return message;
        else
            throw new zzmn(message);
        
    }

	public final GeneratedProtoBuilder mergeFromMessage(GeneratedProtoMessage message)
	{
		// Merging the default instance would add nothing, so the builder returns unchanged.
		if(defaultInstance.equals(message))
		{
            return this;
        }
		if(!instance.isMutable())
		{
			replaceWithMutableCopy();
		}
		
		mergeInstances(instance, message);
		return this;
    }
	
	public MessageType buildPartial()
	{
		if(!instance.isMutable())
		{
			return (MessageType)instance;
		}
		// Freezing here is what makes later edits copy first.
		instance.markImmutable();
		return (MessageType)instance;
    }
	
	@Override
    public final AbstractProtoBuilder newCopy()
	{
		return copyBuilder();
	}

	protected final void ensureMutable()
	{
		if(!instance.isMutable())
        {
            replaceWithMutableCopy();
        }
	}

	@Override
	public ProtoMessage buildPartialMessage()
	{
		return buildPartial();
	}

	@Override
	public final ProtoMessage getDefaultMessage()
	{
		throw null;
    }
}
