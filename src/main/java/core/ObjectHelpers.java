/*
 * Provides a null-coalescing helper and a builder that renders an object as ClassName{name=value,
 * ...}. The builder keeps its entries in a singly linked list behind a dummy head and appends each
 * new entry at the tail. It walks the list only when toString is called. toStringBuilder takes the
 * simple class name of the object passed in.
 */
package core;

import o.ArgumentChecks;

import java.util.Arrays;

public final class ObjectHelpers {

    public static final class ToStringBuilder {
        /**
         * The dummy head is never printed. tail starts on it, so the first entry added becomes
         * head.next.
         */
        private final Entry head = new Entry();
        private Entry tail = head;
        /**
         * When true, toString skips entries whose value is null.
         */
        private boolean omitNulls = false;
        private final String className;

        private ToStringBuilder(String className) {
            this.className = ArgumentChecks.checkNotNull(className);
        }

        public ToStringBuilder add(String name, Object value) {
            return addNamed(name, value);
        }

        public ToStringBuilder add(String name, int value) {
            // The int is stored as its decimal string, so 42 becomes "42".
            return addNamed(name, String.valueOf(value));
        }

        public ToStringBuilder addValue(Object value) {
            return addUnnamed(value);
        }

        @Override
        public String toString() {
            boolean omitNulls = this.omitNulls;
            StringBuilder builder = new StringBuilder(32);
            builder.append(className);
            builder.append('{');
            // The separator is empty before the first printed entry and ", " after it, so skipped
            // nulls never leave a stray comma.
            String separator = "";
            for (Entry entry = head.next; entry != null; entry = entry.next) {
                Object value = entry.value;
                if (!omitNulls || value != null) {
                    builder.append(separator);
                    if (entry.name != null) {
                        builder.append(entry.name);
                        builder.append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Wrap the array so nested arrays are printed too, then strip the outer brackets
                        String text = Arrays.deepToString(new Object[]{value});
                        // For example, an int[] holding 1 and 2 gives "[[1, 2]]", and trimming one
                        // character from each end leaves "[1, 2]".
                        builder.append(text, 1, text.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    separator = ", ";
                }
            }
            return builder.append('}').toString();
        }

        private Entry addEntry() {
            Entry entry = new Entry();
            this.tail.next = entry;
            this.tail = entry;
            return entry;
        }

        private ToStringBuilder addUnnamed(Object value) {
            // Unnamed entries print the value alone, without a name and '='.
            addEntry().value = value;
            return this;
        }

        private ToStringBuilder addNamed(String name, Object value) {
            Entry entry = addEntry();
            entry.value = value;
            entry.name = ArgumentChecks.checkNotNull(name);
            return this;
        }

        static final class Entry {
            Entry next;
            Object value;
            String name;

            private Entry() {
            }
        }
    }

    /**
     * Returns the first argument that is not null; coalesce(null, "x") gives "x". Throws when both
     * arguments are null.
     */
    public static <T> T coalesce(T first, T second) {
        if (first != null) {
            return first;
        }
        if (second != null) {
            return second;
        }
        throw new NullPointerException("Both parameters are null");
    }

    public static ToStringBuilder toStringBuilder(Object self) {
        return new ToStringBuilder(self.getClass().getSimpleName());
    }
}
