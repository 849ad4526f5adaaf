/*
 * Feeds a RecyclerView with address-search results held in one mixed list: index 0 holds the
 * result count as an Integer and renders as a header row, an optional RsAddr for the entered
 * address may follow, then SearchResult entries. setSearchAddressData or setZeroData fills the
 * list, addSearchAddressData appends later pages, and each call ends with a full refresh.
 * onCreateViewHolder inflates a layout and stores its binding in a field, and the holder
 * constructor reads that field, so the two steps must stay paired. onBindViewHolder picks a branch
 * by the element's runtime type, and each clickable area forwards taps to the registered
 * ClickListener with the item and its index minus the header.
 */
package com.talterel.map.cn.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemSearchResultBinding;
import com.talterel.map.cn.databinding.ListItemSearchResultCountBinding;
import com.talterel.map.cn.databinding.ViewSearchCategorieZeroBinding;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.search.model.res.RsAddr;
import com.talterel.map.cn.search.model.res.SearchAddressResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

// 검색결과
public class SearchAddResultListAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate the zero-results panel and to load strings, colours and Glide images; the
     * no-argument constructor leaves it null, so binding rows needs the Context constructor.
     */
    private Context mContext;
    /**
     * Mixed list: an Integer count at index 0, then at most one RsAddr, then SearchResult items;
     * onBindViewHolder casts by position and type, so this order must hold.
     */
    private ArrayList mItems;
    /**
     * View type for position 0; setZeroData also stores this same value 0 as the count, and that
     * count is what makes the header show the zero-results panel.
     */
    private final static int COUNT_VIEW = 0;
    private final static int LIST_VIEW = 1;
    private ClickListener clickListener;

    /**
     * Binding of the most recently inflated result row; it only matches a holder right after
     * onCreateViewHolder sets it and the ViewHolder constructor copies its views.
     */
    private ListItemSearchResultBinding binding;

    /**
     * Binding of the most recently inflated header; onBindViewHolder edits the header through this
     * field rather than through holder-local views.
     */
    private ListItemSearchResultCountBinding countBinding;

    /**
     * Last response given to setSearchAddressData; getItemRsAddr reads its RsAddr.
     */
    SearchAddressResponse resBody;

    /**
     * Compared against "new_address" and "old_address" to choose which address form becomes the
     * title, the subtitle and the share title.
     */
    String addKey;

    int typeAdd;
    /**
     * Code of the entered-address record; when it is non-empty, the header's share button is shown
     * and its link is built from this value.
     */
    String mDcode;
    /**
     * Share dialog title: the new address when addKey is "new_address", otherwise the old address.
     */
    String mAddress;

    public SearchAddResultListAdapter(){}

    public SearchAddResultListAdapter(Context context){
        this.mContext = context;
    }

    // 검색결과가 없는경우 카테고리 추천
    public void setZeroData(){
        // Creates the list lazily so that initData's clear has a list to act on.
        if (mItems == null) {
            mItems = new ArrayList();
        }
        // Leaves only the header; its value 0 makes onBindViewHolder show the category suggestions
        // and hide sharing.
        initData();
        // 카테고리를 추천해주고
        mItems.add(COUNT_VIEW);
        notifyDataSetChanged();
    }


    /**
     * Appends the header count, the optional entered-address row and the first result page. It
     * does not clear mItems, so the count sits at index 0 only if the list was empty beforehand,
     * for example after initData. body must be non-null because it is dereferenced at once.
     */
    public void setSearchAddressData(int count, SearchAddressResponse body, String addKey){

        this.resBody = body;
        this.addKey = addKey;

        if (mItems == null) {
            mItems = new ArrayList();
        }

        // Autoboxed to Integer; onBindViewHolder reads it back at index 0 with an (int) cast.
        mItems.add(count);


        if(body.getRsAddr() != null){
            // Added right after the count, so when the list started empty the entered-address row
            // is at position 1.
            mItems.add(body.getRsAddr());

            this.mDcode = resBody.getRsAddr().getDcode();
            // Any addKey other than "new_address" falls back to the old address here.
            if(addKey.equals("new_address"))
                this.mAddress = resBody.getRsAddr().getNewAddr();
            else
                this.mAddress = resBody.getRsAddr().getOldAddr();
        }

        // A null list adds no result rows, but the header and the address row still appear.
        if(body.getList() != null)
            mItems.addAll(body.getList());

        notifyDataSetChanged();
    }

    /**
     * Appends a further page of SearchResult items. mItems must already exist from an earlier set
     * call, and the count at index 0 is left unchanged.
     */
    public void addSearchAddressData(SearchAddressResponse body){
        if(body.getList() != null)
            mItems.addAll(body.getList());

        notifyDataSetChanged();
    }

    /**
     * Returns the entered-address record of the last response, or null when no response has been
     * set or the response had none.
     */
    public RsAddr getItemRsAddr(){

        if(this.resBody == null) return null;

        return this.resBody.getRsAddr();
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it must also notify the adapter;
     * with no list yet, a fresh empty list is returned and not kept.
     */
    public ArrayList getItemAll(){
        if(this.mItems == null) return new ArrayList();

        return this.mItems;
    }

    /**
     * Empties the list without notifying and needs mItems to exist; a set call or a refresh must
     * follow before the view updates.
     */
    public void initData(){
        mItems.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns COUNT_VIEW only for position 0; every other position uses the
        // result-row layout.
        if(viewType == COUNT_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result_count, parent, false);
            // Must be assigned before CountViewHolder is built, because its constructor reads
            // countBinding.
            countBinding = ListItemSearchResultCountBinding.bind(view);
            return new CountViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result, parent, false);
        // Same ordering rule: the ViewHolder constructor copies its views from this field.
        binding = ListItemSearchResultBinding.bind(view);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if(viewHolder instanceof CountViewHolder) {
            CountViewHolder holder = ((CountViewHolder) viewHolder);

            // The Integer count; setZeroData stores 0 here.
            int count = (int) mItems.get(0);

            // The zero panel is tagged with its layout id, so each rebind finds and removes the
            // old panel before it may add a new one, and the header holds at most one.
            View zeroView = countBinding.searchResultCountParent.findViewWithTag(R.layout.view_search_categorie_zero);
            if(zeroView != null)
                countBinding.searchResultCountParent.removeView(zeroView);

            if(count == 0){
                // Inflated with no parent; addView below attaches it to the header.
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_search_categorie_zero, null);
                view.setTag(R.layout.view_search_categorie_zero);
                ViewSearchCategorieZeroBinding binding = ViewSearchCategorieZeroBinding.bind(view);
                // The first panel section stays hidden. The other three get the no-argument
                // listener, which sends position 0 and a null item, so the receiver tells them
                // apart by the clicked view.
                binding.searchResultZeroAllParent.setVisibility(View.GONE);
                binding.searchResultZeroCategorieParent.setOnClickListener(new OnClickListener());
                binding.searchResultZeroKeywordParent.setOnClickListener(new OnClickListener());
                binding.searchResultZeroAddressParent.setOnClickListener(new OnClickListener());
                countBinding.searchResultCountParent.addView(view);

                // No results means there is nothing to share.
                countBinding.searchResultShare.setVisibility(View.INVISIBLE);
            }
            else{
                // Sharing needs the entered-address code, so a positive count with an empty mDcode
                // keeps the button hidden.
                if(!TextUtils.isEmpty(mDcode)){
                    countBinding.searchResultShare.setVisibility(View.VISIBLE);
                    countBinding.searchResultShare.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {

                            // The link is a fixed base with mDcode appended, and the dialog title
                            // is mAddress; both are read when the button is tapped, so a later
                            // setSearchAddressData changes what gets shared.
                            String url = "https://map.sample.example/saddr/" + mDcode;
                            String title = mAddress;
                            SnsShareDialog sns_share_dialog = new SnsShareDialog(mContext, url, title);
                            sns_share_dialog.show();
                        }
                    });
                }
                else
                    countBinding.searchResultShare.setVisibility(View.INVISIBLE);
            }

            // Runs in both branches and puts the count into the {count} placeholder of the string
            // resource.
            setCountTextColor(holder.countText, mContext.getString(R.string.string_search_result_count), String.valueOf(count));
        }
        else if(viewHolder instanceof  ViewHolder){
            ViewHolder holder = ((ViewHolder) viewHolder);

            // Position 1 is the first row under the header and drops its top spacing; each later
            // row keeps it.
            if(position == 1) holder.searchResultTopMargin.setVisibility(View.GONE);
            else holder.searchResultTopMargin.setVisibility(View.VISIBLE);

            // Index among the rows without the header, e.g. adapter position 3 gives 2; the click
            // listener reports this index.
            int listPosition = position - 1;

            // Clearing the tag and drawable first stops a recycled holder from showing the
            // previous row's image or accepting that row's pending Glide result.
            holder.searchResultMainImg.setTag(null);
            holder.searchResultMainImg.setImageDrawable(null);

            Object object = mItems.get(position);

            // 고객님께서 입력하신 주소입니다.
            if(object instanceof RsAddr){
                // The entered-address row always shows number 1 on a gray pin and hides the
                // POI-only views; the key-specific sections below fill the title and subtitle.
                RsAddr data = (RsAddr)mItems.get(position);
                holder.searchResultTitleNum.setText("1");
                ImageUtil.setImageBackground(mContext, holder.searchResultTitleNum, ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_gray));
                // Shown up front because the branches below may hide it and the holder gets
                // reused.
                holder.searchResultSubTitle.setVisibility(View.VISIBLE);
                holder.searchResultTitleMiddleContent.setVisibility(View.GONE);
                holder.searchResultBtnParent.setVisibility(View.GONE);
                holder.searchResultTitleContent.setVisibility(View.GONE);
                holder.searchResultMoreImg.setVisibility(View.GONE);
                holder.searchResultMainImgSub.setVisibility(View.VISIBLE);
                holder.mainImgParent.setVisibility(View.GONE);
                holder.searchResultMainBadge.setVisibility(View.GONE);

                //공유위치보기를 위함
                SearchResult temp = new SearchResult();
                // sno 0 and the record's coordinates are copied into a SearchResult, so the click
                // listener can carry this row in the same type as the other rows.
                temp.setSno(0);
                temp.setLocX(data.getLocX());
                temp.setLocY(data.getLocY());

                // The title shows the new address, and the subtitle shows the old address after
                // its label.
                if (addKey.equals("new_address")) {

                    holder.searchResultTitle.setText(data.getNewAddr());

                    if(!TextUtils.isEmpty(data.getNewAddrKr())){
                        holder.searchResultTitleContent.setVisibility(View.VISIBLE);
                        holder.searchResultTitleContent.setText(data.getNewAddrKr());
                    }

                    // A negative qlev replaces the subtitle with a red out-of-area message; for
                    // this key, qlev 0 still counts as success.
                    if (data.getQlev() < 0) {   //중심좌표를 벗어난 지역.
                        holder.searchResultSubTitle.setText(R.string.string_fail_search_center_area);
                        holder.searchResultSubTitle.setTextColor(ImageUtil.getColor(mContext, R.color.colorRedText));

                    } else if(!TextUtils.isEmpty(data.getOldAddr())){   // 성공
                        String name = "["+mContext.getString(R.string.txt_number_address)+"] " + data.getOldAddr();
                        holder.searchResultSubTitle.setText(name);
                        holder.searchResultSubTitle.setTextColor(ImageUtil.getColor(mContext, R.color.colorGrayText));

                        // The same labelled text is carried in the click item's tag.
                        temp.setTag(name);
                    }
                    else{
                        holder.searchResultSubTitle.setVisibility(View.GONE);
                    }

                    temp.setCnName(data.getNewAddr());
                }
                else if (addKey.equals("old_address")) {

                    if(!TextUtils.isEmpty(data.getOldAddrKr())){
                        holder.searchResultTitleContent.setVisibility(View.VISIBLE);
                        holder.searchResultTitleContent.setText(data.getOldAddrKr());
                    }


                    holder.searchResultTitle.setText(data.getOldAddr());

                    // For the old-address key, qlev 0 also counts as out of area, so any qlev of 0
                    // or below shows the red message.
                    if (data.getQlev() <= 0) { //중심좌표를 벗어난 지역.
                        holder.searchResultSubTitle.setText(R.string.string_fail_search_center_area);
                        holder.searchResultSubTitle.setTextColor(ImageUtil.getColor(mContext, R.color.colorRedText));

                    }else if(!TextUtils.isEmpty(data.getNewAddr())) {   //성공
                        String name = "["+mContext.getString(R.string.txt_street_address)+"] " + data.getNewAddr();
                        holder.searchResultSubTitle.setText(name);
                        holder.searchResultSubTitle.setTextColor(ImageUtil.getColor(mContext, R.color.colorGrayText));

                        temp.setTag(name);
                    }
                    else{
                        holder.searchResultSubTitle.setVisibility(View.GONE);
                    }

                    temp.setCnName(data.getOldAddr());
                }

                // All three tap targets send the same item and index; the receiver tells them
                // apart by the view.
                holder.searchResultItemParent.setOnClickListener(new OnClickListener(listPosition, temp));
                holder.searchResultRoadParent.setOnClickListener(new OnClickListener(listPosition, temp));
                holder.searchResultMapParent.setOnClickListener(new OnClickListener(listPosition, temp));
            }
            else if(object instanceof  SearchResult){
                // Each row first resolves its image, then fills its text according to sno.
                SearchResult data = (SearchResult) mItems.get(position);

                //이미지 처리를 해준다.
                if(!TextUtils.isEmpty(data.getdImage())) {
                    holder.searchResultMainImgSub.setVisibility(View.GONE);
                    holder.mainImgParent.setVisibility(View.VISIBLE);

                    // The URL stored as the tag is compared when Glide delivers, so a load that
                    // finishes after the holder was rebound to another row is dropped.
                    holder.searchResultMainImg.setTag(data.getdImage());
                    Glide.with(mContext).load(data.getdImage())
                            .into(new SimpleTarget<Drawable>() {
                                      @Override
                                      public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                          // A mismatch means the holder now shows another row; for
                                          // example, a holder rebound to a row with no image has a
                                          // null tag and ignores this drawable.
                                          if(!data.getdImage().equals(holder.searchResultMainImg.getTag()))
                                              return;
                                          holder.searchResultMainImg.setVisibility(View.VISIBLE);
                                          holder.searchResultMainImgSub.setVisibility(View.GONE);
                                          holder.searchResultMainImg.setImageDrawable(drawable);

                                      }

                                      @Override
                                      public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                          // On failure nothing else changes, so the image frame
                                          // stays visible with the cleared image.
                                          super.onLoadFailed(errorDrawable);
                                      }
                                  }

                            );
                }
                else {
                    // Rows with no image URL show the fallback frame instead.
                    holder.searchResultMainImgSub.setVisibility(View.VISIBLE);
                    holder.mainImgParent.setVisibility(View.GONE);
                }

                // poi, 상권 아닌 경우 일때
                if (data.getSno() != 0){

                    // Nonzero sno: the title is cnName followed by krName in parentheses, e.g. "A
                    // (B)", the pin number is typeArea, and the middle line shows the short
                    // description.
                    String titleText = data.getCnName();

                    if(!TextUtils.isEmpty(data.getKrName())){
                        titleText += " (" + data.getKrName()+")";
                    }

                    holder.searchResultTitle.setText(titleText);

                    holder.searchResultTitleNum.setText(String.valueOf(data.getTypeArea()));
                    ImageUtil.setImageBackground(mContext, holder.searchResultTitleNum, ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_gray));

                    holder.searchResultSubTitle.setVisibility(View.GONE);
                    holder.searchResultTitleContent.setVisibility(View.GONE);
                    holder.searchResultTitleMiddleContent.setVisibility(View.VISIBLE);

                    // 글 공유 현황
                    if(data.getFeedCount() > 0) {
                        holder.poiFeedParent.setVisibility(View.VISIBLE);
                        holder.poiFeedCnt.setText(data.getFeedCountStr());
                    }
                    else {
                        holder.poiFeedParent.setVisibility(View.GONE);
                    }

                    // 좋아요 현황
                    if(data.getLikeCount() > 0) {
                        holder.poiLikeCnt.setText(data.getLikeCountStr());
                        holder.poiLikeParent.setVisibility(View.VISIBLE);
                    }
                    else {
                        // Like uses INVISIBLE instead of GONE, so it keeps its space; the flag
                        // below therefore compares it with INVISIBLE.
                        holder.poiLikeParent.setVisibility(View.INVISIBLE);
                    }

                    // Reservation and coupon never appear in this branch, so of the separators
                    // only poiDot2 can change below.
                    holder.poiReserParent.setVisibility(View.GONE);
                    holder.poiCouponParent.setVisibility(View.GONE);

                    // 전부 없는경우 gone/ 예약, 공유,  좋아요 중  2개 뜨는경우 구간별로 gone
                    boolean viewReser = holder.poiReserParent.getVisibility() != View.GONE;
                    // The flags are read back from the visibilities just set; viewReser and
                    // viewCoupon are always false here.
                    boolean viewFeed = holder.poiFeedParent.getVisibility() != View.GONE;
                    boolean viewLike = holder.poiLikeParent.getVisibility() != View.INVISIBLE;
                    boolean viewCoupon = holder.poiCouponParent.getVisibility() != View.GONE;

                    // With every item hidden the whole button row goes. Otherwise the separator
                    // after an item is hidden when nothing follows it: feed shown with like hidden
                    // hides poiDot2, and with both shown it stays visible.
                    if(!viewReser && !viewFeed && !viewLike && !viewCoupon)
                        holder.searchResultBtnParent.setVisibility(View.GONE);
                    else{
                        holder.searchResultBtnParent.setVisibility(View.VISIBLE);

                        if(viewReser && !viewFeed && !viewLike && !viewCoupon)
                            holder.poiDot0.setVisibility(View.GONE);
                        else if(viewReser)
                            holder.poiDot0.setVisibility(View.VISIBLE);

                        if(viewCoupon && !viewFeed && !viewLike)
                            holder.poiDot1.setVisibility(View.GONE);
                        else if(viewCoupon)
                            holder.poiDot1.setVisibility(View.VISIBLE);

                        if(viewFeed && !viewLike)
                            holder.poiDot2.setVisibility(View.GONE);
                        else if(viewFeed)
                            holder.poiDot2.setVisibility(View.VISIBLE);

                    }

                    // An empty description is set to "" explicitly, so a recycled holder does not
                    // keep the previous row's text.
                    if(!TextUtils.isEmpty(data.getCnSdesc()))
                        holder.searchResultTitleMiddleContent.setText(data.getCnSdesc());
                    else
                        holder.searchResultTitleMiddleContent.setText("");
                    holder.searchResultMoreImg.setVisibility(View.GONE);
                    holder.searchResultMainBadge.setVisibility(View.GONE);

                // 상권일때
                }else {

                    // Zero sno: blue pin, address text joined from up to three parts, reservation,
                    // coupon, feed and like items, a badge and a disclosure arrow.
                    holder.searchResultTitle.setText(data.getCnName());
                    holder.searchResultTitleNum.setVisibility(View.VISIBLE);
                    ImageUtil.setImageBackground(mContext, holder.searchResultTitleNum, ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_blue));

                    // Counts above 50 show "..." instead: 51 shows "...", while 50 shows "50".
                    if(data.getTypePoi() > 50)
                        holder.searchResultTitleNum.setText("...");
                    else
                        holder.searchResultTitleNum.setText(String.valueOf(data.getTypePoi()));

                    holder.searchResultTitleContent.setVisibility(View.VISIBLE);

                    holder.searchResultTitleMiddleContent.setVisibility(View.GONE);
                    holder.searchResultBtnParent.setVisibility(View.VISIBLE);
                    holder.searchResultSubTitle.setVisibility(View.GONE);

                    // The parts are joined with single spaces; if cnAddr is empty but a later part
                    // exists, the text starts with a space.
                    String content = "";

                    if(!TextUtils.isEmpty(data.getCnAddr()))
                        content = data.getCnAddr();

                    if(!TextUtils.isEmpty(data.getAddrDetail()))
                        content += " " + data.getAddrDetail();

                    if(!TextUtils.isEmpty(data.getAddrInfo()))
                        content += " " + data.getAddrInfo();

                    holder.searchResultTitleContent.setText(content);


                    // Only the exact value "Y" shows the reservation item.
                    if(!TextUtils.isEmpty(data.getReserve()) && data.getReserve().equals("Y"))
                        holder.poiReserParent.setVisibility(View.VISIBLE);
                    else
                        holder.poiReserParent.setVisibility(View.GONE);

                    // 쿠폰
                    if(data.getCouponCount() > 0) {
                        holder.poiCouponParent.setVisibility(View.VISIBLE);
                        holder.poiCouponCnt.setText(data.getCouponCountStr());
                    }
                    else {
                        holder.poiCouponParent.setVisibility(View.GONE);
                    }

                    // 글 공유 현황
                    if(data.getFeedCount() > 0) {
                        holder.poiFeedParent.setVisibility(View.VISIBLE);
                        holder.poiFeedCnt.setText(data.getFeedCountStr());
                    }
                    else {
                        holder.poiFeedParent.setVisibility(View.GONE);
                    }

                    // 좋아요 현황
                    if(data.getLikeCount() > 0) {
                        holder.poiLikeCnt.setText(data.getLikeCountStr());
                        holder.poiLikeParent.setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.poiLikeParent.setVisibility(View.INVISIBLE);
                    }

                    // Here all four flags can be true. For example, reservation and coupon with no
                    // feed or like keep poiDot0 visible because coupon follows it, and hide
                    // poiDot1.
                    boolean viewReser = holder.poiReserParent.getVisibility() != View.GONE;
                    boolean viewFeed = holder.poiFeedParent.getVisibility() != View.GONE;
                    boolean viewLike = holder.poiLikeParent.getVisibility() != View.INVISIBLE;
                    boolean viewCoupon = holder.poiCouponParent.getVisibility() != View.GONE;


                    if(!viewReser && !viewFeed && !viewLike && !viewCoupon)
                        holder.searchResultBtnParent.setVisibility(View.GONE);
                    else{
                        holder.searchResultBtnParent.setVisibility(View.VISIBLE);

                        if(viewReser && !viewFeed && !viewLike && !viewCoupon)
                            holder.poiDot0.setVisibility(View.GONE);
                        else if(viewReser)
                            holder.poiDot0.setVisibility(View.VISIBLE);

                        if(viewCoupon && !viewFeed && !viewLike)
                            holder.poiDot1.setVisibility(View.GONE);
                        else if(viewCoupon)
                            holder.poiDot1.setVisibility(View.VISIBLE);

                        if(viewFeed && !viewLike)
                            holder.poiDot2.setVisibility(View.GONE);
                        else if(viewFeed)
                            holder.poiDot2.setVisibility(View.VISIBLE);

                    }

                    // 메인 예약 및 쿠폰
                    if(viewReser) {
                        // The badge shows reservation when it applies, otherwise coupon, so
                        // reservation wins when both apply.
                        holder.searchResultMainBadge.setVisibility(View.VISIBLE);
                        holder.searchResultMainBadge.setBackgroundColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
                        holder.searchResultMainBadge.setText(R.string.txt_short_reservation);
                    }
                    else if(viewCoupon) {
                        holder.searchResultMainBadge.setVisibility(View.VISIBLE);
                        holder.searchResultMainBadge.setBackgroundColor(ImageUtil.getColor(mContext, R.color.colorJoinPress));
                        holder.searchResultMainBadge.setText(R.string.txt_short_coupon);
                    }
                    else {
                        holder.searchResultMainBadge.setVisibility(View.GONE);
                    }

                    // A nonzero dseq shows the disclosure arrow.
                    if(data.getDseq() != 0)
                        holder.searchResultMoreImg.setVisibility(View.VISIBLE);
                    else
                        holder.searchResultMoreImg.setVisibility(View.GONE);
                }

                // The click item is the SearchResult object held in mItems.
                holder.searchResultItemParent.setOnClickListener(new OnClickListener(listPosition, data));
                holder.searchResultRoadParent.setOnClickListener(new OnClickListener(listPosition, data));
                holder.searchResultMapParent.setOnClickListener(new OnClickListener(listPosition, data));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero before any data has been set.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Holds only the count text; the other header views are reached through the countBinding
     * field.
     */
    private class CountViewHolder extends RecyclerView.ViewHolder{
        TextView countText;

        public CountViewHolder(View itemView){
            super(itemView);

            // Reads the field that onCreateViewHolder sets just before construction.
            this.countText = countBinding.searchResultText;
        }
    }

    /**
     * 주소검색시 뜨는 결과에 대한 홀더
     */
    private class ViewHolder extends RecyclerView.ViewHolder{
        TextView searchResultBtnCouponNum;

        int mViewType;

        LinearLayout searchResultItemParent;    // item parent

        FrameLayout searchResultTopMargin;

        TextView searchResultTitle; //title
        TextView searchResultTitleNum;
        TextView searchResultTitleContent;

        TextView searchResultTitleMiddleContent;

        FlexboxLayout searchResultBtnParent;   //btn parent

        TextView searchResultSubTitle; //second linear title
        LinearLayout searchResultRoadParent;    //menu
        LinearLayout searchResultMapParent;

        RelativeLayout mainImgParent;

        ImageView searchResultMainImg;
        FrameLayout searchResultMainImgSub;
        ImageView searchResultMoreImg; // disclosure indicator
        TextView searchResultMainBadge;


        LinearLayout poiCouponParent;
        TextView poiCouponText;
        TextView poiCouponCnt;

        ImageView poiDot0;

        LinearLayout poiReserParent;
        TextView poiReserText;

        ImageView poiDot1;

        LinearLayout poiFeedParent;
        TextView poiFeedText;
        TextView poiFeedCnt;

        ImageView poiDot2;

        LinearLayout poiLikeParent;
        TextView poiLikeText;
        TextView poiLikeCnt;

        public ViewHolder(View itemView, int viewType){
            super(itemView);
            this.mViewType = viewType;

            // Copies references out of the shared binding field, so each holder keeps its own
            // views after the next inflation overwrites the field.
            this.searchResultItemParent = binding.searchResultParent;
            this.searchResultTopMargin = binding.searchResultTopMargin;

            this.searchResultTitle = binding.searchResultTitle;
            this.searchResultTitleNum = binding.searchResultTitleNum;
            this.searchResultBtnParent = binding.searchResultBtnParent;
            this.searchResultSubTitle = binding.searchResultSubTitle;
            this.searchResultTitleContent = binding.searchResultTitleContent;
            this.searchResultTitleMiddleContent = binding.searchResultTitleMiddleContent;

            this.searchResultRoadParent = binding.searchResultRoadParent;
            this.searchResultMapParent = binding.searchResultMapParent;

            this.mainImgParent = binding.searchResultMainImgParent;
            this.searchResultMainImg = binding.searchResultMainImg;
            this.searchResultMainImgSub = binding.searchResultMainImgSub;
            this.searchResultMoreImg = binding.searchResultMoreImg;
            this.searchResultMainBadge = binding.searchResultMainBadge;



            this.poiCouponParent = binding.poiCouponParent;
            this.poiCouponText = binding.poiCouponText;
            this.poiCouponCnt = binding.poiCouponCnt;
            this.poiDot0 = binding.poiDot0;

            this.poiReserParent = binding.poiReserParent;
            this.poiReserText = binding.poiReserText;
            this.poiDot1 = binding.poiDot1;

            this.poiFeedParent = binding.poiFeedParent;
            this.poiFeedText = binding.poiFeedText;
            this.poiFeedCnt = binding.poiFeedCnt;
            this.poiDot2 = binding.poiDot2;

            this.poiLikeParent = binding.poiLikeParent;
            this.poiLikeText = binding.poiLikeText;
            this.poiLikeCnt = binding.poiLikeCnt;

        }
    }

    /**
     * Subclass of OnSingleClickListener that carries a row's index and item and forwards them on
     * each onSingleClick.
     */
    private class OnClickListener extends OnSingleClickListener {
        int position;
        SearchResult item;

        /**
         * Leaves position 0 and item null; the zero-results panel sections use this form.
         */
        OnClickListener() {

        }

        OnClickListener(int position, SearchResult item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            // Taps that happen before setClickListener is called are ignored.
            if (clickListener != null)
                clickListener.onClick(v, position, item);
        }
    }

    /**
     * Puts keyword into the {count} placeholder of txt, colours the whole string with the base
     * colour, then colours the first occurrence of keyword with the highlight colour. Example:
     * template "{count} found" with keyword "12" becomes "12 found", highlighted from index 0 to
     * 2.
     */
    private void setCountTextColor(TextView countText, String txt, String keyword){

        String text = "";
        // An empty keyword falls back to "0"; the caller here passes String.valueOf of an int,
        // which is never empty.
        if(TextUtils.isEmpty(keyword)) {
            keyword = "0";
            text = txt.replace("{count}", "0");
        }
        else
            text = txt.replace("{count}", keyword);

        SpannableString sp = new SpannableString(text);

        sp.setSpan(new ForegroundColorSpan(ImageUtil.getColor(mContext, R.color.colorBaseText)), 0, text.length(), 0);
        sp.setSpan(new ForegroundColorSpan(ImageUtil.getColor(mContext, R.color.colorToolbar)), text.indexOf(keyword), text.indexOf(keyword) + keyword.length(), 0);

        countText.setText(sp);
    }

    /**
     * Replaces any earlier listener; existing row listeners read the field when tapped, so the new
     * listener also applies to rows already bound.
     */
    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; RsAddr and SearchResult rows share LIST_VIEW and
        // are told apart when bound.
        if(position == 0)
            return COUNT_VIEW;
        else
            return LIST_VIEW;
    }

    /**
     * Receives the tapped view, the index without the header, and the row's item, which is null
     * for taps on the zero panel.
     */
    public interface ClickListener {
        void onClick(View v, int position, SearchResult item);
    }

}
