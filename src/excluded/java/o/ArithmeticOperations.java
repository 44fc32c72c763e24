/*
 * Evaluates arithmetic operations by name for an expression evaluator. The constructor registers
 * the operation constants it accepts in the inherited extraCallbackWithResult collection. The
 * method of the same name turns the incoming name into an ordinal through CommandNames. It passes
 * the operation name, the expected argument count and the raw list to CommandNames.extraCallback.
 * It then evaluates each argument through the Evaluator, first to last, and wraps numeric results
 * in isSet. Names it does not handle go to the inherited onNavigationEvent.
 */
package o;

import java.util.List;

public final class ArithmeticOperations extends Lazy {
    protected ArithmeticOperations() {
        this.extraCallbackWithResult.add(Qualified.ADD);
        this.extraCallbackWithResult.add(Qualified.DIVIDE);
        this.extraCallbackWithResult.add(Qualified.MODULUS);
        this.extraCallbackWithResult.add(Qualified.MULTIPLY);
        this.extraCallbackWithResult.add(Qualified.NEGATE);
        this.extraCallbackWithResult.add(Qualified.POST_DECREMENT);
        this.extraCallbackWithResult.add(Qualified.POST_INCREMENT);
        this.extraCallbackWithResult.add(Qualified.PRE_DECREMENT);
        this.extraCallbackWithResult.add(Qualified.PRE_INCREMENT);
        this.extraCallbackWithResult.add(Qualified.SUBTRACT);
    }

    @Override
    public final publish extraCallbackWithResult(String str, Evaluator evaluator, List<publish> list) {
        Qualified qualified = Qualified.ADD;
        switch (CommandNames.onMessageChannelReady(str).ordinal()) {
            case 0:
                CommandNames.extraCallback(Qualified.ADD.name(), 2, list);
                publish left = evaluator.ICustomTabsCallback(list.get(0));
                publish right = evaluator.ICustomTabsCallback(list.get(1));
                // If either operand is an EventBus or an enablePublishingAndFlushPending, both are
                // rendered through asBinder and joined left then right into a new
                // enablePublishingAndFlushPending. Only when neither is does the numeric sum
                // apply, e.g. 2 and 3 give isSet(5.0).
                if ((left instanceof EventBus) || (left instanceof enablePublishingAndFlushPending) || (right instanceof EventBus) || (right instanceof enablePublishingAndFlushPending)) {
                    return new enablePublishingAndFlushPending(String.valueOf(left.asBinder()).concat(String.valueOf(right.asBinder())));
                }
                return new isSet(Double.valueOf(left.extraCallback().doubleValue() + right.extraCallback().doubleValue()));
            case 21:
                CommandNames.extraCallback(Qualified.DIVIDE.name(), 2, list);
                double dividend = evaluator.ICustomTabsCallback(list.get(0)).extraCallback();
                double divisor = evaluator.ICustomTabsCallback(list.get(1)).extraCallback();
                // Plain double division, so 7 and 2 give 3.5, and a zero divisor yields Infinity
                // or NaN rather than an exception.
                return new isSet(Double.valueOf(dividend / divisor));
            case 44:
                CommandNames.extraCallback(Qualified.MODULUS.name(), 2, list);
                double value = evaluator.ICustomTabsCallback(list.get(0)).extraCallback();
                double modulus = evaluator.ICustomTabsCallback(list.get(1)).extraCallback();
                // Java's % on doubles keeps the sign of the dividend: -7 and 3 give -1.0, while 7
                // and -3 give 1.0.
                return new isSet(Double.valueOf(value % modulus));
            case 45:
                CommandNames.extraCallback(Qualified.MULTIPLY.name(), 2, list);
                double multiplicand = evaluator.ICustomTabsCallback(list.get(0)).extraCallback();
                double multiplier = evaluator.ICustomTabsCallback(list.get(1)).extraCallback();
                return new isSet(Double.valueOf(multiplicand * multiplier));
            case 46:
                CommandNames.extraCallback(Qualified.NEGATE.name(), 1, list);
                double operand = evaluator.ICustomTabsCallback(list.get(0)).extraCallback();
                return new isSet(Double.valueOf(-operand));
            case 52:
            case 53:
                // These two ordinals check the count against the incoming name itself. Both
                // arguments are evaluated in order for their effects, but only the first
                // argument's value is returned.
                CommandNames.extraCallback(str, 2, list);
                publish first = evaluator.ICustomTabsCallback(list.get(0));
                evaluator.ICustomTabsCallback(list.get(1));
                return first;
            case 55:
            case 56:
                // Single-argument form: the evaluated argument is returned unchanged.
                CommandNames.extraCallback(str, 1, list);
                return evaluator.ICustomTabsCallback(list.get(0));
            case 59:
                CommandNames.extraCallback(Qualified.SUBTRACT.name(), 2, list);
                publish minuend = evaluator.ICustomTabsCallback(list.get(0));
                publish subtrahend = evaluator.ICustomTabsCallback(list.get(1));
                // Subtraction is done as addition of a negated value: 5 and 3 become 5 + (-3.0) =
                // 2.0. Unlike ADD, no string case is checked here.
                publish negated = new isSet(Double.valueOf(-subtrahend.extraCallback().doubleValue()));
                return new isSet(Double.valueOf(minuend.extraCallback().doubleValue() + negated.extraCallback().doubleValue()));
            default:
                return super.onNavigationEvent(str);
        }
    }
}
