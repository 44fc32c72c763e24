/*
 * A callable function value made of parameter names, body statements and the scope it was defined
 * in. Each call creates a child of that scope and binds the parameters to arguments evaluated in
 * the caller's scope. It then evaluates the statements in order and returns the value of the first
 * ReturnValue, or UNDEFINED. Copies get their own lists but share the defining scope.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ValueCollection extends FunctionValue {
    protected final List names;
    protected Scope resolver;
    protected final List values;

    @Override
    public final Value copy() {
        return new ValueCollection(this);
    }

    @Override
    public final Value call(Scope callerScope, List list) {
        // The child of the defining scope, not of the caller's scope, so names are resolved where
        // the function was defined.
        Scope scope = this.resolver.createChild();
        for (int i = 0; i < this.names.size(); i++) {
            // Arguments are matched by position. With names [a, b] and arguments [x], a gets x's
            // value and b gets UNDEFINED; with [x, y, z], z is never evaluated.
            if (i < list.size()) {
                scope.declare((String) this.names.get(i), callerScope.evaluate((Value) list.get(i)));
            } else {
                scope.declare((String) this.names.get(i), UNDEFINED);
            }
        }
        for (Value value : (List<Value>) this.values) {
            Value result = scope.evaluate(value);
            // a retry result evaluates the same statement once more
            if (result instanceof RetryValue) {
                // A second RetryValue is not retried again; it matches no ReturnValue, so the loop
                // moves on to the next statement.
                result = scope.evaluate(value);
            }
            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).getValue();
            }
        }
        return Value.UNDEFINED;
    }

    /**
     * Each element of list becomes a parameter name through asString, and the statements are
     * copied into a new list.
     */
    public ValueCollection(String str, List list, List list2, Scope scope) {
        super(str);
        this.names = new ArrayList();
        this.resolver = scope;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                this.names.add(((Value) it.next()).asString());
            }
        }
        this.values = new ArrayList(list2);
    }

    private ValueCollection(ValueCollection valueCollection) {
        super(valueCollection.name);
        this.names = new ArrayList(valueCollection.names.size());
        this.names.addAll(valueCollection.names);
        this.values = new ArrayList(valueCollection.values.size());
        this.values.addAll(valueCollection.values);
        this.resolver = valueCollection.resolver;
    }
}
