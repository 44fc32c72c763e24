/*
 * Declares a layout accessor and a styles setter for subclasses. withStyle wraps one style in an
 * immutable single-element list and delegates to withStyles.
 */
package o;

import java.util.Collections;
import java.util.List;

public abstract class StyleBuilder {

    public abstract R.layout getLayout();

    public abstract StyleBuilder withStyles(List<R.style> styles);

    public final StyleBuilder withStyle(R.style optionalStyle) {
        return withStyles(Collections.singletonList(optionalStyle));
    }

}
