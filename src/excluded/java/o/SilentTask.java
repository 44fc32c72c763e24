package o;

final class SilentTask extends NamedTask
{
    /**
     * Both arguments are ignored; every instance is named "silent".
     */
    SilentTask(final ConfigContext configContext, final String s) {
        super("silent");
    }
    
    // Ignores its arguments and always yields itself
    @Override
    public final Value execute(final Dispatcher dispatcher, final java.util.List list) {
        return this;
    }
}
