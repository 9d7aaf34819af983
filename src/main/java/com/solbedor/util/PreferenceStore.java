/*
 * Lazily created singleton around the private "SolbeDor" preferences, holding one shared Editor.
 * getInstance keeps the Context from its first call and ignores later ones. Each put writes
 * through that editor and commits immediately; gets read straight from the preferences.
 */
package com.solbedor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the private "SolbeDor" preferences. Every put commits synchronously on the calling thread.
 */
public class PreferenceStore {

  private static PreferenceStore instance;
  private SharedPreferences preferences;
  private SharedPreferences.Editor editor;


  private PreferenceStore(Context context) {
    init(context);
  }

  public void init(Context context) {
    // Runs only while a field is null. If getSharedPreferences throws, both fields can stay null,
    // and every getter and every put except putInt then throws NullPointerException.
    if (this.preferences == null || this.editor == null) {
      try {
        this.preferences = context.getSharedPreferences("SolbeDor", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static PreferenceStore getInstance(Context context) {
    // There is no synchronization, so two threads calling at first use can each construct an
    // instance.
    if (instance == null)
      instance = new PreferenceStore(context);
    return instance;
  }

  public void putLong(String key, long value) {
    editor.putLong(key, value);
    editor.commit();
  }

  public long getLong(String key, long defValue) {
    return preferences.getLong(key, defValue);
  }

  public void putBoolean(String key, boolean value) {
    editor.putBoolean(key, value);
    editor.commit();
  }

  public boolean getBoolean(String key, boolean defValue) {
    return preferences.getBoolean(key, defValue);
  }

  public void putInt(String key, int value) {
    // putInt is the only accessor that tolerates a failed init; it silently skips the write.
    if (editor != null) {
      editor.putInt(key, value);
      editor.commit();
    }
  }

  public int getInt(String key, int defValue) {
    return preferences.getInt(key, defValue);
  }

  public String getString(String key, String defValue) {
    return preferences.getString(key, defValue);
  }

  public void putString(String key, String value) {
    editor.putString(key, value);
    editor.commit();
  }
}
