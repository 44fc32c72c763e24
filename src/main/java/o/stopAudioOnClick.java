/*
 * Wraps one Gson instance and offers Class-based and Type-based parsing plus serialization, each
 * going through GsonInstrumentation whenever the field holds a Gson.
 */
package o;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;

public class stopAudioOnClick {
    Gson gson = new Gson();

    // Gson instances are routed through New Relic's instrumented calls.
    public <T> T fromJson(String str, Class<T> cls) {
        if (!(this.gson instanceof Gson)) {
            return this.gson.fromJson(str, cls);
        }
        return GsonInstrumentation.fromJson(this.gson, str, cls);
    }

    /**
     * The Type overload lets callers parse generic types such as lists, which a Class alone cannot
     * describe.
     */
    public <T> T fromJson(String str, Type type) {
        if (!(this.gson instanceof Gson)) {
            return this.gson.fromJson(str, type);
        }
        return GsonInstrumentation.fromJson(this.gson, str, type);
    }

    public String toJson(Object obj) {
        if (!(this.gson instanceof Gson)) {
            return this.gson.toJson(obj);
        }
        return GsonInstrumentation.toJson(this.gson, obj);
    }
}
