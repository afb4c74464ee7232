// Stand-in for App Inventor's YAIL runtime (see README): what compiled screens call to reach the
// current form, its components and global variables, and the blocks' primitives. Arguments are
// coerced to the types the blocks declare: number, text, boolean, list, component or any.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class runtime extends ModuleBody implements Runnable {
    /** True only in the live-testing companion, which an installed app is not. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    /** Marks an argument that cannot be coerced to its type. */
    private static final Object NOT_COERCIBLE = new Object();

    static final runtime module = new runtime();
    public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod(module, 1, "get-start-value", 0);
    public static final ModuleMethod close$Mnscreen = new ModuleMethod(module, 2, "close-screen", 0);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod(module, 3, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(module, 4, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod(module, 5, "yail-list-add-to-list!", -4095);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod(module, 6, "yail-list-get-item", 8194);
    public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod(module, 7, "string-replace-all", 12291);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod(module, 8, "yail-list-length", 4097);
    public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
            new ModuleMethod(module, 9, "open-another-screen-with-start-value", 8194);

    public runtime() {
        ModuleInfo.register(this);
    }

    /** The module's body ran when the class was loaded. */
    @Override
    public void run() {
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        switch (method.selector) {
            case 1:
                return form.getStartValue();
            case 2:
                form.closeScreen();
                return null;
            case 3:
                return YailList.makeList(args);
            case 4:
                return yailEqual(args[0], args[1]);
            case 5:
                for (int i = 1; i < args.length; i++) {
                    ((YailList) args[0]).add(args[i]);
                }
                return null;
            case 6:
                return getItem((YailList) args[0], ((Number) args[1]).intValue());
            case 7:
                return args[0].toString().replace(args[1].toString(), args[2].toString());
            case 8:
                return IntNum.make(((YailList) args[0]).size());
            case 9:
                form.openScreen(args[0].toString(), args[1]);
                return null;
            default:
                return super.applyN(method, args);
        }
    }

    private static Boolean yailEqual(Object a, Object b) {
        if (IsEqual.apply(a, b)) {
            return Boolean.TRUE;
        }
        Object x = coerce(a, "number");
        Object y = coerce(b, "number");
        return x != NOT_COERCIBLE && y != NOT_COERCIBLE && ((Number) x).doubleValue() == ((Number) y).doubleValue();
    }

    private static Object getItem(YailList list, int index) {
        if (index < 1) {
            signalRuntimeError("Select list item: Attempt to get item number " + index
                    + " of a list. The smallest valid item number is 1.", "List index smaller than 1");
        } else if (index > list.size()) {
            signalRuntimeError("Select list item: List size is " + list.size() + ". You tried to get item "
                    + index + ".", "Select list item: List index too large");
        }
        return list.getObject(index - 1);
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /** Readies the runtime for the form being defined. */
    public static void initRuntime() {
        setThisForm();
    }

    /** The environment that the current form keeps in its field of that name. */
    private static Environment environment(String field) {
        try {
            return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        environment("form$Mnenvironment").put(name, value);
    }

    /** The component or handler bound to name in the current form, or false. */
    public static Object lookupInCurrentFormEnvironment(Symbol name) {
        Environment env = environment("form$Mnenvironment");
        return env.isBound(name) ? env.get(name) : Boolean.FALSE;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        Environment env = environment("global$Mnvar$Mnenvironment");
        return env.isBound(name) ? env.get(name) : defaultValue;
    }

    /** Live testing only: makes a component in the current form and applies its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
        try {
            Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) containerName));
            SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
            addToCurrentFormEnvironment((Symbol) name, component);
            return initThunk == Boolean.FALSE ? null : ((Procedure) initThunk).apply0();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
    }

    /** Calls the component's member of that name with the arguments coerced to their types. */
    public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) {
        Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
        Object[] values = coerceAll(args, types, methodName);
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(methodName.toString()) && method.getParameterCount() == values.length) {
                Object[] javaValues = new Object[values.length];
                for (int i = 0; i < values.length; i++) {
                    javaValues[i] = toJava(values[i], method.getParameterTypes()[i]);
                }
                try {
                    return sanitizeComponentData(method.invoke(target, javaValues));
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw rethrow(e);
                }
            }
        }
        return signalRuntimeError("No member " + methodName + " of " + component, "Invalid method");
    }

    /** Applies a primitive to its arguments, coerced to their types. */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) {
        try {
            return Scheme.apply.apply2(primitive, LList.makeList(coerceAll(args, types, name), 0));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** The "for each number from start to end by step" block: body runs once for each number. */
    public static Object yailForRange(Object body, Object start, Object end, Object step) {
        // Start, end and step are truncated to int here, so a step of 0.5 becomes 0. App
        // Inventor's for-range block counts with the numbers as given, fractions included.
        int last = ((Number) end).intValue();
        int by = ((Number) step).intValue();
        try {
            for (int i = ((Number) start).intValue(); by > 0 ? i <= last : i >= last; i += by) {
                ((Procedure) body).apply1(IntNum.make(i));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
        return null;
    }

    private static Object[] coerceAll(Object args, Object types, Object name) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            Object coerced = coerce(values[i], typeNames[i].toString());
            if (coerced == NOT_COERCIBLE) {
                StringBuilder shown = new StringBuilder();
                for (Object value : values) {
                    shown.append(", [").append(getDisplayRepresentation(value)).append(']');
                }
                signalRuntimeError("The operation " + name + " cannot accept the arguments: " + shown, "Bad arguments to " + name);
            }
            values[i] = coerced;
        }
        return values;
    }

    private static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return value instanceof CharSequence ? Double.valueOf(value.toString().trim()) : NOT_COERCIBLE;
                } catch (NumberFormatException e) {
                    return NOT_COERCIBLE;
                }
            case "text":
                // A list, a component or null is refused as text here, while App Inventor's text
                // coercion turns any value into a string, a list into its display form.
                return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                        ? value.toString() : NOT_COERCIBLE;
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCIBLE;
            case "list":
                return value instanceof YailList ? value : NOT_COERCIBLE;
            case "component":
                // Only a symbol is looked up here, so a component named by a text is refused. App
                // Inventor also accepts a component's name given as text and looks it up.
                Object component = value instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) value) : value;
                return component instanceof Component ? component : NOT_COERCIBLE;
            default:
                return value;
        }
    }

    /** A coerced value as the Java parameter type wants it. */
    private static Object toJava(Object value, Class<?> type) {
        if (type == int.class) {
            return ((Number) value).intValue();
        } else if (type == float.class) {
            return ((Number) value).floatValue();
        } else if (type == double.class) {
            return ((Number) value).doubleValue();
        }
        return value;
    }

    /** A component's Java value as a blocks value: texts as strings, whole numbers exact. */
    public static Object sanitizeComponentData(Object data) {
        // A Java collection is returned unchanged here. App Inventor turns a collection returned
        // by a component into a blocks list.
        if (data instanceof CharSequence) {
            return data.toString();
        } else if (data instanceof Integer || data instanceof Short || data instanceof Byte) {
            return IntNum.make(((Number) data).intValue());
        }
        return data;
    }

    public static String getDisplayRepresentation(Object value) {
        // A list is shown here by its toString, header included. App Inventor's display form
        // leaves out the *list* header.
        return value == null ? "*nothing*" : value.toString();
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
