package com.talterel.map.cn.roadsearch.model;

/**
 * One step of a route: the start, a station, a transfer or the destination. tag is "Start",
 * "Dest" or the kind of step; x and y are KATECH coordinates. more, moreOpened, toggleTargetPos
 * and index are set by the screen for the expandable list and the markers.
 */
public class Moves {
	String tag = "";
	String sid = "";
	String title = "";
	String info = "";
	String brief = "";
	String gateinfo = "";
	String lineColor = "";
	String x = "0", y = "0";
	boolean last;
	int warning;
	String index = "";
	boolean more;
	boolean moreOpened;
	int toggleTargetPos = -1;

	public String getTag() {
		return tag;
	}

	public String getSid() {
		return sid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getBrief() {
		return brief;
	}

	public String getGateinfo() {
		return gateinfo;
	}

	public String getLineColor() {
		return lineColor;
	}

	public String getX() {
		return x;
	}

	public String getY() {
		return y;
	}

	public boolean isLast() {
		return last;
	}

	public int getWarning() {
		return warning;
	}

	public void setWarning(int warning) {
		this.warning = warning;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public boolean isMore() {
		return more;
	}

	public void setMore(boolean more) {
		this.more = more;
	}

	public boolean isMoreOpened() {
		return moreOpened;
	}

	public void setMoreOpened(boolean moreOpened) {
		this.moreOpened = moreOpened;
	}

	public int getToggleTargetPos() {
		return toggleTargetPos;
	}

	public void setToggleTargetPos(int toggleTargetPos) {
		this.toggleTargetPos = toggleTargetPos;
	}
}
