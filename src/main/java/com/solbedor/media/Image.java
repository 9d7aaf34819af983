/*
 * Serializable record of one picture's metadata, filled field by field through setters and
 * optionally linked to a Thumbnail. Only id, file path, display name, size and bucket display name
 * can be read back through getters; the other fields appear only in toString. Two images are equal
 * when both their id and their file path match.
 */
package com.solbedor.media;

import java.io.Serializable;

public class Image implements Serializable {

	/**
	 * Paired with filePath as the identity that equals compares.
	 */
	private int imageId;
	private String filePath;
	private int fileSize;
	private String displayName;
	private String mimeType;
	private String title;
	private long dateAdded;
	private long dateModified;
	private String description;
	private String picasaId;
	/**
	 * Kept as an int and set through setPrivate.
	 */
	private int isPrivate;
	private float latitude;
	private float longitude;
	private long dateTaken;
	private int orientation;
	private int miniThumbMagic;
	private String bucketId;
	private String bucketDisplayName;
	/**
	 * One Thumbnail object; toString embeds its toString output, or null when unset.
	 */
	private Thumbnail thumbnails;

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setThumbnails(Thumbnail thumbnails) {
		this.thumbnails = thumbnails;
	}

	public void setLatitude(float latitude) {
		this.latitude = latitude;
	}

	public void setDateAdded(long dateAdded) {
		this.dateAdded = dateAdded;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLongitude(float longitude) {
		this.longitude = longitude;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public void setDateModified(long dateModified) {
		this.dateModified = dateModified;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public void setPrivate(int isPrivate) {
		this.isPrivate = isPrivate;
	}

	public void setDateTaken(long dateTaken) {
		this.dateTaken = dateTaken;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	public String getBucketDisplayName() {
		return bucketDisplayName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setMiniThumbMagic(int miniThumbMagic) {
		this.miniThumbMagic = miniThumbMagic;
	}

	public void setPicasaId(String picasaId) {
		this.picasaId = picasaId;
	}

	public void setBucketId(String bucketId) {
		this.bucketId = bucketId;
	}

	public void setBucketDisplayName(String bucketDisplayName) {
		this.bucketDisplayName = bucketDisplayName;
	}

	@Override
	public String toString() {
		// Labels each field with a column-style key such as _data or mime_type rather than the
		// Java field name.
		return "Images [_id=" + imageId
				+ ", _data=" + filePath
				+ ", _size=" + fileSize
				+ ", _display_name=" + displayName
				+ ", mime_type=" + mimeType
				+ ", title=" + title
				+ ", date_added=" + dateAdded
				+ ", date_modified=" + dateModified
				+ ", description=" + description
				+ ", picasa_id=" + picasaId
				+ ", isprivate=" + isPrivate
				+ ", latitude=" + latitude
				+ ", longitude=" + longitude
				+ ", datetaken=" + dateTaken
				+ ", orientation=" + orientation
				+ ", mini_thumb_magic=" + miniThumbMagic
				+ ", bucket_id=" + bucketId
				+ ", bucket_display_name=" + bucketDisplayName
				+ ", thumbnails=" + thumbnails
				+ "]";
	}

	@Override
	public boolean equals(Object o) {
		// The argument must be an Image and this image's filePath must be set, because the cast
		// and filePath.equals run without checks; an id match with a different path is not equal.
		Image img = (Image) o;
		return (imageId == img.getImageId()) && (filePath.equals(img.getFilePath()));
	}
}
