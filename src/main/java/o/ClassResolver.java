package o;

/**
 * The app's table of hidden classes. The code asks it for a class by three numbers and then calls
 * the class's methods by reflection. It decodes nothing and holds no names: every lookup fails as
 * a lookup of a class that is not there fails, by throwing ClassNotFoundException, so that each
 * caller's own error handling runs.
 */
public final class ClassResolver {
    private ClassResolver() {
    }

    public static Object resolve(int index, char key, int length) {
        return ClassResolver.<RuntimeException>fail(index, key, length);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object fail(int index, char key, int length) throws E {
        throw (E) new ClassNotFoundException("hidden class " + index + "/" + (int) key + "/" + length
                + " can't be resolved");
    }
}
