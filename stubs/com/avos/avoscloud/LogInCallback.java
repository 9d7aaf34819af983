// Stand-in for the LeanCloud SDK (not served): the callback that its background calls answer on the main thread.
package com.avos.avoscloud;

public abstract class LogInCallback<T extends AVUser> {
    public abstract void done(T user, AVException e);
}
