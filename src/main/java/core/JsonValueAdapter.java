/*
 * Declares one abstract Gson JsonReader operation and a public, assignable static INSTANCE field.
 */
package core;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class JsonValueAdapter {

    public static JsonValueAdapter INSTANCE;

    public abstract void promoteNameToValue(JsonReader reader) throws IOException;

}
