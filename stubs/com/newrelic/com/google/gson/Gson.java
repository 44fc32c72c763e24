package com.newrelic.com.google.gson;

import java.lang.reflect.Type;

/**
 * Stand-in for the copy of Gson that the New Relic agent carries under its own package (the
 * registry doesn't serve the agent): hands each call on to the served Gson.
 */
public final class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
