/*
 * ShareSDK's listener interface (cn.sharesdk.framework.PlatformActionListener), as the app calls it;
 * part of the sign-in stand-in in stubs/.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
