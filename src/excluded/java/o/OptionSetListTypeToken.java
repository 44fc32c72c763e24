/*
 * Supplies the generic list type that parseDependentOptionSets hands its parser through getType().
 */
package o;

import java.util.List;

public final class OptionSetListTypeToken extends currentTimeUs<List<? extends OAuth2StrategyParameters>> {
    OptionSetListTypeToken() {
    }
}
