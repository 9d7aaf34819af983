/*
 * Shows and edits the signed-in user's profile: initViews fills the avatar, nickname, user id and
 * phone from the current AVUserInfo, and onClick opens the screens for avatar, nickname, phone
 * binding and addresses. onActivityResult takes results back by request code (258, 1, 2) and
 * refreshes the matching view. A chosen avatar is shrunk when large, shown from the local file,
 * and then a Qiniu token is requested. uploadFile sends a local file with a given token.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.qiniu.android.storage.UploadManager;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.BindingPhoneDialog;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.AppConfig2;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.FileUtils;
import com.solbedor.util.ImageCompressor;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.PreferenceStore;
import com.solbedor.util.ScreenUtils;
import com.solbedor.widget.CircleImageView;

import java.io.File;

public class EditUserInfoActivity extends BaseActivity {
    @Bind({R.id.backBtn})
    Button backBtn;
    @Bind({R.id.faceIv})
    CircleImageView faceIv;
    @Bind({R.id.nickNameValueTv})
    TextView nickNameValueTv;
    @Bind({R.id.phoneNumberRl})
    RelativeLayout phoneNumberRl;
    @Bind({R.id.phoneNumberValueTv})
    TextView phoneNumberValueTv;
    @Bind({R.id.userIdValueTv})
    TextView userIdValueTv;
    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_userinfo;
    }

    @Override
    public void initViews() {
        AVUserInfo avUserInfo = AVUserInfo.getCurrentUser(AVUserInfo.class);
        // With no signed-in user, every view keeps its layout default and no dialog appears.
        if (avUserInfo != null) {
            com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
            ImageLoader.getInstance().displayFace(avUserInfo.getFace(), this.faceIv, true);
            this.nickNameValueTv.setText(avUserInfo.getNickname());
            // A uid of 0 is shown as an empty string rather than "0"; for example, uid 1024 shows
            // "1024".
            String v0 = "";
            if(avUserInfo.getUid() != 0) {
                v0 = String.valueOf(avUserInfo.getUid());
            }
            this.userIdValueTv.setText(v0);
            if(!TextUtils.isEmpty(avUserInfo.getMobilePhoneNumber())){
                this.phoneNumberValueTv.setText(avUserInfo.getMobilePhoneNumber());
            }else{
                // Offer phone binding only once
                PreferenceStore preferenceStore = PreferenceStore.getInstance(this);
                // The flag is written right after the dialog is shown, so the binding prompt
                // appears at most once per stored preferences, even if the user closes it without
                // binding.
                boolean isBinding = preferenceStore.getBoolean("sp_key_binding_phone",false);
                if(!isBinding){
                    BindingPhoneDialog.getInstance().showBindingPhone(this);
                    preferenceStore.putBoolean("sp_key_binding_phone",true);
                }
            }
        }

    }
    @Override
    @OnClick({R.id.backBtn, R.id.faceRl, R.id.userIdRl, R.id.addressManagerRl, R.id.nickNameRl, R.id.phoneNumberRl})
    public void onClick(View view) {
        // Branches compare view ids. Only ids listed in @OnClick reach here, and a tap on userIdRl
        // is accepted but does nothing.
        if(view.getId() == R.id.backBtn) {
            this.onBackPressed();
        }else if(view.getId() == R.id.faceRl){
            // Request code 258 must match the case in onActivityResult that reads the "file"
            // extra.
            startActivityForResult(new Intent(EditUserInfoActivity.this,PhotoAlbumActivity.class),258);
        }else if(view.getId() == R.id.nickNameRl){
            startActivityForResult(new Intent(this,UpdateNickActivity.class),1);
        }else if(view.getId() == R.id.userIdRl) {
            // nothing to do for the user id row
        }else if(view.getId() == R.id.addressManagerRl){
            this.startActivity(new Intent(this, AddressManagerActivity.class));
        } else if(view.getId() == R.id.phoneNumberRl) {
            // The phone number is read again from the current user rather than from
            // phoneNumberValueTv, so a number bound since initViews counts.
            String phoneNumber = AVUserInfo.getCurrentUser(AVUserInfo.class).getMobilePhoneNumber();
            if (TextUtils.isEmpty(phoneNumber)) {
                this.startActivityForResult(new Intent(this, BindingPhoneActivity.class), 2);
            } else {
                DialogUtils.showError(this, "手机号码绑定后，暂时无法修改");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // -1 is Activity.RESULT_OK; any other result returns early and leaves the views untouched.
        if(resultCode != -1){
            return;
        }else{
            String s = null;
            String file = null;
            switch(requestCode){
                case 258:{
                    com.nostra13.universalimageloader.core.ImageLoader imageLoader = null;
                    DisplayImageOptions pptions = null;
                    file = data.getStringExtra("file");
                    // Example: a 500 KB file exceeds 307,200 bytes and is compressed in place
                    // (source and destination are the same path) to the screen width in pixels; a
                    // 200 KB file is shown as it is.
                    long size = FileUtils.getFileSize(new File(file));
                    // Shrink images larger than 300 KB to screen width
                    if(size > 300*1024){
                        ImageCompressor.compressAndSave(file, file, ScreenUtils.getDisplayMetrics2().widthPixels);
                    }
                    imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
                    pptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_background).showImageForEmptyUri(R.drawable.default_background).showImageOnFail(R.drawable.default_background).cacheInMemory(true).cacheOnDisk(true).build();
                    imageLoader.displayImage("file:///" + file, this.faceIv, pptions);
                    // The callback is built with the local path, so the token result stays paired
                    // with the file that was just chosen.
                    CloudApi.getInstance().getQnToken(new EditUserInfoAvatarCallback(this,file));
                    break;
                }
                case 1:{
                    AVUserInfo avUserInfo = AVUserInfo.getCurrentUser(AVUserInfo.class);
                    this.nickNameValueTv.setText(avUserInfo.getNickname());
                    break;
                }
                case 2:{
                    // Reads through getCurrentAVUserInfo, whereas case 1 uses
                    // getCurrentUser(AVUserInfo.class).
                    s = AVUserInfo.getCurrentAVUserInfo().getMobilePhoneNumber();
                    this.phoneNumberValueTv.setText(s);
                    break;
                }
            }
        }
    }




    /**
     * Uploads the file at localFilePath under a freshly built random remote name, so the local
     * file name is not reused as the key. The result goes to a QiniuUploadHandler built with this
     * activity.
     */
    final void uploadFile(String token, String localFilePath){
        String newFileName = CommonUtils.buildRandomFileName();
        UploadManager uploadManager = AppConfig2.newUploadManager();
        uploadManager.put(localFilePath, newFileName, token, new QiniuUploadHandler(this), null);
    }


}
