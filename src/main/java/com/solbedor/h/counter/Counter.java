/*
 * Counts occurrences per key in a HashMap: increment adds one, starting at 1 for a new key, and
 * getCount reads an absent key as 0.
 */
package com.solbedor.h.counter;

import java.util.HashMap;
import java.util.Iterator;

public class Counter<K> extends HashMap<K, Integer> {

    public int getCount(K key) {
        return get(key) == null ? 0 : get(key);
    }

    public void increment(K key) {
        if (get(key) == null) {
            put(key, 1);
        } else {
            put(key, get(key) + 1);
        }
    }

    public Iterator<K> keyIterator() {
        return keySet().iterator();
    }

}
