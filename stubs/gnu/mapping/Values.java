// Stand-in for Kawa's gnu.mapping.Values (see README): multiple values, and writing a result to a
// consumer.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    public static final Values empty = new Values(new Object[0]);
    private final Object[] values;

    public Values(Object[] values) {
        this.values = values;
    }

    /** Writes each of several values, or the one value, to out. */
    public static void writeValues(Object value, Consumer out) {
        if (value instanceof Values) {
            for (Object each : ((Values) value).values) {
                out.writeObject(each);
            }
        } else {
            out.writeObject(value);
        }
    }
}
