package o;

/**
 * Package-private constructor: outside this package it can be instantiated only through subclasses
 * declared here.
 */
public class QueryParams {

    QueryParams() {
    }
}
