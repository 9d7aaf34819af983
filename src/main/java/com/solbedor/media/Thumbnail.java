/*
 * Serializable thumbnail record with setters only; toString is the only way its values are read,
 * and it labels them with column-style keys. Image holds one through setThumbnails.
 */
package com.solbedor.media;

import java.io.Serializable;

public class Thumbnail implements Serializable {

	private int thumbnailId;
	private String filePath;
	/**
	 * Stored as given; nothing here checks it against any Image's id.
	 */
	private int imageId;
	private int kind;
	private int width;
	private int height;

	public void setThumbnailId(int thumbnailId) {
		this.thumbnailId = thumbnailId;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	@Override
	public String toString() {
		return "Thumbnails [_id=" + this.thumbnailId
				+ ", _data=" + filePath
				+ ", image_id=" + this.imageId
				+ ", kind=" + this.kind
				+ ", width=" + this.width
				+ ", height=" + this.height
				+ "]";
	}
}
