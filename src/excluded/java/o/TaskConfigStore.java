/*
 * Keeps one lazily created instance, registered through
 * Registry.getRegistrar(ConfigContexts.getDefault()) on the first getInstance call. That instance
 * stores column lists, a form and task type configurations as JSON text in the LOGIN_DETAILS
 * PreferenceStore. Each save method parses its input first, and when parsing fails or yields null
 * it stores nothing and returns false. Each load method returns null on any exception. Task type
 * configurations are also cached in memory after the first successful load. reset removes all
 * three stored keys, and clear drops the shared instance.
 */
package o;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class TaskConfigStore implements DashboardResetHook, Clearable{

    private static TaskConfigStore instance = null;

    private static String columnsKey = "DefaultTaskColumns";

    private static String formKey = "DefaultTaskForm";

    /**
     * Stays null until getTaskTypeConfigurations gets a non-null parse; once set, later reads skip
     * the store.
     */
    private TaskTypeConfigurations cachedConfigurations = null;

    private TaskConfigStore(){

    }

    public static TaskConfigStore getInstance(){
        if(instance == null){
            instance = new TaskConfigStore();
            Registry.getRegistrar(ConfigContexts.getDefault()).register(instance);
        }
        return instance;
    }

    public List<Column> loadColumns(Context context){
        try{
            PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
            String val = store.getString(columnsKey);
            // If the parse yields null, Arrays.asList throws, and the catch turns that into a null
            // return, as with any other failure.
            Column[] columns = new JsonParser().fromJson(val,Column[].class);
            return Arrays.asList(columns);
        }
        catch (Exception ignore){

        }
        return  null;
    }

    public boolean saveColumns(Context context, String data){
        synchronized (this) {
            try {
                // Strip the surrounding quotes and unescape the inner ones.
                data = data.substring(1, data.length() - 1);
                data = data.replace("\\\"", "\"");
                Column[] columns = new JsonParser().fromJson(data, Column[].class);
                if(columns == null) return false;
                PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
                // The stored value is the unescaped text, which is what loadColumns later parses.
                store.putString(columnsKey, data);
                return true;
            } catch (Exception e) {

            }
            return false;
        }
    }

    public Form loadForm(Context context){
        try{
            PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
            String val = store.getString(formKey);
            return new JsonParser().fromJson(val,Form.class);
        }
        catch (Exception ignore){

        }
        return  null;
    }

    public boolean saveForm(Context context, String data){
        synchronized (this) {
            try {
                // Strip the surrounding quotes and unescape the inner ones.
                data = data.substring(1, data.length() - 1);
                data = data.replace("\\\"", "\"");
                // Follows the same steps as saveColumns, applied to a single Form.
                Form form = new JsonParser().fromJson(data, Form.class);
                if (form == null) return false;
                PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
                store.putString(formKey, data);
                return true;
            } catch (Exception e) {

            }
            return false;
        }
    }

    public TaskTypeConfigurations getTaskTypeConfigurations(Context context){
        if(cachedConfigurations !=null)
            return cachedConfigurations;

        try{
            PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
            String cached = store.getString("task_type_configurations");
            // A failed or null parse leaves the field null, so the next call reads the store
            // again.
            cachedConfigurations =
                    new JsonParser().fromJson(cached,TaskTypeConfigurations.class);
        }
        catch (Exception ignore){

        }

        return cachedConfigurations;
    }

    /**
     * Unlike saveColumns and saveForm, this method parses and stores data as given, with no quote
     * stripping.
     */
    public boolean saveTaskTypeConfigurations(Context context, String data){
        synchronized (this) {
            try {
                TaskTypeConfigurations configurations =
                        new JsonParser().fromJson(data, TaskTypeConfigurations.class);
                if (configurations == null) return false;
                PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
                store.putString("task_type_configurations", data);

                // An in-memory copy is replaced only if one was already loaded; if none was, the
                // next getTaskTypeConfigurations reads the newly stored string.
                if(cachedConfigurations!=null)
                    cachedConfigurations = configurations;
                return true;
            } catch (Exception e) {

            }
            return false;
        }
    }

    @Override
    public void reset(Context context) {
        try{
            PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
            store.remove("task_type_configurations");
            store.remove(columnsKey);
            store.remove(formKey);
        }
        catch (Exception ignore){

        }
    }

    @Override
    public void clear() {
        // The next getInstance then creates and registers a new instance.
        instance = null;
    }
}
