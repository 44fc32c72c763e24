/*
 * Renders a protocol-buffer-style message as indented text by reflecting over its declared
 * methods. describe writes a header, then appendFields sorts the zero-argument getters by name and
 * decides for each one whether it is a repeated field, a map field or a single field. appendValue
 * prints each value and recurses into nested messages and map entries two spaces deeper. Field
 * names are printed in snake case, extensions by their number in brackets, and unknown fields
 * last.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class CompositeGeneratedAdaptersObserver {

    /**
     * Output begins with "# " plus the given text, and every field starts on a new line, so the
     * header stays alone on the first line.
     */
    static String describe(Message message, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(str);
        appendFields(message, sb, 0);
        return sb.toString();
    }

    /**
     * hashMap holds zero-argument methods by name; hashMap2 holds every declared method by name,
     * and an overload overwrites an earlier one. treeSet keeps getter names sorted, so fields
     * print alphabetically by getter name.
     */
    private static void appendFields(Message message, StringBuilder sb, int i) {
        HashMap<String, Method> hashMap = new HashMap<>();
        HashMap<String, Method> hashMap2 = new HashMap<>();
        TreeSet<String> treeSet = new TreeSet<>();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        int length = declaredMethods.length;
        for (int i2 = 0; i2 < length; i2++) {
            hashMap2.put(declaredMethods[i2].getName(), declaredMethods[i2]);
            if (declaredMethods[i2].getParameterTypes().length == 0) {
                hashMap.put(declaredMethods[i2].getName(), declaredMethods[i2]);
                if (declaredMethods[i2].getName().startsWith("get")) {
                    treeSet.add(declaredMethods[i2].getName());
                }
            }
        }
        for (String getterName : treeSet) {
            // replaceFirst strips only the first "get", e.g. "getFooList" gives "FooList".
            String suffix = getterName.replaceFirst("get", "");
            // A repeated field such as "FooList" is printed as "foo", once per element;
            // "OrBuilderList" getters and a bare "getList" skip this branch.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(suffix.substring(0, 1).toLowerCase());
                // The length minus 4 drops the trailing "List".
                sb2.append(suffix.substring(1, suffix.length() - 4));
                String listName = sb2.toString();
                Method method = hashMap.get(getterName);
                if (method != null && method.getReturnType().equals(List.class)) {
                    appendValue(sb, i, toSnakeCase(listName), GeneratedMessage.invokeMethod(method, message));
                    continue;
                }
            }
            // A map field such as "BarMap" becomes "bar"; deprecated or non-public map getters
            // fall through to the single-field path.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(suffix.substring(0, 1).toLowerCase());
                sb3.append(suffix.substring(1, suffix.length() - 3));
                String mapName = sb3.toString();
                Method method2 = hashMap.get(getterName);
                if (method2 != null && method2.getReturnType().equals(Map.class) && !method2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method2.getModifiers())) {
                    appendValue(sb, i, toSnakeCase(mapName), GeneratedMessage.invokeMethod(method2, message));
                    continue;
                }
            }
            // A single field prints only if a setter "set"+suffix exists. A "FooBytes" getter is
            // skipped when "getFoo" exists, so the same field is not printed twice.
            if (hashMap2.get("set".concat(suffix)) == null || (suffix.endsWith("Bytes") && hashMap.containsKey("get".concat(suffix.substring(0, suffix.length() - 5))))) {
                continue;
            }
            StringBuilder sb4 = new StringBuilder();
            sb4.append(suffix.substring(0, 1).toLowerCase());
            sb4.append(suffix.substring(1));
            String fieldName = sb4.toString();
            Method method3 = hashMap.get("get".concat(suffix));
            // A has-method, when present, reports whether the field was set.
            Method method4 = hashMap.get("has".concat(suffix));
            if (method3 != null) {
                Object value = GeneratedMessage.invokeMethod(method3, message);
                boolean shouldPrint = true;
                // Without a has-method, default values such as 0, false or "" are left out; with
                // one, its answer decides, even for a default value.
                if (method4 == null) {
                    if (isDefaultValue(value)) {
                        shouldPrint = false;
                    }
                } else {
                    shouldPrint = (Boolean) GeneratedMessage.invokeMethod(method4, message);
                }
                if (shouldPrint) {
                    appendValue(sb, i, toSnakeCase(fieldName), value);
                }
            }
        }
        // Each extension is printed under its number in brackets, e.g. "[5]".
        if (message instanceof GeneratedMessage.ExtendableMessage) {
            Iterator it4 = ((GeneratedMessage.ExtendableMessage) message).extensions.iterator();
            while (it4.hasNext()) {
                Map.Entry next = (Map.Entry) it4.next();
                StringBuilder sb5 = new StringBuilder();
                sb5.append("[");
                sb5.append(((GeneratedMessage.ExtensionDescriptor) next.getKey()).getNumber());
                sb5.append("]");
                appendValue(sb, i, sb5.toString(), next.getValue());
            }
        }
        GeneratedMessage generatedMessage = (GeneratedMessage) message;
        // Unknown fields come after all getters and extensions, at the same indent; a null set
        // prints nothing.
        if (generatedMessage.unknownFields != null) {
            generatedMessage.unknownFields.printWithIndent(sb, i);
        }
    }

    /**
     * Counts as default: false, Integer 0, Float or Double zero, empty String or ByteString, a
     * message that is its own default instance, and an enum with ordinal 0. Any other type, Long
     * included, is never default and so is always printed.
     */
    private static boolean isDefaultValue(Object obj) {
        if (obj instanceof Boolean) {
            return !((Boolean) obj).booleanValue();
        }
        if (obj instanceof Integer) {
            return ((Integer) obj).intValue() == 0;
        }
        if (obj instanceof Float) {
            return ((Float) obj).floatValue() == 0.0f;
        }
        if (obj instanceof Double) {
            return ((Double) obj).doubleValue() == 0.0d;
        }
        if (obj instanceof String) {
            return obj.equals("");
        }
        if (obj instanceof ByteString) {
            return obj.equals(ByteString.EMPTY);
        }
        if (obj instanceof Message) {
            return obj == ((Message) obj).getDefaultInstanceForType();
        }
        if (obj instanceof Enum) {
            return ((Enum) obj).ordinal() == 0;
        }
        return false;
    }

    /**
     * Lists and maps are flattened, so each element or entry prints under the same name at the
     * same indent; a list of three ints gives three "name: n" lines.
     */
    static final void appendValue(StringBuilder sb, int i, String str, Object obj) {
        if (obj instanceof List) {
            Iterator it3 = ((List) obj).iterator();
            while (it3.hasNext()) {
                appendValue(sb, i, str, it3.next());
            }
        } else if (obj instanceof Map) {
            Iterator it4 = ((Map) obj).entrySet().iterator();
            while (it4.hasNext()) {
                appendValue(sb, i, str, (Map.Entry) it4.next());
            }
        } else {
            sb.append('\n');
            for (int i2 = 0; i2 < i; i2++) {
                sb.append(' ');
            }
            sb.append(str);
            // Strings and bytes are escaped and quoted. Nested messages and map entries open a
            // "name {" block with contents two spaces deeper and close with "}" at the original
            // indent.
            if (obj instanceof String) {
                sb.append(": \"");
                sb.append(TextFormatEscaper.escapeText((String) obj));
                sb.append('\"');
            } else if (obj instanceof ByteString) {
                sb.append(": \"");
                sb.append(TextFormatEscaper.escapeText((ByteString) obj));
                sb.append('\"');
            } else if (obj instanceof GeneratedMessage) {
                sb.append(" {");
                appendFields((GeneratedMessage) obj, sb, i + 2);
                sb.append("\n");
                for (int i3 = 0; i3 < i; i3++) {
                    sb.append(' ');
                }
                sb.append("}");
            } else if (obj instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry entry = (Map.Entry) obj;
                int i4 = i + 2;
                appendValue(sb, i4, "key", entry.getKey());
                appendValue(sb, i4, "value", entry.getValue());
                sb.append("\n");
                for (int i5 = 0; i5 < i; i5++) {
                    sb.append(' ');
                }
                sb.append("}");
            } else {
                // Any other value uses toString, e.g. Integer 5 prints "name: 5".
                sb.append(": ");
                sb.append(obj.toString());
            }
        }
    }

    /**
     * Puts an underscore before each uppercase letter and lowercases it, e.g. "fooBarID" becomes
     * "foo_bar_i_d"; a leading uppercase letter would give a leading underscore.
     */
    private static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }
}
