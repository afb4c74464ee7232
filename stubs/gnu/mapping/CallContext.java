// Stand-in for Kawa's gnu.mapping.CallContext (see README): the per-thread state of a call,
// where a procedure's match step leaves the procedure and its arguments.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer = VoidConsumer.instance;
    public Procedure proc;
    public Object value1;
    public int pc;

    public static CallContext getInstance() {
        return current.get();
    }
}
