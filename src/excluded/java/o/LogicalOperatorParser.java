/*
 * Evaluates the logical operators AND, NOT and OR, which the constructor registers in the
 * inherited operator set. Each operand is resolved through the given resolver only when needed, so
 * AND and OR can return without touching their second argument. Names that match none of the three
 * go to parseDefault.
 */
package o;

import java.util.List;

public final class LogicalOperatorParser extends BaseParser
{
    protected LogicalOperatorParser() {
        operators.add(CommandNames.AND);
        operators.add(CommandNames.NOT);
        operators.add(CommandNames.OR);
    }

    @Override
    public final Expression parseOperator(final String name, final Resolver resolver, final List<Expression> list) {
        // dispatch on the ordinal of the looked-up operator
        switch (ParserSupport.lookup(name).ordinal()) {
            case 1: {
                // AND short-circuits: a first operand that is not true is returned as is. For
                // example, AND(false, x) yields the false expression and never resolves x.
                ParserSupport.checkArgs(CommandNames.AND.name(), 2, list);
                final Expression resolve = resolver.resolve(list.get(0));
                if (!resolve.isTrue()) {
                    return resolve;
                }
                return resolver.resolve(list.get(1));
            }
            case 47: {
                ParserSupport.checkArgs(CommandNames.NOT.name(), 1, list);
                final Expression resolve2 = resolver.resolve(list.get(0));
                // NOT always builds a new constant from the negated truth value and never returns
                // the operand itself.
                return new ConstantExpression(!resolve2.isTrue());
            }
            case 50: {
                ParserSupport.checkArgs(CommandNames.OR.name(), 2, list);
                final Expression resolve3 = resolver.resolve(list.get(0));
                // OR returns the first operand when it is true; otherwise the result is whatever
                // the second operand resolves to.
                if (resolve3.isTrue()) {
                    return resolve3;
                }
                return resolver.resolve(list.get(1));
            }
            default: {
                return super.parseDefault(name);
            }
        }
    }
}
