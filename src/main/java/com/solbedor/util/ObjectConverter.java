/*
 * Converts loosely typed values to text, collections and numbers. Null becomes an empty string or
 * the given default, and casts to collection types check only the outer type.
 */
package com.solbedor.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

public class ObjectConverter {

    public static String toText(Object object)
    {
        return object == null ? "" : object.toString();
    }

    public static HashMap<String, Object> toHashMap(Object object)
    {
        // The cast is unchecked: keys and values are not inspected, so a wrong entry type surfaces
        // only where an entry is used.
        return object != null ? object instanceof HashMap ? (HashMap<String, Object>) object : null : null;
    }

    public static List<HashMap<String, Object>> toMapList(Object object)
    {
        // Element types are not checked here; a list of other objects passes and fails only when
        // an element is read as a map.
        return object != null ? object instanceof List ? (List<HashMap<String, Object>>) object : null : null;
    }


    
    public static List<String> toStringList(Object object)
    {
        return object != null ? object instanceof List ? (List<String>) object : null : null;
    }

    public static float toFloat(Object object, float defaultValue)
    {
        String text = toText(object);
        return !TextUtils.isEmpty(text) ? Float.parseFloat(text) : defaultValue;
    }

    public static int toInt(Object object, int defaultValue)
    {
        String text = toText(object);
        // Non-empty text is parsed directly, so toInt on the Double 12.0 gets text 12.0 and throws
        // NumberFormatException instead of returning the default.
        return !TextUtils.isEmpty(text) ? Integer.parseInt(text) : defaultValue;
    }

    public static long toLong(Object object, long defaultValue)
    {
        String text = toText(object);
        return !TextUtils.isEmpty(text) ? Long.parseLong(text) : defaultValue;
    }

    public static boolean toBoolean(Object object, boolean defaultValue)
    {
        String text = toText(object);
        // parseBoolean yields true only for true in any letter case; other non-empty text such as
        // yes gives false, not the default.
        return !TextUtils.isEmpty(text) ? Boolean.parseBoolean(text) : defaultValue;
    }
}
