/*
 * Keeps the photo-picker state that the feed editing fragments share through one process-wide
 * instance: the candidate image paths, the selected paths in the order they were picked, and
 * per-path rotation degrees with the paths of rotated copies. Pickers toggle selection with
 * checked() and ask canCheck() first, which needs setMaxCount and setAddedAttachmentCount set
 * beforehand. deliverResult swaps each selected path for its rotated copy where one exists, hands
 * the list to the FeedEditFragment two steps up the target-fragment chain and closes the picker
 * fragments. init() clears the collections but leaves both counters as they were.
 */
package com.talterel.map.cn.common.util;

import androidx.fragment.app.Fragment;

import com.talterel.map.cn.common.BaseFragment;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.feed.fragment.FeedEditFragment;
import com.talterel.map.cn.feed.fragment.FeedEditPhotoListFragment;
import com.talterel.map.cn.feed.fragment.FeedEditPhotoSelectListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class PhotoDataDelegate {
	public static final String TAG = "PhotoDataDelegate";

	private static PhotoDataDelegate instance = new PhotoDataDelegate();
	public static final PhotoDataDelegate getInstance(){
		return instance;
	}
	
	private ArrayList<String> imageList = new ArrayList<>();
	private LinkedList<String> checkedList = new LinkedList<>();

	private HashMap<String, Integer> degreeMap = new HashMap<>();
	private HashMap<String, String> rotatedMap = new HashMap<>();

	/**
	 * Returns the live list, so changes made by a caller alter the shared state.
	 */
	public ArrayList<String> getImageList() {
		return imageList;
	}

	public LinkedList<String> getCheckedList() {
		return checkedList;
	}

	private int addedAttachmentCount;

	public void setAddedAttachmentCount(int addedAttachmentCount) {
		this.addedAttachmentCount = addedAttachmentCount;
	}

	private int maxCount;

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getDegree(String path){
		int degree = 0;
		if(degreeMap.containsKey(path))
			degree = degreeMap.get(path);

		return degree;
	}

	/**
	 * Only positive degrees are stored; zero or a negative value removes the entry, so getDegree
	 * then reports 0.
	 */
	public void setDegree(String path, int degree){
		if(degree > 0)
			degreeMap.put(path, degree);
		else
			degreeMap.remove(path);
	}

	public void setRotated(String path, String rotated){
		if(rotated != null)
			rotatedMap.put(path, rotated);
		else
			rotatedMap.remove(path);
	}

	private PhotoDataDelegate(){
		init();
	}
	
	public void init(){
		imageList.clear();
		checkedList.clear();
		degreeMap.clear();
		rotatedMap.clear();
	}

	public void setImageList(List<String> imageList) {
		this.imageList.clear();
		if (imageList != null) {
			this.imageList.addAll(imageList);
		}
	}

	/**
	 * Only the upper bound is checked: a position at or past the end gives null, and a negative
	 * one throws.
	 */
	public String getOriginal(int position){
		String path = null;
		if(position < imageList.size()) {
			path = imageList.get(position);
		}
		return path;
	}

	/**
	 * With a positive degree this returns the rotatedMap entry, which is null if setRotated was
	 * never called for that path.
	 */
	public String getRotated(int position){
		String path = null;
		if(position < imageList.size()){
			path = imageList.get(position);
			if(getDegree(path) > 0)
				path = rotatedMap.get(path);
		}
		return path;
	}

	public String getRotated(String path){
		if(rotatedMap.containsKey(path))
			path = rotatedMap.get(path);

		return path;
	}

	/**
	 * Example: max 10, already attached 3 and 6 checked gives 7 > 6, so one more may be checked;
	 * at 7 checked it returns false.
	 */
	public boolean canCheck() {
		return (maxCount - addedAttachmentCount) > checkedList.size();
	}

	public int getCheckedIndex(String path) {
		if (!checkedList.isEmpty()) {
			int size = checkedList.size();
			for (int i = 0; i < size; i++) {
				if (checkedList.get(i).equals(path)) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Any existing entry is removed first, so a path never appears twice and checking it again
	 * moves it to the end of the selection order.
	 */
	public void checked(String path, boolean checked) {
		int checkedIndex = getCheckedIndex(path);
		if (checkedIndex > -1) {
			checkedList.remove(checkedIndex);
		}
		if (checked) {
			checkedList.add(path);
		}
	}
	
	/**
	 * The fragment must be a FeedEditPhotoSelectListFragment; the result is sent and the target is
	 * read before finish(), so the photo list fragment it points to can still be closed
	 * afterwards.
	 */
	public void deliverResult(BaseFragment fragment) {
		ArrayList<String> list = new ArrayList<String>();
		if (!checkedList.isEmpty()) {
			for (String path : checkedList) {
				list.add(getRotated(path));
			}
		}
		if(fragment.isAdded()) {
			FeedEditPhotoSelectListFragment selectListFragment = ((FeedEditPhotoSelectListFragment) fragment);
			sendResult(selectListFragment, list);
			BaseFragment target = (BaseFragment)selectListFragment.getTargetFragment();
			selectListFragment.finish();
			if((target instanceof FeedEditPhotoListFragment) && target.isAdded()){
				((FeedEditPhotoListFragment)target).finish();
			}
		}
	}

	/**
	 * An empty selection sends nothing, though deliverResult still closes the fragments.
	 */
	private void sendResult(BaseModalFragment fragment, ArrayList<String> list) {
		if (list.isEmpty()) {
			return;
		}

		Fragment target = fragment.getTargetFragment();
		Fragment lastTarget = target.getTargetFragment();
		if(lastTarget instanceof FeedEditFragment){
			FeedEditFragment feedEditFragment = (FeedEditFragment) lastTarget;
			feedEditFragment.showPhotoSelectedFiles(list);
		}
	}
}
