/*
 * Extends the imported o.DefaultStateGenerator, not this package's DefaultStateGenerator, and adds
 * nothing.
 */
package kotlin.text;

import o.DefaultStateGenerator;

class IAuthorizationStrategy extends DefaultStateGenerator {
    public IAuthorizationStrategy() {
    }
}
