/*
 * Value holder that pairs a required Context with an optional HermeticFileOverrides and exposes
 * both through the Flags getters. Equality, hashing and toString are all derived from these two
 * fields. equals compares through the other object's getters, so it accepts any Flags
 * implementation whose context and overrides are equal.
 */
package internal;

import android.content.Context;

final class FlagsContextImpl extends Flags {
    private final Context context;
    private final HermeticFileOverrides hermeticFileOverrides;

    FlagsContextImpl(Context context, HermeticFileOverrides supplier) {
        // A null context fails at construction, so the methods below can dereference it without
        // checks; a null overrides value is accepted.
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.context = context;
        this.hermeticFileOverrides = supplier;
    }

    @Override
    final Context getContext() {
        return this.context;
    }

    @Override
    final HermeticFileOverrides getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Flags) {
            Flags flags = (Flags) obj;
            if (!this.context.equals(flags.getContext())) {
                return false;
            }
            HermeticFileOverrides supplier = this.hermeticFileOverrides;
            // A null overrides value matches only another null one.
            if (supplier == null) {
                if (flags.getHermeticFileOverrides() != null) {
                    return false;
                }
                return true;
            } else if (supplier.equals(flags.getHermeticFileOverrides())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.context.hashCode();
        HermeticFileOverrides supplier = this.hermeticFileOverrides;
        // The context hash is XORed with 1000003, multiplied by 1000003, then XORed with the
        // overrides hash, where a null overrides counts as 0; for example, context hash 0 and null
        // overrides give 1000003 * 1000003, which overflows int and wraps.
        return (supplier == null ? 0 : supplier.hashCode()) ^ ((hashCode ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        String obj = this.context.toString();
        String valueOf = String.valueOf(this.hermeticFileOverrides);
        // The 64 spare characters cover the fixed labels, which total 46 characters.
        StringBuilder sb = new StringBuilder(obj.length() + 64 + valueOf.length());
        sb.append("FlagsContext{context=");
        sb.append(obj);
        sb.append(", hermeticFileOverrides=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
