// Stand-in for Kawa's gnu.expr.ModuleInfo (see README): the table of module instances by class
// name, which require.find also serves.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

    /** Records module as the current instance of its class. */
    public static void register(Object module) {
        instances.put(module.getClass().getName(), module);
    }

    /**
     * The registered instance of the named class. Loading the class may register one; else one
     * is made with its no-argument constructor and registered.
     */
    public static Object find(String className) throws ReflectiveOperationException {
        Class<?> moduleClass = Class.forName(className);
        Object module = instances.get(className);
        if (module == null) {
            module = moduleClass.getConstructor().newInstance();
            register(module);
        }
        return module;
    }
}
