/*
 * Message type with one shared default instance that is created and registered with BinderStub
 * when the class loads. parseFrom parses input against that default instance. dynamicMethod
 * answers numbered requests from the base class, such as creating an instance or returning the
 * default. getSession falls back to the SessionInfo default when no session is set.
 */
package o;

public final class SessionState extends BinderStub
{

    public static SessionState parseFrom(Action2 data, ExtensionRegistry registry)
        throws com.google.android.gms.internal.firebase_auth_api.zzadn
    {
        return (SessionState)BinderStub.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    private SessionState()
    {
    }

    static void setSession(SessionState state, SessionInfo value)
    {
        // The getClass call throws NullPointerException for a null value, so a null session is
        // never stored.
        value.getClass();
        state.session = value;
    }

    // The int argument is ignored; the status is always reset to 0.
    static void resetStatus(SessionState state, int i)
    {
        state.status = 0;
    }

    public static Parser getParser()
    {
        return (Parser)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj1)
    {
        // The selector is shifted down by one, so i of 4 gives case 3 and a new SessionState, and
        // i of 1 gives case 0.
        int j = i - 1;
        switch(j)
        {
        // Any selector without a matching case returns null.
        default:
            return null;

        case 3:
            return new SessionState();

        case 4:
            return new Parser(null);

        case 5:
            return DEFAULT_INSTANCE;

        case 0:
            return Byte.valueOf((byte)1);

        case 2:
            Object[] objects = {
                "", ""
            };
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);

        case 1:
            return null;
        }
    }

    public final SessionInfo getSession()
    {
        SessionInfo info = session;
        if(info == null)
        {
            // Callers therefore never receive null, even before setSession has been called.
            info = SessionInfo.getDefaultInstance();
        }
        return info;
    }

    public final int getStatus()
    {
        return status;
    }

    static final SessionState DEFAULT_INSTANCE;
    int status;
    SessionInfo session;

    static 
    {
        // The default instance is registered during class initialization, so it is ready before
        // parseFrom uses it.
        SessionState state = new SessionState();
        DEFAULT_INSTANCE = state;
        BinderStub.registerDefaultInstance(SessionState.class, state);
    }
}
