/*
 * Turns one string into another; each implementation supplies the rule.
 */
package app;

public interface TextTransformer {
   String transform(String text);
}
