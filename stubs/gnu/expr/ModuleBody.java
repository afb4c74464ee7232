// Stand-in for Kawa's gnu.expr.ModuleBody (see README): a compiled module. Its ModuleMethods reach
// their code through applyK(method, ...) by selector; matchK accepts a call whose argument count
// fits the method's arity. A module overrides the applyK and matchK of its own selectors.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** What matchK answers for a call the method does not take. */
    public static final int NO_MATCH = -1;

    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[] {arg1});
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2});
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2, arg3});
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalStateException("no code for selector " + method.selector + " in " + getClass().getName());
    }

    public int match0(ModuleMethod method, CallContext context) {
        return matchN(method, 0, context);
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        context.value1 = arg1;
        return matchN(method, 1, context);
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        context.value1 = arg1;
        return matchN(method, 2, context);
    }

    public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context) {
        context.value1 = arg1;
        return matchN(method, 3, context);
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        context.value1 = arg1;
        return matchN(method, 4, context);
    }

    /** Accepts count arguments when the method's arity allows them. */
    public int matchN(ModuleMethod method, int count, CallContext context) {
        int min = method.numArgs & 0xFFF;
        int max = method.numArgs >> 12;
        if (count < min || (max >= 0 && count > max)) {
            return NO_MATCH;
        }
        context.proc = method;
        context.pc = count;
        return 0;
    }

    /** Ends a module run: puts the caller's consumer back, then rethrows a failure. */
    public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
        context.consumer = saved;
        if (failure != null) {
            ModuleBody.<RuntimeException>sneakyThrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
