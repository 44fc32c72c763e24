/*
 * Interface for signal values, with shared constants: named jumps for continue, break and return,
 * two boolean signals, an empty string signal, a LazySet and a PlainSignal. process maps a string,
 * scope and list to another signal.
 */
package o;

import java.util.Iterator;
import java.util.List;

public interface JumpSignal {
    JumpSignal LAZY = new LazySet();
    JumpSignal COMPONENTS = new PlainSignal();
    JumpSignal CONTINUE = new NamedJump("continue");
    JumpSignal BREAK = new NamedJump("break");
    JumpSignal RETURN = new NamedJump("return");
    JumpSignal TRUE_VALUE = new BooleanSignal(Boolean.TRUE);
    JumpSignal FALSE_VALUE = new BooleanSignal(Boolean.FALSE);
    JumpSignal EMPTY = new StringSignal("");

    JumpSignal process(String string, AnalyticsDeferredProxy$$ExternalSyntheticLambda1 scope, List list);

    String name();

    Double weight();

    Boolean enabled();

    JumpSignal next();

    Iterator iterator();
}
