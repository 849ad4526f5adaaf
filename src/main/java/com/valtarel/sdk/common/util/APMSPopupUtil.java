package com.valtarel.sdk.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Externalizable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 
 * APMS Dialog Popup UI 설정 Util
 * 
 */
public class APMSPopupUtil implements Externalizable {
	private Context mContext = null;
	private String mStrPackageName = "";
	private transient SharedPreferences mPref = null;
	/**
	 * All popup settings live in this map under string keys. Getters cast on read, so a value
	 * stored with the wrong type throws ClassCastException, and int getters throw
	 * NullPointerException when their key is absent.
	 */
	public HashMap<String, Object> mResData = new HashMap<String, Object>();	
	
	/**
	 * 
	 * ParmSetting
	 * 
	 * @param context
	 */
	public void setParmSetting(Context context) {
		mContext = context;
		// Must run before getSaveMapData, which needs mContext to find the files directory.
		mPref = mContext.getSharedPreferences("popupUI", 0);

	}
	
	/**
	 * getSaveMapData
	 * 
	 * HashMap Get the value.
	 */
	public HashMap<String, Object> getSaveMapData() {
		FileInputStream in = null;
		try {
	        // Reads the map saved in the "hashmap" file in the app's files directory.
	        File f = new File(mContext.getFilesDir(), "hashmap");
	        in = new FileInputStream(f);
	        
	        ObjectInputStream ois = new ObjectInputStream(in);
	        readExternal(ois);
			
		} catch (IOException e) {
			// On a missing or unreadable file, the error is printed and mResData comes back as it
			// was before the call.
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}	
		
		return mResData;
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// Must mirror writeExternal: exactly one SerializableClass object that holds the map.
		SerializableClass sc = (SerializableClass) in.readObject();       
		mResData = sc.mResData;
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		SerializableClass sc = new SerializableClass(mResData);
		out.writeObject(sc);
	}
	
	/**
	 * Get background color of popup.
	 */
	public String getPopUpBackColor(){
		return (String) mResData.get("popup_background_color");
	}
	
	/**
	 * Get popup background image resource.
	 */
	public int getPopupBackImgResource(){
		return (Integer) mResData.get("popup_background_res_id");
	}
	
	/**
	 * getTopLayoutFlag
	 * 
	 * top_layout_flag
	 */
	public Boolean getTopLayoutFlag(){
		// Returns null, not false, when the key is unset; unboxing that into a boolean throws
		// NullPointerException.
		return (Boolean) mResData.get("top_layout_flag");
	}
	
	/**
	 * Get top background color.
	 */
	public String getTopBackColor(){
		return (String) mResData.get("top_background_color");
	}
	
	/**
	 * Get top background image resource.
	 */
	public int getTopBackImgResource(){
		return (Integer) mResData.get("top_background_res_id");
	}
	
	/**
	 * Get top title type. [Image or Text]
	 */
	public String getTopTitleType(){
		return (String) mResData.get("top_title_type");
	}
	
	/**
	 * Get top title image resource.
	 */
	public int getTopTitleImgResource(){
		return (Integer) mResData.get("top_title_res_id");
	}
	
	/**
	 * Get top title text data.
	 */
	public String getTopTitleName(){
		return (String) mResData.get("top_title_text_data");
	}
	
	/**
	 * Get top text color.
	 */
	public String getTopTitleTextColor(){
		return (String) mResData.get("top_text_color");
	}
	
	/**
	 * Get top title text size.
	 */
	public int getTopTitleTextSize() {
		// Text sizes fall back when unset: 25 for the title, 15 for content and for bottom
		// buttons.
		if(mResData.containsKey("top_text_size")) {
			return (Integer) mResData.get("top_text_size");
		} else {
			return 25;
		}
	}
	
	/**
	 * Get content background color.
	 */
	public String getContentBackColor(){
		return (String) mResData.get("content_background_color");
	}
	
	/**
	 *  Get content background image resource.
	 */
	public int getContentBackImgResource(){
		return (Integer) mResData.get("content_background_res_id");
	}
	
	/**
	 * Get content text color.
	 */
	public String getContentTextColor(){
		return (String) mResData.get("content_text_color");
	}
	
	/**
	 * Get content text size.
	 */
	public int getContentTextSize() {
		if(mResData.containsKey("content_text_size")) {
			return (Integer) mResData.get("content_text_size");
		} else {
			return 15;
		}
	}
	
	/**
	 * Get bottom background image resource.
	 */
	public int getBottomBackImgResource(){
		// These two keys use a capital B. Map keys are case-sensitive, so writers must store them
		// with the same spelling.
		return (Integer) mResData.get("bottom_Background_res_id");
	}
	
	/**
	 * Returns the background color of the bottom button.
	 */
	public String getBottomBackColor(){
		return (String) mResData.get("bottom_Background_color");
	}	
	
