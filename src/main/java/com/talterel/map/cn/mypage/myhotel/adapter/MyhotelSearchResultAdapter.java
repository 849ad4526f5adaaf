/*
 * Shows hotel search results in a RecyclerView whose backing list mixes types: index 0 is the
 * Integer result count and each later index is a Hotel. setSearchHotelData writes the count and
 * then the hotels, addSearchHotelData appends further hotels, and getItemViewType maps position 0
 * to the count row and the rest to hotel rows. The count row either embeds a zero-result panel or
 * shows a share button. Taps on hotel rows and on the zero-result options all reach the single
 * ClickListener set by the caller.
 */
package com.talterel.map.cn.mypage.myhotel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemMyhotelResultBinding;
import com.talterel.map.cn.databinding.ListItemSearchResultCountBinding;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.mypage.myhotel.model.Hotel;
import com.talterel.map.cn.mypage.myhotel.model.SearchHotelResponse;

import java.util.ArrayList;

public class MyhotelSearchResultAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private String mKeyword;
    /**
     * Raw list shared by both row types; only the no-argument constructor creates it, so with the
     * other constructors setSearchHotelData or setZeroHotelList must run before addSearchHotelData
     * or initData.
     */
    private ArrayList mItems;

    /**
     * Most recent bindings from onCreateViewHolder; each holder constructor reads its views from
     * these fields, so it must run right after the matching bind call.
     */
    private ListItemMyhotelResultBinding binding;
    private ListItemSearchResultCountBinding countBinding;
    /**
     * Marks the zero-result panel added inside the count row, so a rebind can find it instead of
     * adding a duplicate, and a later non-zero count can remove it.
     */
    private static final String ZERO_VIEW_TAG = "search_hotel_zero_view";

    private static final int COUNT_VIEW = 0;
    private static final int LIST_VIEW = 1;

    private ClickListener clickListener;
    /**
     * Shared by all three zero-result options; it reports position 0 with a null hotel, which the
     * caller can tell apart from a hotel tap.
     */
    private View.OnClickListener onClickSearchZero = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(clickListener != null) {
                clickListener.onClick(v, 0, null);
            }
        }
    };


    public MyhotelSearchResultAdapter() {
        mItems = new ArrayList();
    }

    public MyhotelSearchResultAdapter(Context context) {
        mContext = context;
    }

    public MyhotelSearchResultAdapter(Context context, String keyword) {
        mContext = context;
        mKeyword = keyword;
    }

    /**
     * Leaves a lone count of 0 for the empty-result layout; it does not notify, so the
     * RecyclerView shows it on the next refresh.
     */
    public void setZeroHotelList() {
        if(mItems == null) {
            mItems = new ArrayList();
        }

        initData();
        mItems.add(0);
    }

    public void setSearchHotelData(SearchHotelResponse response) {
        // A null response leaves the current rows unchanged.
        if(response == null) return;

        if(mItems == null) {
            mItems = new ArrayList();
        }

        // The count must go in before the hotels, since every read of index 0 casts it to int and
        // every later index is cast to Hotel.
        initData();
        mItems.add(response.getCount());
        mItems.addAll(response.getHotelList());
        notifyDataSetChanged();
    }

    /**
     * Appends more hotels after the existing count and hotels; the count at index 0 is not
     * updated.
     */
    public void addSearchHotelData(ArrayList<Hotel> items) {
        if(items == null) return;
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void initData() {
        mItems.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == COUNT_VIEW) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result_count, parent, false);
            countBinding = ListItemSearchResultCountBinding.bind(v);
            return new CountViewHolder(v);
        } else if(viewType == LIST_VIEW) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_myhotel_result, parent, false);
            binding = ListItemMyhotelResultBinding.bind(v);
            return new ViewHolder(v);
        } else {
            return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
       if(holder instanceof CountViewHolder) {
            CountViewHolder countViewHolder = (CountViewHolder)holder;
            // Unboxes the Integer stored at index 0 by setSearchHotelData or setZeroHotelList.
            int count = (int)mItems.get(0);

            ImageUtil.setCountTextColor(mContext, countViewHolder.countText,
                    mContext.getString(R.string.string_search_result_count), String.valueOf(count));

           ViewGroup countParent = (ViewGroup) countViewHolder.itemView;
           // Zero count with the panel already present: only the share button needs hiding.
           if(count == 0 && countParent.findViewWithTag(ZERO_VIEW_TAG) != null) {
               countViewHolder.shareImg.setVisibility(View.GONE);
           } else if(count == 0) {
               // First zero-count bind: builds the panel, hides its all-results option and routes
               // the remaining three options through onClickSearchZero, then appends the panel as
               // the last child of the count row.
               View layout = LayoutInflater.from(mContext).inflate(R.layout.view_search_categorie_zero,null);
               layout.setTag(ZERO_VIEW_TAG);
               layout.findViewById(R.id.search_result_zero_all_parent).setVisibility(View.GONE);
               layout.findViewById(R.id.search_result_zero_categorie_parent).setOnClickListener(onClickSearchZero);
               layout.findViewById(R.id.search_result_zero_keyword_parent).setOnClickListener(onClickSearchZero);
               layout.findViewById(R.id.search_result_zero_address_parent).setOnClickListener(onClickSearchZero);

               countParent.addView(layout);
               countViewHolder.shareImg.setVisibility(View.GONE);
           } else {
               // Non-zero count: removes the zero panel if a previous bind added one; the tag
               // check before adding keeps at most one, so the loop stops at the first match.
               for (int i = 0; i < countParent.getChildCount(); i++) {
                   View view = countParent.getChildAt(i);
                   if (view.getTag() != null && view.getTag().equals(ZERO_VIEW_TAG)) {
                       countParent.removeView(view);
                       break;
                   }
               }
               countViewHolder.shareImg.setVisibility(View.VISIBLE);
               countViewHolder.shareImg.setOnClickListener(new OnSingleClickListener() {
                   @Override
                   public void onSingleClick(View view) {
                       // The keyword is URI-encoded and appended as the last path segment of the
                       // share link, and it also becomes the dialog title.
                       String shareUrl = "https://map.example/ssearch" + "/" + Uri.encode(mKeyword);
                       String title = mKeyword;
                       SnsShareDialog shareDialog = new SnsShareDialog(mContext, shareUrl, title);

                       shareDialog.show();
                   }
               });
           }
       } else if (holder instanceof ViewHolder) {
           ViewHolder viewHolder = (ViewHolder) holder;
           Hotel hotel = (Hotel) mItems.get(pos);

           // pos 1 is the first hotel, directly under the count row, so it gets no top margin.
           if (pos == 1) {
               viewHolder.myhotelResultTopMargin.setVisibility(View.GONE);
           } else {
               viewHolder.myhotelResultTopMargin.setVisibility(View.VISIBLE);
           }
           viewHolder.myhotelResultTitleNum.setVisibility(View.VISIBLE);

           // Numbers above 50 collapse to an ellipsis: a value of 12 is shown as 12, while 51
           // becomes three dots.
           if (hotel.getTypeHotel() > 50) {
               viewHolder.myhotelResultTitleNum.setText("...");
           } else {
               String title = String.valueOf(hotel.getTypeHotel());
               viewHolder.myhotelResultTitleNum.setText(title);
           }

           viewHolder.myhotelResultTitle.setText(hotel.getCnName());
           viewHolder.myhotelResultSubTitle.setVisibility(View.GONE);

           // Prefers the old address. Only when it is empty is the new address used, with the
           // extra detail appended directly and no separator; each missing part contributes an
           // empty string.
           String address = "";
           if (!TextUtils.isEmpty(hotel.getHotelAddr().getOldAddr())) {
               address = hotel.getHotelAddr().getOldAddr();
           }
           if (TextUtils.isEmpty(address)) {
               address = TextUtils.isEmpty(hotel.getHotelAddr().getNewAddr()) ? "" : hotel.getHotelAddr().getNewAddr();
               address += TextUtils.isEmpty(hotel.getHotelAddr().getEtc()) ? "" : hotel.getHotelAddr().getEtc();
           }
           viewHolder.myhotelResultTitleContent.setText(address);

           if (TextUtils.isEmpty(hotel.getdImage())) {
               // Clearing the tag makes any load still pending for a previous hotel in this
               // recycled row fail its tag check and be ignored.
               viewHolder.myhotelResultMainImg.setTag(null);
               viewHolder.myhotelResultMainImg.setVisibility(View.GONE);
               viewHolder.myhotelResultMainImgSub.setVisibility(View.VISIBLE);
           } else {
               // Visibilities switch to the loaded image only on success. Until then, or after a
               // failed load, the placeholder is shown; a result for a rebound row is ignored.
               final String imageUrl = hotel.getdImage();
               viewHolder.myhotelResultMainImg.setTag(imageUrl);
               viewHolder.myhotelResultMainImg.setVisibility(View.GONE);
               viewHolder.myhotelResultMainImgSub.setVisibility(View.VISIBLE);
               Glide.with(mContext).load(imageUrl).into(new SimpleTarget<Drawable>() {
                   @Override
                   public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                       if (!imageUrl.equals(viewHolder.myhotelResultMainImg.getTag())) return;
                       viewHolder.myhotelResultMainImg.setVisibility(View.VISIBLE);
                       viewHolder.myhotelResultMainImgSub.setVisibility(View.GONE);
                       viewHolder.myhotelResultMainImg.setImageDrawable(drawable);
                   }

                   @Override
                   public void onLoadFailed(@Nullable Drawable errorDrawable) {
                       super.onLoadFailed(errorDrawable);
                   }
               });
           }

           // Only the exact value Y shows the marker text; any other value hides it.
           if (hotel.getAvailable().equals("Y")) {
               viewHolder.myhotelRvText.setVisibility(View.VISIBLE);
           } else {
               viewHolder.myhotelRvText.setVisibility(View.GONE);
           }

           // All three tap areas get the same listener type carrying pos and hotel; the caller
           // tells them apart by the view passed back.
           viewHolder.myhotelResultParent.setOnClickListener(new OnClickListener(pos, hotel));
           viewHolder.myhotelResultRegisterParent.setOnClickListener(new OnClickListener(pos, hotel));
           viewHolder.myhotelResultViewParent.setOnClickListener(new OnClickListener(pos, hotel));
       }
    }

    @Override
    public int getItemCount() {
        // No rows at all until the list exists, unlike a filled list, which always starts with the
        // count row.
        if(mItems == null) return 0;
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return COUNT_VIEW;
        } else {
            return LIST_VIEW;
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout myhotelResultTopMargin;
        private LinearLayout myhotelResultParent, myhotelResultBottomParent;
        private ImageView myhotelResultMainImg;
        private FrameLayout myhotelResultMainImgSub;
        private LinearLayout myhotelResultContentParent;
        private TextView myhotelResultTitle, myhotelResultSubTitle, myhotelResultTitleContent, myhotelResultRegisterText, myhotelResultViewText;
        private LinearLayout myhotelResultRegisterParent, myhotelResultViewParent;
        private ImageView myhotelResultRegisterImg, myhotelResultViewImg;
        private TextView myhotelResultTitleNum;

        private TextView myhotelRvText;

        public ViewHolder(@NonNull View v) {
            super(v);
            myhotelResultTopMargin = binding.myhotelResultTopMargin;
            myhotelResultParent = binding.myhotelResultParent;
            myhotelResultBottomParent = binding.myhotelResultBottomParent;
            myhotelResultMainImg = binding.myhotelResultMainImg;
            myhotelResultMainImgSub = binding.myhotelResultMainImgSub;
            myhotelResultContentParent = binding.myhotelResultContentParent;
            myhotelResultTitle = binding.myhotelResultTitle;
            myhotelResultSubTitle = binding.myhotelResultSubTitle;
            myhotelResultTitleContent = binding.myhotelResultTitleContent;
            myhotelResultRegisterParent = binding.myhotelResultRegisterParent;
            myhotelResultRegisterImg = binding.myhotelResultRegisterImg;
            myhotelResultRegisterText = binding.myhotelResultRegisterText;
            myhotelResultViewParent = binding.myhotelResultViewParent;
            myhotelResultViewImg = binding.myhotelResultViewImg;
            myhotelResultViewText = binding.myhotelResultViewText;
            myhotelResultTitleNum = binding.myhotelResultTitleNum;
            myhotelRvText = binding.myhotelRvText;
        }
    }

    private class CountViewHolder extends RecyclerView.ViewHolder {

        private TextView countText;
        private ImageButton shareImg;

        public CountViewHolder(@NonNull View v) {
            super(v);
            countText = countBinding.searchResultText;
            shareImg = countBinding.searchResultShare;
        }
    }

    /**
     * Captures the row position and hotel at bind time and forwards them through onSingleClick to
     * the adapter's ClickListener, if one is set.
     */
    private class OnClickListener extends OnSingleClickListener {

        int position;
        Hotel item;

        public OnClickListener() {};

        public OnClickListener(int position, Hotel item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            if(clickListener != null) {
                clickListener.onClick(v, position, item);
            }
        }
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the tapped view with either a hotel row's position and Hotel, or position 0 and
     * null from a zero-result option.
     */
    public interface ClickListener {
        void onClick(View v, int position, Hotel item);
    }


}
