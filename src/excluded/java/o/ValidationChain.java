/*
 * Runs a list of validation rules against one context. In AND mode, the default, it stops at the
 * first failure; in OR mode it stops at the first success. The Builder collects the context, rules
 * and mode, and build wraps the builder itself. execute chooses the strategy from the builder's
 * mode and runs it under one class-wide lock, so runs of all chains are serialized.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

import java.util.ArrayList;

public final class ValidationChain {
    public static final ValidationChain.Marker MARKER = new ValidationChain.Marker(null);
    private static final Object LOCK = new Object();
    /**
     * Rules and mode are read from the builder when execute runs, so rules added to the builder
     * after build still take part.
     */
    private final ValidationChain.Builder builder;

    private ValidationChain(ValidationChain.Builder builder) {
        this.builder = builder;
    }

    public ValidationChain(ValidationChain.Builder builder, SyntheticMarker marker) {
        this(builder);
    }

    // AND mode: returns the first failing result, or success when every rule passes
    private final Result<Boolean> findFailing() {
        for (ValidationRule rule : this.builder.getRules()) {
            Result<Boolean> result = rule.validate(this.builder.getContext());
            if (!result.getValue().booleanValue()) {
                return result;
            }
        }

        // This line is also reached with an empty rule list, so an empty AND chain passes while an
        // empty OR chain fails.
        return new Result<>(true, null);
    }

    // OR mode: returns the first passing result, or a failure when no rule passes
    private final Result<Boolean> findPassing() {
        for (ValidationRule rule : this.builder.getRules()) {
            Result<Boolean> result = rule.validate(this.builder.getContext());
            Object value = result.getValue();
            Preconditions.checkNotNullResult(value, "result.response");
            if ((Boolean) value) {
                return result;
            }
        }

        // This fixed error takes the place of the rules' own errors, which are dropped.
        return new Result<>(false, new LSError("Validation failed"));
    }

    public final Result<Boolean> execute() {
        Result<Boolean> result;
        synchronized (LOCK) {
            result = this.builder.getMode() == Mode.OR ? this.findPassing() : this.findFailing();
        }

        return result;
    }

    public static class Builder {
        private final Context context;
        private ArrayList<ValidationRule> rules;
        private Mode mode;

        public Builder(Context context) {
            Preconditions.checkNotNull(context, "context");
            this.context = context;
            this.rules = new ArrayList<>();
            this.mode = Mode.AND;
        }

        public final Context getContext() {
            return this.context;
        }

        public final Mode getMode() {
            return this.mode;
        }

        public final ArrayList<ValidationRule> getRules() {
            return this.rules;
        }

        public final ValidationChain.Builder addRule(ValidationRule validation) {
            Preconditions.checkNotNull(validation, "validation");
            // Rules run in the order they were added, and a rule added twice runs twice.
            this.rules.add(validation);
            return this;
        }

        public final ValidationChain build() {
            return new ValidationChain(this, null);
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(SyntheticMarker marker) {
            this();
        }
    }
}
