/*
 * Subclass of LazilyParsedNumber that adds only a public no-argument constructor.
 */
package common;

class ParsedNumber extends LazilyParsedNumber {

    public ParsedNumber() {
    }
}