	/**
	 * The number of text descriptions for the bottom button.
	 */
	public int getBottomTextBtnCount(){
		return (Integer) mResData.get("bottom_text_btn_count");
	}
	
	/**
	 * The number of rich interface descriptions of the bottom button.
	 */
	public int getBottomRichBtnCount(){
		return (Integer) mResData.get("bottom_rich_btn_count");
	}
	
	/**
	 * Returns the image resource used for the bottom button.
	 */
	public int[] getBottomBtnImageResource(){
		return (int[]) mResData.get("bottom_btn_res_id");
	}
	
	/**
	 * Return bottom button as image or text. [true: text, false: image]
	 */
	public Boolean getBottomTextViewFlag(){
		return (Boolean) mResData.get("bottom_btn_text_state");
	}
	
	/**
	 * Return name of text for bottom button.
	 */
	public String[] getBottomBtnTextName(){
		return (String[]) mResData.get("bottom_btn_text_name");
	}
	
	/**
	 * Return text text color for bottom button.
	 */
	public String getBottomBtnTextColor(){
		return (String) mResData.get("bottom_btn_text_color");
	}
	
	/**
	 * Return text size for bottom button.
	 */
	public int getBottomBtnTextSize() {
		if(mResData.containsKey("bottom_btn_text_size")) {
			return (Integer) mResData.get("bottom_btn_text_size");
		} else {
			return 15;
		}
	}
	
	/**
	 * The click event of the bottom button is processed with text[btnEventListener].
	 */
	public btnEventListener getTextBottomBtnClickListener(int BtnIndex) {
		if(mResData.containsKey("bottom_btn_text_clickListener")) {
			// BtnIndex must be below the stored array length, or ArrayIndexOutOfBoundsException is
			// thrown. A missing key gives null instead.
			return ((btnEventListener[])mResData.get("bottom_btn_text_clickListener"))[BtnIndex];
		} else {
			return null;
		}
	}
	
	/**
	 * The click event of the bottom button is processed with rich interface.[btnEventListener]
	 */
	public btnEventListener getRichBottomBtnClickListener(int BtnIndex) {
		if(mResData.containsKey("bottom_btn_rich_clickListener")) {
			return ((btnEventListener[])mResData.get("bottom_btn_rich_clickListener"))[BtnIndex];
		} else {
			return null;
		}
	}
	
	/**
	 * Get touch event listener. [touchEventListener]
	 */
	public touchEventListener getRichLinkTouchListener() {
		if(mResData.containsKey("web_link_rich_touchListener")) {
			return (touchEventListener) mResData.get("web_link_rich_touchListener");
		} else {
			return null;
		}
	}
	
	/**
	 * 
	 * getLayoutXMLTextResId
	 * 
	 * layout_text_res_id
	 */
	public int getLayoutXMLTextResId(){
		return (Integer) mResData.get("layout_text_res_id");
	}
	
	/**
	 * 
	 * getLayoutXMLRichResId
	 * 
	 * layout_rich_res_id
	 */
	public int getLayoutXMLRichResId(){
		return (Integer) mResData.get("layout_rich_res_id");
	}
	
	/**
	 * 
	 * getXMLTextButtonType 
	 * 
	 * xml_text_button_type
	 */
	public String[] getXMLTextButtonType(){
		return (String[]) mResData.get("xml_text_button_type");
	}
	
	/**
	 * 
	 * getXMLTextButtonTagName 
	 * 
	 * xml_text_button_tag_name
	 */
	public String[] getXMLTextButtonTagName(){
		return (String[]) mResData.get("xml_text_button_tag_name");
	}
	
	/**
	 * 
	 * getXMLRichButtonType
	 * 
	 * xml_rich_button_type
	 */
	public String[] getXMLRichButtonType(){
		return (String[]) mResData.get("xml_rich_button_type");
	}
	
	/**
	 * 
	 * getXMLRichButtonTagName
	 * 
	 * xml_rich_button_tag_name
	 */
	public String[] getXMLRichButtonTagName(){
		return (String[]) mResData.get("xml_rich_button_tag_name");
	}
	
	/**
	 * 
	 * getXmlAndDefaultFlag
	 * 
	 * xml_and_default_flag
	 */
	public Boolean getXmlAndDefaultFlag(){
		return (Boolean) mResData.get("xml_and_default_flag");
	}
	
	/**
	 * 
	 * setActivity 
	 * 
	 * popup_activity
	 */
	public void setActivity(Activity activity) {
		mResData.put("popup_activity", activity);
	}
	
	/**
	 * 
	 * setMsgId 
	 * 
	 */
	public void setMsgId(String msgId) {
		mResData.put("read_list", msgId);
	}
	
	/**
	 * 
	 * setWebLink 
	 * 
	 */
	public void setWebLinkUrl(String data) {
		mResData.put("pref_web_link_url", data);
	}
	
