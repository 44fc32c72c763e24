package com.newrelic.com.google.gson;

/**
 * Stand-in for the copy of Gson's JsonObject that the New Relic agent carries under its own
 * package (the registry doesn't serve the agent): hands each call on to the served JsonObject.
 */
public final class JsonObject {
    private final com.google.gson.JsonObject object = new com.google.gson.JsonObject();

    public void addProperty(String property, Boolean value) {
        object.addProperty(property, value);
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
