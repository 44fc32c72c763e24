/*
 * Turns any lifecycle observer object into a LifecycleEventListener. The wrapper is chosen by the
 * interfaces the object implements, or else by its adapter kind. The kind is computed once per
 * class and cached in apiVersionCache. Kind 2 means generated adapter classes exist, and their
 * constructors are cached in generatedConstructors. Kind 1 falls back to reflective method
 * dispatch. computeKind and resolveAdapterKind recurse over superclasses and interfaces, and both
 * caches are filled as they go.
 */
package o;

import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.FullLifecycleObserverAdapter;
import androidx.lifecycle.ReflectiveGenericLifecycleObserver;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Adapter kinds: 1 = reflective callback, 2 = generated adapters.
public class LifecycleAdapterFactory {

    private static Map<Class<?>, Integer> apiVersionCache = new HashMap<>();
    private static Map<Class<?>, List<Constructor<? extends GeneratedLifecycleAdapter>>>
            generatedConstructors = new HashMap<>();

    /**
     * Interface checks come first and in this order, so an object that implements both listener
     * types gets one adapter serving both roles. Only objects with neither interface go through
     * class analysis. For kind 2, computeKind has already stored at least one constructor for the
     * class. A single constructor avoids the composite wrapper.
     */
    static LifecycleEventListener create(Object object) {
        boolean isLifecycleEventObserver = object instanceof LifecycleEventListener;
        boolean isFullLifecycleObserver = object instanceof FullLifecycleListener;
        if (isLifecycleEventObserver && isFullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleListener) object,
                    (LifecycleEventListener) object);
        }
        if (isFullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleListener) object, null);
        }
        if (isLifecycleEventObserver) {
            return (LifecycleEventListener) object;
        }
        Class<?> klass = object.getClass();
        int type = resolveAdapterKind(klass);
        if (type == 2) {
            List<Constructor<? extends GeneratedLifecycleAdapter>> constructors =
                    generatedConstructors.get(klass);
            if (constructors.size() == 1) {
                GeneratedLifecycleAdapter generatedAdapter = createGeneratedAdapter(
                        constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            GeneratedLifecycleAdapter[] adapters = new GeneratedLifecycleAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = createGeneratedAdapter(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        } else {
            return new ReflectiveGenericLifecycleObserver(object);
        }
    }

    /**
     * Folds the three checked reflection failures into RuntimeException, so adapter creation
     * either returns an instance or throws unchecked.
     */
    private static GeneratedLifecycleAdapter createGeneratedAdapter(
            Constructor<? extends GeneratedLifecycleAdapter> constructor,
            Object object) {
        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Derives the adapter class name from the class's name relative to its package. For example,
     * com.example.Outer.Inner gives com.example.Outer_Inner_LifecycleAdapter. A missing adapter
     * class yields null, meaning none was generated. An adapter class without a constructor taking
     * klass is treated as an error and thrown.
     */
    @SuppressWarnings("unchecked")
    private static Constructor<? extends GeneratedLifecycleAdapter> generatedConstructor(Class<?> klass) {
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            final String fullPackage = aPackage != null ? aPackage.getName() : "";
            final String adapterName = getAdapterName(fullPackage.isEmpty() ? name :
                    name.substring(fullPackage.length() + 1));

            String adapterClassName =
                    fullPackage.isEmpty() ? adapterName : fullPackage + "." + adapterName;
            final Class<?> aClass = Class.forName(adapterClassName);
            // The constructor must accept exactly the observed class as its single argument, and
            // it is opened with setAccessible so it can be called from outside its package.
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(klass);
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
            return (Constructor<? extends GeneratedLifecycleAdapter>) declaredConstructor;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Memoises computeKind per class, so reflective lookups run only once for each class.
     */
    private static int resolveAdapterKind(Class<?> klass) {
        Integer klassType = apiVersionCache.get(klass);
        if (klassType != null) {
            return klassType;
        }
        int type = computeKind(klass);
        apiVersionCache.put(klass, type);
        return type;

    }

    /**
     * Classes without a canonical name, such as anonymous or local classes, cannot map to an
     * adapter name, so they use reflection. Otherwise the class's own generated adapter wins, then
     * annotated lifecycle methods force kind 1.
     */
    private static int computeKind(Class<?> klass) {
        if (klass.getCanonicalName() == null) {
            return 1;
        }

        Constructor<? extends GeneratedLifecycleAdapter> constructor = generatedConstructor(klass);
        if (constructor != null) {
            generatedConstructors.put(klass, Collections
                    .<Constructor<? extends GeneratedLifecycleAdapter>>singletonList(constructor));
            return 2;
        }

        boolean hasLifecycleMethods = LifecycleMethodsCache.instance.hasLifecycleMethods(klass);
        if (hasLifecycleMethods) {
            return 1;
        }

        // Merges adapters from every observer superclass and interface, and any kind 1 parent
        // makes the whole class kind 1. Each kind 2 parent has its constructor list cached by the
        // recursive resolveAdapterKind call, so the get calls are non-null. A class with no
        // observer parents ends as kind 1.
        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends GeneratedLifecycleAdapter>> adapterConstructors = null;
        if (isLifecycleObserver(superclass)) {
            if (resolveAdapterKind(superclass) == 1) {
                return 1;
            }
            adapterConstructors = new ArrayList<>(generatedConstructors.get(superclass));
        }

        for (Class<?> intrface : klass.getInterfaces()) {
            if (!isLifecycleObserver(intrface)) {
                continue;
            }
            if (resolveAdapterKind(intrface) == 1) {
                return 1;
            }
            if (adapterConstructors == null) {
                adapterConstructors = new ArrayList<>();
            }
            adapterConstructors.addAll(generatedConstructors.get(intrface));
        }
        if (adapterConstructors != null) {
            generatedConstructors.put(klass, adapterConstructors);
            return 2;
        }

        return 1;
    }

    private static boolean isLifecycleObserver(Class<?> klass) {
        return klass != null && LifecycleListener.class.isAssignableFrom(klass);
    }

    /**
     * Nested class names use underscores, for example Outer.Inner becomes
     * Outer_Inner_LifecycleAdapter.
     */
    public static String getAdapterName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }
}
