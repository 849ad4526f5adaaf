/*
 * Adapter for a RecyclerView that shows a list of search results, optionally headed by a row that
 * shows the user's current location. One list holds both kinds of row: a String at index 0 for the
 * location row, followed by SearchResult objects, and getItemViewType picks the layout from each
 * entry's runtime type. The view holders read their views from the binding fields that
 * onCreateViewHolder sets just before building them, so a holder must be built right after its
 * binding is inflated. Clicks on rows, hearts and edit checkboxes go to one registered
 * MyAroundItemOnClick callback, and edit mode, the extra bottom padding and the category id change
 * how rows are drawn.
 */
package com.talterel.map.cn.planner.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.databinding.ListItemPlannerPoiBinding;
import com.talterel.map.cn.databinding.ViewPlannerWhiteTitleBinding;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class PlannerPlaceRecMyAroundAdapter extends RecyclerView.Adapter {
    private static final int MYAROUND_VIEW = 1;
    private static final int LOCATION_VIEW = 2;

    private Context mContext;
    private Handler mHandler;
    /**
     * Holds mixed entries, a String for the location row and SearchResult for each result, so
     * every read checks or casts the type.
     */
    private ArrayList mItems;

    private boolean isLocationVisible = true;

    private String mLocation = "";

    /**
     * Holds only the most recently inflated result-row binding; ViewHolder's field initializers
     * copy its views when the holder is built.
     */
    private ListItemPlannerPoiBinding binding; //myaround
    private ViewPlannerWhiteTitleBinding locationBinding; //location

    private MyAroundItemOnClick myAroundItemOnClick;

    private boolean isListEdit = false;

    /**
     * Only the value 0 turns on the per-menu pin colours in setMenuPinColor; -1 and any other id
     * give every pin the blue background.
     */
    private int currentCategoryId = -1;

    public PlannerPlaceRecMyAroundAdapter() {

    }

    public PlannerPlaceRecMyAroundAdapter(Context mContext) {
        this.mContext = mContext;
        mHandler = new Handler();
    }

    /**
     * Replaces the contents with a location slot at index 0, even when mLocation is still empty,
     * followed by the results. It does not notify the RecyclerView, so the caller must. A null
     * list is ignored and keeps the old contents.
     */
    public void setDataSouce(ArrayList<SearchResult> items) {
        if (items == null) return;
        if (mItems == null) mItems = new ArrayList<>();
        mItems.clear();
        mItems.add(0, mLocation);
        mItems.addAll(items);
    }

    /**
     * Same as the overload above, but also stores the category id that setMenuPinColor reads on
     * the next bind.
     */
    public void setDataSouce(ArrayList<SearchResult> items, int categoryId) {
        if (items == null) return;
        currentCategoryId = categoryId;
        if (mItems == null) mItems = new ArrayList<>();
        mItems.clear();
        mItems.add(0, mLocation);
        mItems.addAll(items);
    }

    /**
     * An empty location is stored but not inserted. A non-empty one overwrites the String at index
     * 0 if there is one, or else is inserted there, so the list never holds two location rows.
     */
    public void addLocation(String location) {
        mLocation = location;
        if (!TextUtils.isEmpty(location)) {
            if (mItems == null) mItems = new ArrayList<>();
            if (isLocationShow()) {
                mItems.set(0, mLocation);
            } else {
                mItems.add(0, mLocation);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True when index 0 is a String, meaning the location row is present and every result index is
     * shifted up by one.
     */
    public boolean isLocationShow() {
        return mItems.size() > 0 && mItems.get(0) instanceof String;
    }

    /**
     * The change runs later through the Handler, on the thread whose Looper the Handler was
     * created on, rather than inside this call. Hiding removes the String at index 0; showing
     * re-adds it through addLocation, which does nothing unless mLocation is non-empty.
     */
    public void setLocationVisible(boolean checkVisible) {
        isLocationVisible = checkVisible;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (!isLocationVisible) {
                    if (isLocationShow()) {
                        mItems.remove(0);
                        notifyDataSetChanged();
                    }
                } else {
                    addLocation(mLocation);
                }
            }
        };
        mHandler.post(runnable);
    }

    public boolean isListEdit() {
        return isListEdit;
    }

    public void setListEdit(boolean listEdit) {
        isListEdit = listEdit;
        notifyDataSetChanged();
    }

    /**
     * Appends results after the current entries without notifying. mItems must already exist, for
     * example from setDataSouce.
     */
    public void addDataSouce(ArrayList<SearchResult> items) {
        if (items == null) return;
        mItems.addAll(items);
    }

    /**
     * Also removes the location row, so an empty list follows.
     */
    public void initData() {
        if (mItems != null) {
            mItems.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == MYAROUND_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_item_planner_poi, parent, false);
            // Must be set before the ViewHolder is built because the holder's field initializers
            // read this binding.
            binding = ListItemPlannerPoiBinding.bind(view);
            viewHolder = new ViewHolder(view);
        } else if (viewType == LOCATION_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.view_planner_white_title, parent, false);
            locationBinding = ViewPlannerWhiteTitleBinding.bind(view);
            viewHolder = new LocationViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Holders of this type are only made for SearchResult entries, so this cast matches
            // the type that getItemViewType chose.
            SearchResult item = (SearchResult) mItems.get(position);

            setMenuPinColor(viewHolder.plannerPoiTitleNum, item.getMenu());
            viewHolder.plannerPoiTitleNum.setVisibility(View.VISIBLE);
            // The number badge shows up to two digits: a typePoi of 7 shows "7", and 51 or more
            // shows "...".
            if (item.getTypePoi() > 50) {
                viewHolder.plannerPoiTitleNum.setText("...");
            } else {
                viewHolder.plannerPoiTitleNum.setText(String.valueOf(item.getTypePoi()));
            }
            viewHolder.plannerPoiTitle.setText(item.getCnName());
            if (!TextUtils.isEmpty(item.getHeadline())) {
                viewHolder.plannerPoiDesc.setVisibility(View.VISIBLE);
                viewHolder.plannerPoiDesc.setText(item.getHeadline());
            } else {
                viewHolder.plannerPoiDesc.setText("");
                viewHolder.plannerPoiDesc.setVisibility(View.GONE);
            }

            //대표 이미지
            if (!TextUtils.isEmpty(item.getdImage())) {
                viewHolder.plannerPoiImgParent.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getdImage()).into(viewHolder.plannerPoiImg);
            } else {
                viewHolder.plannerPoiImgParent.setVisibility(View.GONE);
            }

            //예약
            if (!TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y")) {
                viewHolder.plannerPoiReserParent.setVisibility(View.VISIBLE);
            } else {
                viewHolder.plannerPoiReserParent.setVisibility(View.GONE);
                viewHolder.plannerPoiDot2.setVisibility(View.GONE);
            }

            //쿠폰
            if (item.getCouponCount() > 0) {
                viewHolder.plannerPoiCouponParent.setVisibility(View.VISIBLE);
                viewHolder.plannerPoiCouponCnt.setText(item.getCouponCountStr());
            } else {
                viewHolder.plannerPoiCouponParent.setVisibility(View.GONE);
                viewHolder.plannerPoiDot1.setVisibility(View.GONE);
            }

            // 피드
            if (item.getFeedCount() > 0) {
                viewHolder.plannerPoiFeedParent.setVisibility(View.VISIBLE);
                viewHolder.plannerPoiFeedCnt.setText(item.getFeedCountStr());
            } else {
                viewHolder.plannerPoiFeedParent.setVisibility(View.GONE);
                viewHolder.plannerPoiDot3.setVisibility(View.GONE);
            }

            // 좋아요
            if (item.getLikeCount() > 0) {
                viewHolder.plannerPoiLikeCnt.setText(item.getLikeCountStr());
                viewHolder.plannerPoiLikeParent.setVisibility(View.VISIBLE);
            } else {
                viewHolder.plannerPoiLikeParent.setVisibility(View.INVISIBLE);
            }

            // getIsLike must not be null here, since equals is called on it directly.
            if (item.getIsLike().equals("Y")) {
                viewHolder.plannerPoiReviewHeartIcon.setChecked(true);
            } else {
                viewHolder.plannerPoiReviewHeartIcon.setChecked(false);
            }

            //dot의 위치를 표시해주기위한 작업
            boolean isReserGone = viewHolder.plannerPoiReserParent.getVisibility() == View.GONE;
            boolean isFeedGone = viewHolder.plannerPoiFeedParent.getVisibility() == View.GONE;
            boolean isLikeGone = viewHolder.plannerPoiLikeParent.getVisibility() == View.INVISIBLE;
            boolean isCouponGone = viewHolder.plannerPoiCouponParent.getVisibility() == View.GONE;

            //2
            if (!isReserGone && isFeedGone && isLikeGone && isCouponGone) {
                //dot2 공란
                viewHolder.plannerPoiDot2.setVisibility(View.GONE);
            } else if (!isReserGone) {
                viewHolder.plannerPoiDot2.setVisibility(View.VISIBLE);
            }

            //1
            if (!isCouponGone && isFeedGone && isLikeGone) {
                //dot1 공란
                viewHolder.plannerPoiDot1.setVisibility(View.GONE);
            } else if (!isCouponGone) {
                viewHolder.plannerPoiDot1.setVisibility(View.VISIBLE);
            }

            //3
            if (!isFeedGone && isLikeGone) {
                //dot3 공란
                viewHolder.plannerPoiDot3.setVisibility(View.INVISIBLE);
            } else {
                if (!isFeedGone) {
                    viewHolder.plannerPoiDot3.setVisibility(View.VISIBLE);
                }
            }

            // The position captured here is the adapter position at bind time, counting the
            // location row when it is present.
            viewHolder.plannerPoiReviewHeartIconParent.setOnClickListener(new OnSingleClickListener() {
                public void onSingleClick(View v) {
                    if (myAroundItemOnClick != null) {
                        myAroundItemOnClick.itemOnClick(viewHolder.plannerPoiReviewHeartIcon, position, item);
                    }
                }
            });

            viewHolder.plannerPoiParent.setOnClickListener(new OnClick(position, item));

            // In edit mode the checkbox mirrors the item's delete flag, and each click flips the
            // flag on the SearchResult itself. The new state is taken from the model, not from the
            // checkbox, before the callback is told.
            if (isListEdit) {
                viewHolder.plannerPoiCheckbox.setChecked(item.isMyJourneyDelCheck());
                viewHolder.plannerPoiCheckbox.setVisibility(View.VISIBLE);
                viewHolder.plannerPoiCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean isClicked = !item.isMyJourneyDelCheck();
                        item.setMyJourneyDelCheck(isClicked);
                        viewHolder.plannerPoiCheckbox.setChecked(isClicked);

                        if (myAroundItemOnClick != null) {
                            myAroundItemOnClick.itemOnClick(viewHolder.plannerPoiCheckbox, position, item);
                        }
                    }
                });
            } else {
                // Outside edit mode each row clears its item's delete flag as it binds, so marks
                // made earlier are dropped for rows that are drawn again.
                item.setMyJourneyDelCheck(false);
                viewHolder.plannerPoiCheckbox.setChecked(false);
                viewHolder.plannerPoiCheckbox.setVisibility(View.GONE);
            }

            // When the hidden part is visible, the last row gets bottom padding of half the screen
            // height. On a 1920 px tall display that is 960 px, enough to scroll the final result
            // well up the screen.
            if (hiddenPartVisible && position == mItems.size() - 1) {
                viewHolder.plannerParent.setPadding(0, 0, 0, mContext.getResources().getDisplayMetrics().heightPixels / 2);
            } else {
                viewHolder.plannerParent.setPadding(0, 0, 0, 0);
            }

        } else if (holder instanceof LocationViewHolder) {
            LocationViewHolder locationViewHolder = (LocationViewHolder) holder;

            // Only index 0 is filled in; a location holder at any other position keeps whatever it
            // showed before.
            if (position == 0) {
                locationViewHolder.titleParent.setVisibility(View.VISIBLE);

                String location;

                if (TextUtils.isEmpty(mLocation)) {
                    location = mContext.getResources().getString(R.string.string_whereIAm_empty);
                } else {
                    // The location is put in place of the literal "{location}" placeholder in the
                    // string resource.
                    location = mContext.getResources().getString(R.string.string_whereIAm).replace("{location}", mLocation);
                }

                locationViewHolder.titleText.setText(location);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mItems == null) return 0;
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only String and SearchResult entries map to the two layouts defined here; anything else
        // falls through to the default type.
        if (mItems.get(position) != null) {
            if (mItems.get(position) instanceof SearchResult) {
                return MYAROUND_VIEW;
            } else if (mItems.get(position) instanceof String) {
                return LOCATION_VIEW;
            }
        }

        return super.getItemViewType(position);
    }

    /**
     * The field initializers run during construction and copy views from the shared binding field,
     * so each holder is tied to the binding inflated just before it.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout plannerParent = binding.plannerItemParent;
        LinearLayout plannerPoiParent = binding.plannerPoiParent;
        RelativeLayout plannerPoiImgParent = binding.plannerPoiImgParent;
        ImageView plannerPoiImg = binding.plannerPoiImg;
        TextView plannerPoiTitleNum = binding.viewHomeMapBusTitleNum;
        TextView plannerPoiTitle = binding.plannerPoiTitle;
        TextView plannerPoiDesc = binding.plannerPoiDesc;
        LinearLayout plannerPoiCouponParent = binding.plannerPoiCouponParent;
        TextView plannerPoiCouponTxt = binding.plannerPoiCouponTxt;
        TextView plannerPoiCouponCnt = binding.plannerPoiCouponCnt;
        LinearLayout plannerPoiReserParent = binding.plannerPoiReserParent;
        TextView plannerPoiReserTxt = binding.plannerPoiReserTxt;
        LinearLayout plannerPoiFeedParent = binding.plannerPoiFeedParent;
        TextView plannerPoiFeedTxt = binding.plannerPoiFeedTxt;
        TextView plannerPoiFeedCnt = binding.plannerPoiFeedCnt;
        LinearLayout plannerPoiLikeParent = binding.plannerPoiLikeParent;
        TextView plannerPoiLikeTxt = binding.plannerPoiLikeTxt;
        TextView plannerPoiLikeCnt = binding.plannerPoiLikeCnt;
        ImageView plannerPoiDot1 = binding.plannerPoiDot1;
        ImageView plannerPoiDot2 = binding.plannerPoiDot2;
        ImageView plannerPoiDot3 = binding.plannerPoiDot3;
        CheckBox plannerPoiReviewHeartIcon = binding.plannerPoiReviewHeartIcon;
        LinearLayout plannerPoiReviewHeartIconParent = binding.plannerPoiReviewHeartIconParent;
        FrameLayout plannerPoiBottomLine = binding.plannerPoiBottomLine;
        CheckBox plannerPoiCheckbox = binding.plannerPoiCheckbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Reads its views from locationBinding in the same way, so it depends on the inflate step just
     * before it.
     */
    private class LocationViewHolder extends RecyclerView.ViewHolder {
        LinearLayout titleParent = locationBinding.titleParent;
        TextView titleText = locationBinding.titleText;

        public LocationViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Click handler that remembers the row's position and item at bind time and forwards them to
     * the registered callback. The no-argument form leaves position 0 and item null.
     */
    private class OnClick extends OnSingleClickListener {
        int position;
        SearchResult item;

        public OnClick() {

        }

        public OnClick(int position, SearchResult item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            if (myAroundItemOnClick != null) {
                myAroundItemOnClick.itemOnClick(v, position, item);
            }
        }
    }

    /**
     * Single callback for row taps, heart taps and edit checkbox taps; the view argument tells
     * them apart.
     */
    public interface MyAroundItemOnClick {
        void itemOnClick(View view, int position, SearchResult item);
    }

    public void setMyAroundItemOnClick(MyAroundItemOnClick myAroundItemOnClick) {
        this.myAroundItemOnClick = myAroundItemOnClick;
    }

    private boolean hiddenPartVisible = false;

    /**
     * Rebinds everything so the last row's bottom padding is recalculated.
     */
    public void setHiddenPartVisible(boolean checkVisible) {
        hiddenPartVisible = checkVisible;
        notifyDataSetChanged();
    }

    /**
     * Takes a position counted among results only, and adds one when the location row occupies
     * index 0. The like flag is set to the opposite of isCheck: true stores "N" and false stores
     * "Y". The given count replaces the stored one.
     */
    public void forumLike(int position, boolean isCheck, int likeCount) {
        if (isLocationShow()) position = position + 1;
        if (isCheck) {
            ((SearchResult) mItems.get(position)).setIsLike("N");
        } else {
            ((SearchResult) mItems.get(position)).setIsLike("Y");
        }
        ((SearchResult) mItems.get(position)).setLikeCount(likeCount);
        notifyDataSetChanged();
    }

    /**
     * The position is an adapter index, so it includes the location row when that row is present.
     */
    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Chooses the pin background from menuType 1 to 6 only in category 0. Any other menu value, or
     * any other category, gets the blue pin.
     */
    private void setMenuPinColor(TextView typePoiTextView, int menuType) {
        if (currentCategoryId == 0) {
            switch (menuType) {
                case 1://구매
                    typePoiTextView.setBackgroundResource(R.drawable.poi_store);
                    break;
                case 2://쇼핑
                    typePoiTextView.setBackgroundResource(R.drawable.poi_shopping);
                    break;
                case 3://관광
                    typePoiTextView.setBackgroundResource(R.drawable.poi_spot);
                    break;
                case 4://뷰티&병원
                    typePoiTextView.setBackgroundResource(R.drawable.poi_beauty);
                    break;
                case 5://액티비티
                    typePoiTextView.setBackgroundResource(R.drawable.poi_tour);
                    break;
                case 6://교통&숙소
                    typePoiTextView.setBackgroundResource(R.drawable.poi_hotel);
                    break;
                default:
                    typePoiTextView.setBackgroundResource(R.drawable.poi_blue);
            }
        } else {
            typePoiTextView.setBackgroundResource(R.drawable.poi_blue);
        }
    }
}
