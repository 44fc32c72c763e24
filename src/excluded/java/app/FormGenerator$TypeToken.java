/*
 * Carries the generic FieldMap type so FormGenerator can deserialise JSON into a FieldMap.
 */
package app;

public final class FormGenerator$TypeToken extends TypeReference<FieldMap> {
   FormGenerator$TypeToken() {
   }
}
