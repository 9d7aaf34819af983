/*
 * Serializable bean for one photo entry holding text values, ordering numbers and a selection
 * flag, each with a plain getter and setter and no checks or derived values. Unset strings stay
 * null and unset numbers stay 0.
 */
package com.solbedor.media;

import java.io.Serializable;

public class PhotoSettings implements Serializable{
	private String title;
	private String url;
	private String path;
	private int count;
	/**
	 * rank, position and sortOrder are independent ints; nothing here keeps them consistent with
	 * each other.
	 */
	private int rank;
	private int position;
	private int sortOrder;
	private String note;
	private int level;
	
	private String tag;
	private boolean selected=false;//选中图片按钮
	

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public int getRank() {
		return rank;
	}
	public void setRank(int rank) {
		this.rank = rank;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public int getSortOrder() {
		return sortOrder;
	}
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public boolean isSelected() {
		return selected;
	}
	/**
	 * Only sets the flag; no other field changes with it.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	
}
