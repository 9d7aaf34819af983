/*
 * Groups Image objects under a name and a path. addImage appends to the list and getImageCount
 * counts that list, so the count follows the images added.
 */
package com.solbedor.media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Bucket implements Serializable {

	private String name;
	private int imageCount;
	private String path;
	private List<Image> images = new ArrayList<Image>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getImageCount() {
		return images.size();
	}

	public void setPath(String path) {
		this.path = path;
	}

	public List<Image> getImages() {
		return images;
	}

	/**
	 * Stores the caller's list itself, so later addImage calls change that same list.
	 */
	public void setImages(List<Image> images) {
		this.images = images;
	}

	public void addImage(Image image) {
		this.images.add(image);
	}

	@Override
	public String toString() {
		return "Bucket [name=" + name
				+ ", imageCount=" + imageCount
				+ ", path=" + path 
				+ ", images=" + images + "]";
	}

}
