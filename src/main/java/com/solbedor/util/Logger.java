/*
 * Logs strings, objects, maps and lists at error level under one tag, turning maps and lists into
 * JSON text with fastjson first. Every method checks enabled, which is false and never assigned in
 * this class, so each call returns without logging.
 */
package com.solbedor.util;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

public class Logger
{
    private static boolean enabled = false;

    public static void logMessage(String msg)
    {
        if(enabled)
            Log.e("demoapp", msg);
    }

    public static void logObject(Object obj)
    {
        if(enabled && obj != null)
            Log.e("demoapp", obj.toString());
    }

    public static void logMap(HashMap map)
    {
        if(enabled && map != null)
        {
            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(map);
            Log.e("demoapp", jsonObject.toString());
        }
    }

    public static void logList(List list)
    {
        if(enabled && list != null)
        {
            JSONArray jsonArray = (JSONArray) JSONArray.toJSON(list);
            Log.e("demoapp", jsonArray.toString());
        }
    }
}
