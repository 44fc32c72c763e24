package o;

import android.content.Context;

import com.brilerel.app.models.template.Template;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The message templates kept on this device, in the "LOGIN_DETAILS" preference store beside the
 * template setting that TemplateUtils keeps there. loader() gives the one instance; each
 * templatesFor call reads the store again, so a list saved since the last call is seen.
 */
public final class TemplateStore {
    static final String KEY_TEMPLATES = "key_templates";
    private static final TemplateStore LOADER = new TemplateStore();

    private TemplateStore() {
    }

    public static TemplateStore loader() {
        return LOADER;
    }

    /** Keeps the templates' JSON list as it came; false for none. */
    public boolean saveTemplates(Context context, String json) {
        return new PreferenceStore(context, "LOGIN_DETAILS").putJson(KEY_TEMPLATES, json);
    }

    /**
     * Never null: with nothing saved, or a value that doesn't parse, the list is empty.
     */
    public ArrayList<Template> templatesFor(Context context) {
        ArrayList<Template> templates = new PreferenceStore(context, "LOGIN_DETAILS")
                .getObject(KEY_TEMPLATES, new TypeToken<ArrayList<Template>>() {
                }.getType());
        return templates != null ? templates : new ArrayList<Template>();
    }
}
