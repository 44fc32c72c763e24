/*
 * Creates opportunity loaders that carry a with-extras flag fixed when the factory is built; the
 * no-argument constructor uses false.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.opportunity.Opportunity;

public class OpportunityFactory {
    private final boolean withExtras;

    public OpportunityFactory() {
        this(false);
    }

    public OpportunityFactory(boolean withExtras) {
        this.withExtras = withExtras;
    }

    /**
     * Each call returns a new loader carrying the factory's stored flag.
     */
    public EntityLoader<Opportunity> createLoader(Context context, boolean flag) {
        return new OpportunityLoader(context, this.withExtras);
    }
}