	/**
	 * Get the View to use to customize Popup UI. 
	 */
    public View getSerachView(View view, int viewNo, String viewTagName) {
        // The root view comes first, then its descendants level by level, so the shallowest
        // matching view wins.
        List<View> views = this.getAllChildrenBFS(view);
        boolean matched = false;
        int count = 0;
        
        for (View child : views) {
            // viewNo is the value from getViewType. 0, or any value outside 1-8, never matches.
            switch (viewNo) {
                case 1:
                    // Button extends TextView and ImageButton extends ImageView, so types 1 and 5
                    // also pick up those subclasses when the tag fits.
                    if (child instanceof TextView) {
                        matched = getMatchString(child, viewTagName);
                    }
                    break;
                case 2:
                    if (child instanceof LinearLayout) {
                        matched = getMatchString(child, viewTagName);
                    }
                    break;
                case 3:
                    if (child instanceof WebView) {
                        matched = getMatchString(child, viewTagName);
                    }
                    break;
                case 4:
                    if (child instanceof ProgressBar) {
                        matched = getMatchString(child, viewTagName);
                    }
                    break;
                case 5:
                    if (child instanceof ImageView) {
                        matched = getMatchString(child, viewTagName);
                    }
                    break;
                case 6:
                    if (child instanceof Button) {
                        matched = getMatchString(child, viewTagName);
                    }
                    break;
                case 7:
                    if (child instanceof ImageButton) {
                        matched = getMatchString(child, viewTagName);
                    }
                    break;
                case 8:
                    if (child instanceof RelativeLayout) {
                        matched = getMatchString(child, viewTagName);
                    }
                    break;
            }
           if (matched) {
        	   break;
           }
           count++;
        }
         // If nothing matches, count ends at views.size() and get throws IndexOutOfBoundsException,
         // so the tagged view must exist in the tree.
         return views.get(count);
    }
    
    /**
     * Return View type.
     */
	@SuppressLint("DefaultLocale")
	public int getViewType(String ViewName) {
    	int IdxType = 0;
    	
    	CLog.e(ViewName);
    	
    	// Matching ignores case, e.g. "TextView" and "textview" both give 1. A null name throws
    	// NullPointerException.
    	if(ViewName.toLowerCase(Locale.ENGLISH).equals("textview")) {
    		IdxType = 1;
    	} else if(ViewName.toLowerCase(Locale.ENGLISH).equals("linearlayout")) {
    		IdxType = 2;
    	} else if(ViewName.toLowerCase(Locale.ENGLISH).equals("webview")) {
    		IdxType = 3;
    	} else if(ViewName.toLowerCase(Locale.ENGLISH).equals("progressbar")) {
    		IdxType = 4;
    	} else if(ViewName.toLowerCase(Locale.ENGLISH).equals("imageview")) {
    		IdxType = 5;
    	} else if(ViewName.toLowerCase(Locale.ENGLISH).equals("button")) {
    		IdxType = 6;
    	} else if(ViewName.toLowerCase(Locale.ENGLISH).equals("imagebutton")) {
    		IdxType = 7;
    	} else if(ViewName.toLowerCase(Locale.ENGLISH).equals("relativelayout")) {
    		IdxType = 8;
    	} 

    	// Unknown names give 0, which getSerachView never matches.
    	return IdxType;
    }
    
    /**
     * Sort to find View. [BFS]
     * @param view
     */
    private List<View> getAllChildrenBFS(View view) {
        List<View> visited = new ArrayList<View>();
        List<View> unvisited = new ArrayList<View>();
        unvisited.add(view);
        
        while (!unvisited.isEmpty()) {
            // Taking from the front makes the list a FIFO queue, which gives breadth-first order.
            View child = unvisited.remove(0);
            visited.add(child);
            
            if (!(child instanceof ViewGroup)) continue;
            ViewGroup group = (ViewGroup) child;
            final int childCount = group.getChildCount();
            for (int i=0; i<childCount; i++) unvisited.add(group.getChildAt(i));
        }
        
        return visited;
    }
    
    /**
     * Compare the View tag with the values.
     * @param org
     * @param contents
     */
    private Boolean getMatchString(View org, String contents) {
		Boolean boolFlag = false;
		
		// A view without a tag never matches. Otherwise the tag's toString must equal contents
		// exactly.
		if (org.getTag() == null){
		} else if (org.getTag().toString().equals(contents)) {
			boolFlag = true;
		} else {
		}
		
		return boolFlag;
    }
    
    /**
     *  Interface to handle the button click event.[ button click event]
     *	This interface is an interface for rich interface.
     */
    public interface btnEventListener extends Serializable {
        /**
         * btnEventListener.onClick()
         */
    	public void onClick();
    }
    
    /**
     * Interface to handle the button click event.[ Web Link Touch event]
     * This interface is an interface for rich interface.
     */    
    public interface touchEventListener extends Serializable {
        /**
         * touchEventListener.onTouch()
         */
    	public void onTouch();
    }
    
}
