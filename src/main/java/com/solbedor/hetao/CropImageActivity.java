/*
 * Lets the user crop an image to a square and returns the cropped JPEG's path in the "file" result
 * extra. The source is the intent's data URI if one is set. Otherwise it is the
 * "cropImageFilePath" extra, decoded with down-sampling so neither side greatly exceeds the screen
 * width. This class calls setContentView in onCreate itself; getLayoutId returns 0 and initViews
 * does nothing. On confirm, the cropped bitmap is written to a randomly named file in
 * AppConfig2.cacheDir before the result is set.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.edmodo.cropper.CropImageView;
import com.solbedor.util.AppConfig2;
import com.solbedor.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;

public class CropImageActivity extends BaseActivity{

	private Button confirmButton;
	private Button cancelButton;
	private LinearLayout loadingLayout;
	private CropImageView cropImageView;

	private Uri imageUri;
	private int screenWidth;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_image);
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The screen width in pixels is the size limit that decodeScaledBitmap later applies to
		// both sides.
		screenWidth = dm.widthPixels;
		
		setupViews();
		
		imageUri = getIntent().getData();
		Bitmap bitmap = null;
		// A data URI takes precedence over the file path extra. If neither is usable, a null
		// bitmap is set on the view.
		if (imageUri != null) {
			bitmap = decodeUri(imageUri);
		} else if (getIntent().hasExtra("cropImageFilePath")
				&& !TextUtils.isEmpty(getIntent().getStringExtra("cropImageFilePath"))) {
			
			String fileOrigin = getIntent().getStringExtra("cropImageFilePath");
			bitmap = decodeScaledBitmap(fileOrigin, screenWidth);
		}

		cropImageView.setImageBitmap(bitmap);
	}
	
	protected void setupViews() {
		confirmButton = (Button) findViewById(R.id.confirmBtn);
		cancelButton = (Button) findViewById(R.id.cancelBtn);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		
		loadingLayout = (LinearLayout) findViewById(R.id.loadingLL);
		// The loading overlay gets its own touch listener, separate from the button clicks.
		loadingLayout.setOnTouchListener(new CropImageTouchListener(this));
		
		cropImageView.setFixedAspectRatio(true);
		// With a fixed ratio of 10:10, the crop frame is always square.
		cropImageView.setAspectRatio(10, 10);
	}

	@Override
	public void onClick(View v) {
		if (v == cancelButton) {
			onBackPressed();
		} else if (v == confirmButton) {
			// The overlay is shown before the crop and file write, which run on this thread.
			loadingLayout.setVisibility(View.VISIBLE);
			Bitmap croppedImage = cropImageView.getCroppedImage();
			
			//generate a new file to save cropped image
			File imageDirectory = new File(AppConfig2.cacheDir);
			if(!imageDirectory.exists())
				imageDirectory.mkdirs();
			
			// The file is named by CommonUtils.buildRandomFileName with no extension added here.
			File file = new File(imageDirectory.getAbsolutePath()+"/"+CommonUtils.buildRandomFileName());
			try {
				file.createNewFile();
				FileOutputStream out = new FileOutputStream(file);
				// Quality 100 is the highest JPEG quality the compress call accepts.
				croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
				out.close();
				
				Intent data = new Intent();
				data.putExtra("file", file.getAbsolutePath());
				// The result must be set before onBackPressed, or the caller would not receive the
				// path.
				setResult(RESULT_OK, data);
				onBackPressed();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public void initViews() {
		
	}
	
	/**
	 * Returns null if the content resolver cannot load the URI.
	 */
	private Bitmap decodeUri(Uri uri) {
		Bitmap bitmap = null;
		try {
			bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bitmap;
	}
	
	/**
	 * Scales by the larger of the two ceiling ratios. For example, a 3000x2000 image with limit
	 * 1080 gives ceil(2.78)=3 and ceil(1.85)=2, so inSampleSize is 3. Returns null on any failure.
	 */
	private Bitmap decodeScaledBitmap(String filePath, int maximumWidth) {
		Bitmap bitmap = null;
		try {
			//determine scale rate
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only outWidth and outHeight and allocates no pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, options);
			
			int scaleRate = 1;
			if(options.outWidth > maximumWidth || options.outHeight > maximumWidth){
				int powerWidth = (int)Math.ceil((options.outWidth*1.0) /maximumWidth);
				int powerHeight = (int)Math.ceil((options.outHeight*1.0) /maximumWidth);
				if(powerWidth < powerHeight)
					powerWidth = powerHeight;
				
				scaleRate = powerWidth;
			}
			
			//decode scaled image
			options.inJustDecodeBounds = false;
			// Must be reset to false, or the second decode would again return no bitmap.
			options.inSampleSize = scaleRate;
			bitmap = BitmapFactory.decodeFile(filePath,options);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}
}
