/*
 * Package-private subclass of parseJWT that adds no fields or behavior.
 */
package kotlin.text;

class DefaultStateGenerator extends parseJWT {
    public DefaultStateGenerator() {
    }
}
