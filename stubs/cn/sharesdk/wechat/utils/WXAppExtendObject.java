/*
 * ShareSDK's WeChat app-extend payload (cn.sharesdk.wechat.utils.WXAppExtendObject), with the member
 * that the app reads; part of the share stand-in in stubs/.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
