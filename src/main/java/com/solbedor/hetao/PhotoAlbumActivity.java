/*
 * Album picker screen. initViews reads whether cropping is wanted and the screen width, attaches
 * the scroll and touch listeners, and then, only if external storage is mounted, starts a
 * background thread that loads the albums. The album button reveals the albumRl layer, and the
 * back key hides that layer before it can leave the screen. A result for request 257 is handed
 * straight back to the caller as this screen's own result.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.solbedor.adapter.PhotoAlbumAdapter;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.media.Bucket;
import com.solbedor.util.FileUtils;

import java.util.List;

/**
 * 相册
 */
public class PhotoAlbumActivity extends BaseActivity{

	@Bind(R.id.mGridView) public GridView mGridView;
	@Bind(R.id.mListView) public ListView mListView;
	@Bind(R.id.albumRl) public RelativeLayout albumRl;
	int screenWidth;
	Handler handler = new PhotoAlbumHandler(this);
	List<Bucket> albumList;
	PhotoAlbumAdapter albumAdapter;
	boolean needCrop = true;

	@Override
	public int getLayoutId() {
		return R.layout.activity_photo_album;
	}

	@Override
	public void initViews() {
		// Defaults to true when the caller sets no "isNeedCrop" extra.
		needCrop = getIntent().getBooleanExtra("isNeedCrop", true);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;

		// Listeners are attached before the storage check, so they are in place even when loading
		// is skipped.
		setUpListeners();

		if (!FileUtils.isExternalStorageMounted()) {
			DialogUtils.showError(PhotoAlbumActivity.this, "没有SDCard");
			return;
		}
		loadAlbums();
	}

	private void setUpListeners() {
		// 初始化
		mGridView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
		albumRl.setOnTouchListener(new PhotoAlbumTouchListener(this));
	}
	
	public void loadAlbums() {
		PhotoAlbumLoadThread thread = new PhotoAlbumLoadThread(this);
		thread.start();
	}
	
	@OnClick({R.id.backBtn, R.id.albumBtn}) @Override
	public void onClick(View view) {
		if (view.getId() == R.id.albumBtn) {
			albumRl.setVisibility(View.VISIBLE);
			return;
		} else if (view.getId() == R.id.backBtn) {
			onBackPressed();
			return;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back with the album layer open only closes the layer and consumes the key by
			// returning true; otherwise the default back handling runs.
			if (albumRl.getVisibility() == View.VISIBLE) {
				albumRl.setVisibility(View.GONE);
			} else {
				return super.onKeyDown(keyCode, event);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode != RESULT_OK || data == null){
			return;
		}
		switch (requestCode) {
		case 257:
			// The picked path in the "file" extra is copied into a new result Intent, so the
			// caller receives it under the same key.
			String file = data.getStringExtra("file");
			Intent intent = new Intent();
			intent.putExtra("file", file);
			setResult(RESULT_OK, intent);
			onBackPressed();
			break;
		default:
			break;
		}
		
	}
}
