/*
 * Builder that edits a TabLayout instance starting from TabLayout.DEFAULT_INSTANCE. Each setter
 * calls ensureMutable before writing the title, the corner radii or the type, and returns this so
 * calls can be chained.
 */
package o;

public final class SwitchMaterial extends GeneratedBuilder {
    SwitchMaterial(InlineLabelResource marker) {
        this();
    }

    private SwitchMaterial() {
        super(TabLayout.DEFAULT_INSTANCE);
    }

    public final SwitchMaterial setTitle(String value) {
        this.ensureMutable();
        TabLayout tab = (TabLayout) super.instance;
        TabLayout.setTitleInternal(tab, value);
        return this;
    }

    public final SwitchMaterial setCornerRadii(BoxCornerRadii value) {
        this.ensureMutable();
        TabLayout tab = (TabLayout) super.instance;
        TabLayout.setCornerRadiiInternal(tab, value);
        return this;
    }

    public final SwitchMaterial setType(Action2 value) {
        this.ensureMutable();
        TabLayout tab = (TabLayout) super.instance;
        tab.type = value;
        return this;
    }

}
