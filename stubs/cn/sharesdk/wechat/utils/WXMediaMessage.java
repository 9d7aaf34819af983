/*
 * ShareSDK's WeChat message holder (cn.sharesdk.wechat.utils.WXMediaMessage), with the members that
 * the app reads; part of the share stand-in in stubs/.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
