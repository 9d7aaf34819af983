/*
 * Builds a list of photo albums from MediaStore. getAlbums queries the images on external storage
 * and keeps those whose path passes PathUtils.isEmpty and whose size exceeds 50 KB. It attaches
 * thumbnail records from getThumbnailIndex and groups the images into Bucket objects keyed by
 * parent folder path. getThumbnailIndex is a separate query over the thumbnail table, indexed by
 * image id as a string. Any exception in getAlbums yields an empty list, because albums are added
 * to the result only at the very end.
 */
package com.solbedor.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.solbedor.media.Bucket;
import com.solbedor.media.Image;
import com.solbedor.media.Thumbnail;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class MediaStoreHelper
{
    public static List<Bucket> getAlbums(Context context)
	{

        List<Bucket> albumList = new ArrayList<Bucket>();

        try {
            // Each column is later located by name with getColumnIndex, so the order of this
            // projection does not matter.
            String[] imageColumns = new String[] {
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.TITLE,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.DESCRIPTION,
                    MediaStore.Images.Media.PICASA_ID,
                    MediaStore.Images.Media.IS_PRIVATE,
                    MediaStore.Images.Media.LATITUDE,
                    MediaStore.Images.Media.LONGITUDE,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.ORIENTATION,
                    MediaStore.Images.Media.MINI_THUMB_MAGIC,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME };

            // A null sort order leaves row order to the content provider.
            String imageOrderBy = null;


            // No selection is given, so every row of the external images table comes back; a null
            // cursor skips all work and an empty list is returned.
            Cursor cur = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageColumns, null, null,
                    imageOrderBy);

            if (cur != null) {
                int idCol = cur.getColumnIndex(MediaStore.Images.Media._ID);
                int dataCol = cur.getColumnIndex(MediaStore.Images.Media.DATA);
                int sizeCol = cur.getColumnIndex(MediaStore.Images.Media.SIZE);
                int nameCol = cur.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                int mmCol = cur.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
                int taCol = cur.getColumnIndex(MediaStore.Images.Media.TITLE);
                int dcCol = cur.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
                int dmCol = cur.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED);
                int descCol = cur.getColumnIndex(MediaStore.Images.Media.DESCRIPTION);
                int picasaCol = cur.getColumnIndex(MediaStore.Images.Media.PICASA_ID);
                int ispriCol = cur.getColumnIndex(MediaStore.Images.Media.IS_PRIVATE);
                int latCol = cur.getColumnIndex(MediaStore.Images.Media.LATITUDE);
                int lonCol = cur.getColumnIndex(MediaStore.Images.Media.LONGITUDE);
                int taDcCol = cur.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                int oriCol =  cur.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
                int miniMaCol =  cur.getColumnIndex(MediaStore.Images.Media.MINI_THUMB_MAGIC);
                int bucketIdCol =  cur.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                int bkdisNamCol =  cur.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                List<Image> imageList = new ArrayList<Image>();

                // Each row becomes one Image, filled through the cursor's typed getters; the size
                // column is read as an int.
                while (cur.moveToNext()) {

                    Image image = new Image();
                    image.setImageId(cur.getInt(idCol));
                    image.setFilePath(cur.getString(dataCol));
                    image.setFileSize(cur.getInt(sizeCol));
                    image.setDisplayName(cur.getString(nameCol));
                    image.setMimeType(cur.getString(mmCol));
                    image.setTitle(cur.getString(taCol));
                    image.setDateAdded(cur.getLong(dcCol));
                    image.setDateModified(cur.getLong(dmCol));
                    image.setDescription(cur.getString(descCol));
                    image.setPicasaId(cur.getString(picasaCol));
                    image.setPrivate(cur.getInt(ispriCol));
                    image.setLatitude(cur.getFloat(latCol));
                    image.setLongitude(cur.getFloat(lonCol));
                    image.setDateTaken(cur.getLong(taDcCol));
                    image.setOrientation(cur.getInt(oriCol));
                    image.setMiniThumbMagic(cur.getInt(miniMaCol));
                    image.setBucketId(cur.getString(bucketIdCol));
                    image.setBucketDisplayName(cur.getString(bkdisNamCol));
                    if(!PathUtils.isEmpty(image.getFilePath())) {
                        // Only files larger than 50 * 1024 = 51200 bytes are kept: a 51200-byte
                        // image is dropped, a 51201-byte one kept.
                        if (image.getFileSize() > 50 * 1024 ) {
                            imageList.add(image);
                        }
                    }
                }

                // The image cursor is closed before the thumbnail query starts, so only one cursor
                // is open at a time.
                cur.close();

                //将缩略图信息添加到图片信息中
                Hashtable<String, Thumbnail> thumbnails = getThumbnailIndex(context);

                // Keyed by the parent path from PathUtils.getParentPath, so images in the same
                // folder land in one Bucket regardless of their bucket ids.
                Hashtable<String, Bucket> mAlbumMap = new Hashtable<String, Bucket>();

                for (int i = 0; i < imageList.size(); i++) {
                    Image image = imageList.get(i);

                    // The lookup key is the image id as a string, matching how getThumbnailIndex
                    // stores its keys; an image with no thumbnail row keeps none.
                    Thumbnail thumb = thumbnails.get(String.valueOf(image.getImageId()));
                    if(thumb != null)
                        image.setThumbnails(thumb);
                    Bucket album = mAlbumMap.get(PathUtils.getParentPath(image.getFilePath(), image.getDisplayName()));
                    if (album != null) {
                        album.addImage(image);

                    } else {
                        // A new Bucket takes its name from the bucket display name of the first
                        // image met for that path.
                        album = new Bucket();
                        album.setName(image.getBucketDisplayName());
                        if("".equals(PathUtils.getParentPath(image.getFilePath(), image.getDisplayName()))) {
                        }
                        album.setPath(PathUtils.getParentPath(image.getFilePath(), image.getDisplayName()));
                        album.addImage(image);
                        mAlbumMap.put(PathUtils.getParentPath(image.getFilePath(), image.getDisplayName()), album);

                    }
                }
                // Hashtable.values() has no defined order, so the albums come back in no
                // particular order.
                albumList.addAll(mAlbumMap.values());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return albumList;
	}

    public static Hashtable<String, Thumbnail> getThumbnailIndex(Context context) {
        Hashtable<String, Thumbnail> thumbnails = new Hashtable<String, Thumbnail>();

        // Only the columns copied into each Thumbnail are requested.
        String queryColumns[] =
                new String[] {
                        MediaStore.Images.Thumbnails._ID,
                        MediaStore.Images.Thumbnails.DATA,
                        MediaStore.Images.Thumbnails.IMAGE_ID,
                        MediaStore.Images.Thumbnails.KIND,
                        MediaStore.Images.Thumbnails.WIDTH,
                        MediaStore.Images.Thumbnails.HEIGHT };
        Cursor cursorCur =
                context.getContentResolver().query(
                        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        queryColumns, null, null, null);
        if (cursorCur != null) {

            int idCol = cursorCur.getColumnIndex(MediaStore.Images.Thumbnails._ID);
            int dataCol = cursorCur.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
            int imageIdCol = cursorCur.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
            int kindCol = cursorCur.getColumnIndex(MediaStore.Images.Thumbnails.KIND);
            int widthCol = cursorCur.getColumnIndex(MediaStore.Images.Thumbnails.WIDTH);
            int heightCol = cursorCur.getColumnIndex(MediaStore.Images.Thumbnails.HEIGHT);

            while (cursorCur.moveToNext()) {
                Thumbnail thumbnail = new Thumbnail();
                thumbnail.setThumbnailId(cursorCur.getInt(idCol));
                thumbnail.setFilePath(cursorCur.getString(dataCol));
                thumbnail.setImageId(cursorCur.getInt(imageIdCol));
                thumbnail.setKind(cursorCur.getInt(kindCol));
                thumbnail.setWidth(cursorCur.getInt(widthCol));
                thumbnail.setHeight(cursorCur.getInt(heightCol));

                // When several thumbnail rows share one image id, such as rows of different kinds,
                // the last row read replaces earlier ones.
                thumbnails.put(String.valueOf(cursorCur.getInt(imageIdCol)), thumbnail);
            }
            // Closed once all rows are read; a null cursor leaves the table empty.
            cursorCur.close();
        }
        return thumbnails;
    }
}
