// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (see README): (object:name) gives the
// object's public method of that name as a procedure, called later with no arguments.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object apply2(final Object object, final Object name) {
            return new Procedure() {
                @Override
                public Object apply0() throws Throwable {
                    try {
                        return object.getClass().getMethod(name.toString()).invoke(object);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            };
        }
    };
}
