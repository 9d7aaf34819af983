/*
 * Exposes two string getters that are implemented in native code. The static block loads the hetao
 * library when the class is initialized, before either native method can be called.
 */
package com.solbedor.leancloud.jni;

public class KeyHelper {
	
	public native String getSolbedorLCDAppId();
	public native String getSolbedorLCDAppKey();

    static {
        System.loadLibrary("hetao");
    }
	

}
