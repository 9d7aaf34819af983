// Stand-in for the LeanCloud SDK (not served): the callback that its background calls answer on the main thread.
package com.avos.avoscloud;

public abstract class SaveCallback {
    public abstract void done(AVException e);
}
