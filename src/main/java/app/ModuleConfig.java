package app;

/**
 * One module of the module settings, as stored in JSON: its name, and whether it is enabled and
 * hidden.
 */
public class ModuleConfig {
    private String Name;
    private boolean IsEnabled;
    private boolean IsHidden;

    public String getName() {
        return Name;
    }

    public boolean isEnabled() {
        return IsEnabled;
    }

    public boolean isHidden() {
        return IsHidden;
    }
}
