// Stand-in for Kawa's gnu.kawa.reflect.Invoke (see README): (make class arg) constructs the named
// class from its one argument.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
    public static final Procedure make = new Procedure() {
        // Only the one-argument form exists here. Kawa's make takes any number of constructor
        // arguments and picks the best-matching constructor.
        @Override
        public Object apply2(Object type, Object arg) throws Throwable {
            Class<?> c = type instanceof Class ? (Class<?>) type : Class.forName(type.toString());
            for (Constructor<?> constructor : c.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 1 && (arg == null || parameters[0].isInstance(arg))) {
                    try {
                        return constructor.newInstance(arg);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException("no constructor of " + c.getName() + " takes " + arg);
        }
    };
}
