/*
 * Writes a 200 by 200 PNG into DCIM/Camera on mounted external storage and registers MediaRows
 * under the MediaStore authority, so that the album picker finds exactly that one picture. setUp
 * sets MediaRows.path before registering the provider, because every query reads it. The tests
 * pick the picture with and without cropping, crop it into the cache folder as a JPEG, and open
 * the viewer for two paths.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {

    /** Stands in for the device's media store: one picture of 60 KB in the album "Camera". */
    public static class MediaRows extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so setUp hands the path
         * over through the class.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            // Thumbnail queries get an empty cursor with the requested columns.
            if (uri.getPath().contains("thumbnails")) return cursor;
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                String c = columns[i];
                // Each requested column gets a fixed value and unknown columns get null; asking
                // for _ID, DATA and SIZE gives the row 1, path, 61440.
                row[i] = c.equals(MediaStore.Images.Media._ID) ? 1 : c.equals(MediaStore.Images.Media.DATA) ? path
                        : c.equals(MediaStore.Images.Media.SIZE) ? 60 * 1024 : c.equals(MediaStore.Images.Media.DISPLAY_NAME) ? "p.png"
                        : c.equals(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ? "Camera" : null;
            }
            // One row for every query, whatever the selection, arguments and order.
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private String picture;

    @Before
    public void setUp() throws Exception {
        // External storage must be in the mounted state before the picture is written under it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, "p.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picture = file.getPath();
        // Set before the provider is registered, so the first query already sees the path.
        MediaRows.path = picture;
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
    }

    private PhotoAlbumActivity openAlbum(Intent intent) {
        PhotoAlbumActivity activity = Robolectric.buildActivity(PhotoAlbumActivity.class, intent).setup().get();
        // Polls for up to 5 s until the album adapter exists; if it never appears the method still
        // returns, and the callers' assertions fail.
        long end = System.currentTimeMillis() + 5000;
        while (activity.albumAdapter == null && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void pickerListsAlbumsAndCropsBeforeReturning() {
        PhotoAlbumActivity activity = openAlbum(new Intent());
        assertEquals(1, activity.mGridView.getAdapter().getCount());
        assertEquals(2, activity.mListView.getAdapter().getCount()); // all pictures + Camera

        // Tapping the only picture starts the crop screen with that picture's path rather than
        // returning it.
        shadowOf(activity.mGridView).performItemClick(0);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picture, crop.getStringExtra("cropImageFilePath"));

        // Feeding the crop result back finishes the picker with the cropped file as its own
        // result.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("file", "/c/cropped.jpg"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/c/cropped.jpg", shadowOf(activity).getResultIntent().getStringExtra("file"));
    }

    @Test
    public void pickerWithoutCropReturnsThePicture() {
        // With isNeedCrop false, the tap returns the picture at once.
        PhotoAlbumActivity activity = openAlbum(new Intent().putExtra("isNeedCrop", false));
        shadowOf(activity.mGridView).performItemClick(0);
        assertTrue(activity.isFinishing());
        assertEquals(picture, shadowOf(activity).getResultIntent().getStringExtra("file"));
    }

    @Test
    public void cropSavesSquareJpegIntoCacheFolder() throws Exception {
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class,
                new Intent().putExtra("cropImageFilePath", picture)).setup().get();
        // Runs the queued main-looper work before confirm is pressed.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.confirmBtn).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File saved = new File(shadowOf(activity).getResultIntent().getStringExtra("file"));
        // The cropped file is written directly into AppConfig2.cacheDir.
        assertEquals(new File(com.solbedor.util.AppConfig2.cacheDir), saved.getParentFile());
        byte[] head = new byte[2];
        try (RandomAccessFile in = new RandomAccessFile(saved, "r")) {
            in.readFully(head);
        }
        assertEquals(0xFF, head[0] & 0xFF); // JPEG start of image
        assertEquals(0xD8, head[1] & 0xFF);
    }

    @Test
    public void viewerShowsOnePhotoViewPerPictureAndTapCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only queues an intent on the host, so the viewer is built from it by hand.
        PictureViewerActivity.start(host, Arrays.asList("a.jpg", "b.jpg"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        PictureViewerActivity viewer = Robolectric.buildActivity(PictureViewerActivity.class, intent).setup().get();
        assertEquals(2, viewer.viewPager.getAdapter().getCount());

        PhotoView page = (PhotoView) viewer.viewPager.getChildAt(0);
        // A tap anywhere on the photo, here its middle, closes the viewer.
        page.getOnPhotoTapListener().onPhotoTap(page, 0.5f, 0.5f);
        assertTrue(viewer.isFinishing());
    }
}
