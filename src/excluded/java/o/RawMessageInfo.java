/*
 * Holds a message's default instance with its info string and object table, and decodes a flags
 * word from the start of that string. Flag bit 0 selects PROTO2 when set and PROTO3 otherwise. Bit
 * 1 marks message-set wire format.
 */
package o;

final class RawMessageInfo implements MessageInfo
{
    private final MessageLite defaultInstance;
    private final String info;
    private final Object[] objects;
    private final int flags;
    
    RawMessageInfo(final MessageLite defaultInstance, final String info, final Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        int n = info.charAt(0);
        if (n < 55296) {
            this.flags = n;
            return;
        }
        // Flags spanning several chars carry 13 bits per char until a char below 0xD800 ends them
        n &= 0x1FFF;
        int n2 = 1;
        int n3 = 13;
        char char1;
        while ((char1 = info.charAt(n2)) >= '\ud800') {
            n |= (char1 & '\u1fff') << n3;
            n3 += 13;
            ++n2;
        }
        // Example: the chars 0xD801 then 0x0002 give n = 1, the loop stops at once, and flags = 1
        // | 2 << 13 = 0x4001.
        this.flags = (n | char1 << n3);
    }
    
    String getInfo() {
        return this.info;
    }
    
    Object[] getObjects() {
        return this.objects;
    }
    
    @Override
    public MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }
    
    @Override
    public ProtoSyntax getSyntax() {
        return ((this.flags & 0x1) == 0x1) ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }
    
    @Override
    public boolean isMessageSetWireFormat() {
        return (this.flags & 0x2) == 0x2;
    }
}
