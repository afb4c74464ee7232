// Stand-in for Kawa's kawa.lib.lists (see README): cons, reverse and the car/cdr procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = path(0, false);
    public static final Procedure cdr = path(1, true);
    public static final Procedure cadr = path(1, false);
    public static final Procedure caddr = path(2, false);
    public static final Procedure cadddr = path(3, false);

    public static Pair cons(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    /** A new list with the items of list in reverse order. */
    public static LList reverse(Object list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = new Pair(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    /** The procedure that takes `skip` cdrs, then the car (or, with rest, what is left). */
    private static Procedure path(final int skip, final boolean rest) {
        return new Procedure() {
            @Override
            public Object apply1(Object list) {
                Object at = list;
                for (int i = 0; i < skip; i++) {
                    at = ((Pair) at).getCdr();
                }
                return rest ? at : ((Pair) at).getCar();
            }
        };
    }
}
