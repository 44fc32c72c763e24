/*
 * Renders a message as indented text for debugging, using reflection. toDebugString writes a "# "
 * header and calls appendMessageFields, which finds fields from the message class's get, has and
 * set methods and passes each value to appendValue. appendValue unrolls lists and maps and turns
 * the field name into snake_case. It prints strings and bytes quoted and escaped, nested messages
 * in braces two spaces deeper, and any other value through toString. The two methods call each
 * other for each level of nesting.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class ObjectDebugPrinter {
    /**
     * A shared run of 80 spaces, filled once in the static block, so appendIndent copies slices of
     * it rather than appending one space at a time.
     */
    private static final char[] INDENT_SPACES = new char[80];

    ObjectDebugPrinter() {
    }

    static {
        Arrays.fill(INDENT_SPACES, ' ');
    }

    /**
     * The given string follows the "# " marker directly, and fields start on later lines because
     * appendValue begins each one with a newline.
     */
    static String toDebugString(ProtoMessage message, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(str);
        appendMessageFields(message, sb, 0);
        return sb.toString();
    }

    /**
     * Writes i spaces in chunks of at most 80; for example, i = 170 appends 80, then 80, then 10,
     * and a zero or negative i appends nothing.
     */
    private static void appendIndent(int i, StringBuilder sb) {
        while (i > 0) {
            int chunk = 80;
            if (i <= 80) {
                chunk = i;
            }
            sb.append(INDENT_SPACES, 0, chunk);
            i -= chunk;
        }
    }

    /**
     * Writes one field as a name and a value at indent i. Lists and maps are unrolled so that each
     * element or entry prints as a repeated field under the same name, and nested lists recurse
     * the same way.
     */
    static void appendValue(StringBuilder sb, int i, String str, Object obj) {
        if (obj instanceof List) {
            for (Object item : (List) obj) {
                appendValue(sb, i, str, item);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                appendValue(sb, i, str, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(i, sb);
        if (!str.isEmpty()) {
            // Convert camelCase field names to snake_case
            StringBuilder snakeCase = new StringBuilder();
            // The first character is only lowercased, never prefixed; for example, "FooBar" gives
            // "foo_bar", and "URL" gives "u_r_l" because every later capital gets its own
            // underscore.
            snakeCase.append(Character.toLowerCase(str.charAt(0)));
            for (int index = 1; index < str.length(); index++) {
                char c = str.charAt(index);
                if (Character.isUpperCase(c)) {
                    snakeCase.append("_");
                }
                snakeCase.append(Character.toLowerCase(c));
            }
            str = snakeCase.toString();
        }
        sb.append(str);
        // Strings are re-encoded as UTF-8 bytes so they pass through the same escaping as byte
        // fields.
        if (obj instanceof String) {
            sb.append(": \"");
            sb.append(ByteEscaper.escape(ProtoBytes.fromUtf8((String) obj)));
            sb.append('\"');
            return;
        }
        if (obj instanceof ProtoBytes) {
            sb.append(": \"");
            sb.append(ByteEscaper.escape((ProtoBytes) obj));
            sb.append('\"');
            return;
        }
        // A nested message prints its own fields two spaces deeper, and its closing brace lines up
        // again at indent i.
        if (obj instanceof BaseProtoMessage) {
            sb.append(" {");
            appendMessageFields((BaseProtoMessage) obj, sb, i + 2);
            sb.append("\n");
            appendIndent(i, sb);
            sb.append("}");
            return;
        }
        // Any value that is not a map entry, such as a number, boolean or enum, prints through its
        // toString after ": ".
        if (!(obj instanceof Map.Entry)) {
            sb.append(": ");
            sb.append(obj);
            return;
        }
        // Map entries, which arrive from the map branch above, print as a block with "key" and
        // "value" sub-fields at indent i + 2.
        sb.append(" {");
        Map.Entry entry2 = (Map.Entry) obj;
        int nested = i + 2;
        appendValue(sb, nested, "key", entry2.getKey());
        appendValue(sb, nested, "value", entry2.getValue());
        sb.append("\n");
        appendIndent(i, sb);
        sb.append("}");
    }

    /**
     * Finds fields by method name. Any non-static method starting with "set" marks a settable
     * name, while public no-argument "has" and "get" methods are kept as presence checks and
     * getters. Getters go into a TreeMap, so fields print in alphabetical order of getter name.
     */
    private static void appendMessageFields(ProtoMessage message, StringBuilder sb, int i) {
        HashSet<String> hashSet = new HashSet();
        HashMap<String, Method> map = new HashMap<>();
        TreeMap<String, Method> treeMap = new TreeMap<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        map.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry<String, Method> entry : treeMap.entrySet()) {
            // The getter name without "get" becomes the field name; for example, getFooList gives
            // FooList.
            String name = entry.getKey().substring(3);
            // A getter ending in List that returns java.util.List prints as a repeated field
            // without the suffix, so getTagsList prints as tags; OrBuilderList getters and a bare
            // getList are not handled as lists here.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method value = entry.getValue();
                if (value != null && value.getReturnType().equals(List.class)) {
                    appendValue(sb, i, name.substring(0, name.length() - 4), BaseProtoMessage.invokeMethod(value, message));
                    continue;
                }
            }
            // A public, non-deprecated getter ending in Map that returns java.util.Map is handled
            // the same way, so getLabelsMap prints as labels.
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method value = entry.getValue();
                if (value != null && value.getReturnType().equals(Map.class) && !value.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(value.getModifiers())) {
                    appendValue(sb, i, name.substring(0, name.length() - 3), BaseProtoMessage.invokeMethod(value, message));
                    continue;
                }
            }
            // Other fields print only if a matching setter exists. A getXBytes getter is skipped
            // when getX also exists, so the field is not printed twice; for example, getNameBytes
            // is dropped when getName is present.
            if (hashSet.contains("set" + name) && (!name.endsWith("Bytes") || !treeMap.containsKey("get" + name.substring(0, name.length() - 5)))) {
                Method getter = entry.getValue();
                Method hasMethod = map.get("has" + name);
                if (getter != null) {
                    Object fieldValue = BaseProtoMessage.invokeMethod(getter, message);
                    if (hasMethod == null) {
                        // Without a has-method, skip fields that hold their default value
                        if (fieldValue instanceof Boolean) {
                            if (!((Boolean) fieldValue).booleanValue()) {
                                continue;
                            }
                        } else if (fieldValue instanceof Integer) {
                            if (((Integer) fieldValue).intValue() == 0) {
                                continue;
                            }
                        } else if (fieldValue instanceof Float) {
                            // Raw bits are compared, so only +0.0 counts as the default, while
                            // -0.0 and NaN are still printed.
                            if (Float.floatToRawIntBits(((Float) fieldValue).floatValue()) == 0) {
                                continue;
                            }
                        } else if (fieldValue instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) == 0) {
                                continue;
                            }
                        } else if (fieldValue instanceof String) {
                            if (fieldValue.equals("")) {
                                continue;
                            }
                        } else if (fieldValue instanceof ProtoBytes) {
                            if (fieldValue.equals(ProtoBytes.EMPTY)) {
                                continue;
                            }
                        } else if (fieldValue instanceof ProtoMessage) {
                            // This is an identity check, so only the shared default instance is
                            // skipped, not a separate message that merely equals it.
                            if (fieldValue == ((ProtoMessage) fieldValue).getDefaultInstance()) {
                                continue;
                            }
                        } else if (fieldValue instanceof Enum) {
                            // An enum whose ordinal is 0, its first constant, counts as the
                            // default.
                            if (((Enum) fieldValue).ordinal() == 0) {
                                continue;
                            }
                        }
                    } else if (!((Boolean) BaseProtoMessage.invokeMethod(hasMethod, message)).booleanValue()) {
                        continue;
                    }
                    appendValue(sb, i, name, fieldValue);
                }
            }
        }
        if (message instanceof ExtendableProtoMessage) {
            ProtoExtensions extensions = ((ExtendableProtoMessage) message).extensions;
            throw null;
        }
        // Extra fields kept on the message, when present, are appended last at the same indent.
        ExtraFields extraFields = ((BaseProtoMessage) message).extraFields;
        if (extraFields != null) {
            extraFields.appendTo(sb, i);
        }
    }
}
