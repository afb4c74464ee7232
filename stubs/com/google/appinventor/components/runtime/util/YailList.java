// Stand-in for App Inventor's YailList (see README): a blocks list, the Scheme list
// (*list* item ...), whose header pair lets an empty list grow in place.
package com.google.appinventor.components.runtime.util;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;

public class YailList extends Pair {
    private static final SimpleSymbol HEADER = SimpleSymbol.valueOf("*list*");

    private YailList(LList items) {
        super(HEADER, items);
    }

    public static YailList makeList(Object[] items) {
        return new YailList(LList.makeList(items, 0));
    }

    @Override
    public int size() {
        return ((LList) cdr).size();
    }

    @Override
    public Object[] toArray() {
        return ((LList) cdr).toArray();
    }

    /** The item at a 0-based index. */
    public Object getObject(int index) {
        return toArray()[index];
    }

    /** Adds an item at the end. */
    public void add(Object item) {
        Pair last = this;
        while (last.getCdr() != LList.Empty) {
            last = (Pair) last.getCdr();
        }
        last.setCdr(new Pair(item, LList.Empty));
    }
}
