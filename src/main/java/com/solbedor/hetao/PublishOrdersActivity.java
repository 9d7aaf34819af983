/*
 * Lets the user write a review for a won item and attach pictures to it. Picking a picture only
 * adds its path to pathList and a thumbnail to the row; nothing is uploaded until submit. Submit
 * resets pictureList and uploadIndex, then calls uploadNextPicture. Each call of uploadNextPicture
 * takes one path, fetches a token first if none is cached, and starts the upload. Once uploadIndex
 * reaches the end of pathList, it sends the review text with pictureList.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.OnClick;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.dialog.PublishOrderDialog;
import com.solbedor.util.AppConfig2;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.PreferenceStore;
import com.solbedor.util.ScreenUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 晒单: text and pictures for one won goods ("itemInfo" extra). Each picture is uploaded to Qiniu
 * in turn, then the review is created with the uploaded keys.
 */
public class PublishOrdersActivity extends BaseActivity {
    @Bind(R.id.goodsTitleTv)
    TextView goodsTitleTv;
    @Bind(R.id.goodsTimeTv)
    TextView goodsTimeTv;
    @Bind(R.id.contentEt)
    EditText contentEt;
    @Bind(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @Bind(R.id.pictureContentLL)
    LinearLayout pictureContentLL;

    /**
     * Read from itemInfo; it stays null when the extra is missing and is then passed as is to
     * createBallotReview.
     */
    String reviewId;
    /** Cached upload token; requested before the first upload when empty. */
    String token;
    /** Keys of the pictures uploaded for this submit. */
    List<String> pictureList = new ArrayList<String>();
    /** Local paths of the picked pictures. */
    List<String> pathList = new ArrayList<String>();
    /**
     * Index in pathList of the next picture to upload. It is reset to 0 on every submit, so a
     * second submit uploads all the pictures again.
     */
    int uploadIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_orders;
    }

    @Override
    public void initViews() {
        // When itemInfo is absent, the title and time keep their layout text.
        HashMap<String, Object> itemInfo = ObjectConverter.toHashMap(getIntent().getSerializableExtra("itemInfo"));
        if (itemInfo != null) {
            reviewId = ObjectConverter.toText(itemInfo.get("reviewId"));
            goodsTitleTv.setText(Html.fromHtml(ObjectConverter.toText(itemInfo.get("title"))));
            String time = ObjectConverter.toText(itemInfo.get("time"));
            if (TextUtils.isEmpty(time)) {
                time = ObjectConverter.toText(itemInfo.get("publishTime"));
            }
            goodsTimeTv.setText(Html.fromHtml(time));
        }
        horizontalScrollView.setOnTouchListener(new PublishOrdersTouchListener(this));
        // The tip is shown until it has been dismissed once.
        if (!PreferenceStore.getInstance(this).getBoolean("sp_key_public_orders", false)) {
            PublishOrderDialog.getInstance().showPublishOrder(this).setOnDismissListener(new PublishOrdersDismissListener(this));
        }
    }

    @Override
    @OnClick({R.id.backBtn, R.id.addPictureBtn, R.id.submitBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (v.getId() == R.id.addPictureBtn) {
            Intent intent = new Intent(this, PhotoAlbumActivity.class);
            // Pictures are picked without cropping; request code 1 is matched again in
            // onActivityResult.
            intent.putExtra("isNeedCrop", false);
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.submitBtn) {
            // Only the text is required. With no pictures, uploadNextPicture goes straight to
            // createBallotReview with an empty list (0 < 0 is false).
            if (TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                DialogUtils.showError(this, "请输入晒单内容");
                return;
            }
            hideKeyboard();
            // Cleared because every picture is uploaded again on each submit; keys kept from an
            // earlier try would otherwise be sent twice.
            pictureList.clear();
            uploadIndex = 0;
            uploadNextPicture();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty path adds nothing, so pathList and the thumbnail row keep
        // the same length and order.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String filePath = data.getStringExtra("file");
            if (!TextUtils.isEmpty(filePath)) {
                pathList.add(filePath);
                ImageView imageView = new ImageView(this);
                // Thumbnails are 80 dp squares with a 10 dp right margin; the horizontal scroll
                // view scrolls once they are wider than the screen.
                int size = ScreenUtils.dpToPx(80.0F);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = ScreenUtils.dpToPx(10.0F);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                pictureContentLL.addView(imageView, params);
                ImageLoader.getInstance().displayImage("file://" + filePath, imageView);
                // Posted rather than run at once, so it runs after the new thumbnail has joined
                // the view tree.
                horizontalScrollView.post(new PublishOrdersScrollRunnable(this));
            }
        }
    }

    /**
     * The next step after an upload: uploads the next picked picture, or creates the review once
     * every picture has been handled.
     */
    final void uploadNextPicture() {
        if (uploadIndex < pathList.size()) {
            // The index moves on before the upload starts. Example with two paths: the first call
            // uploads path 0 and sets the index to 1, the second uploads path 1 and sets it to 2,
            // and the third sends the review.
            String filePath = pathList.get(uploadIndex++);
            File file = new File(filePath);
            // The token is fetched only when none is cached; the path and file are handed to the
            // token callback.
            if (TextUtils.isEmpty(token)) {
                CloudApi.getInstance().getQnToken(new PublishOrdersImageUploadCallback(this, filePath, file));
            } else {
                uploadImage(token, filePath, file);
            }
        } else {
            // The text is trimmed here just as it was for the empty check in onClick.
            CloudApi.getInstance().createBallotReview(reviewId, contentEt.getText().toString().trim(), pictureList,
                    new PublishOrdersSubmitCallback(this));
        }
    }

    final void uploadImage(String token, String filePath, File file) {
        // A new UploadManager is made for every picture.
        UploadManager um = AppConfig2.newUploadManager();
        // The stored key is built from the File, while the upload itself reads the bytes from
        // filePath.
        String fileName = CommonUtils.buildPhotoName(file);
        um.put(filePath, fileName, token, new PublishOrdersQiniuCompletionHandler(this),
                new UploadOptions(null, null, false, new PublishOrdersQiniuProgressHandler(this, filePath), null));
    }
}
