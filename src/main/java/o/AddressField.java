/*
 * Parts of an address, including latitude and longitude, as enum constants.
 */
package o;

public enum AddressField {
    Address, City, State, Country, Zip, Latitude, Longitude
}
