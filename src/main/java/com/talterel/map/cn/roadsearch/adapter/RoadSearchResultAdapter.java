/*
 * Feeds a RecyclerView of road search results in which the first row shows a result count and
 * every later row shows one search hit. Callers fill one list where index 0 holds the count from
 * the response and the following entries hold SearchResult objects, so getItemViewType maps
 * position 0 to the count row and every other position to a result row. onCreateViewHolder
 * inflates a layout and stores its binding in an adapter field, and the holder constructors copy
 * their views out of that field, so those two steps must stay in that order. Binding a result row
 * picks one of three layouts by which id the result carries and loads its image through Glide. It
 * also sends row, start point and destination clicks to one ClickListener, with the position
 * shifted down by one to skip the count row.
 */
package com.talterel.map.cn.roadsearch.adapter;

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
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.search.model.res.SearchCategoryResponse;
import com.talterel.map.cn.search.model.res.SearchKeywordResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class RoadSearchResultAdapter extends RecyclerView.Adapter {

    /**
     * Mixed list: element 0 is the count from the response, unboxed as an int in onBindViewHolder,
     * and the rest are SearchResult rows; it stays null until a set call creates it.
     */
    private ArrayList mItems;
    /**
     * Binding of the most recently inflated result row; the ViewHolder constructor reads its views
     * from here, so it only matches a holder right after onCreateViewHolder assigns it.
     */
    private ListItemSearchResultBinding binding;
    /**
     * Binding of the most recently inflated count row; CountViewHolder reads from it, and
     * onBindViewHolder adds and removes the zero-result view through its parent container.
     */
    private ListItemSearchResultCountBinding countBinding;
    int prePosition;
    private Context mContext;
    private String mKeyword;
    private boolean mapChk = false;
    private static final int COUNT_VIEW =  0;
    private static final int LIST_VIEW =  1;
    /**
     * Tag placed on the inflated zero-result view so a later bind can find it and remove it
     * instead of adding a second copy.
     */
    private static final String ZERO_VIEW_TAG = "road_search_zero_view";


    /**
     * Receiver for row, start point, destination and zero-result clicks; while it is null,
     * OnClickListener drops the clicks.
     */
    private ClickListener clickListener;

    public RoadSearchResultAdapter(){

    }

    public RoadSearchResultAdapter(Context context){
        this.mContext = context;
    }

    /**
     * The keyword is used to build the share link and title on the count row.
     */
    public RoadSearchResultAdapter(Context context, String keyword){
        this.mContext = context;
        this.mKeyword = keyword;
    }

    /**
     * Starts a keyword result list by appending the count first and then the hits, so on a new or
     * cleared list the count lands at index 0, as getItemViewType and onBindViewHolder expect;
     * call initData before loading a new search into the same adapter.
     */
    public void setSearchKeywordData(SearchKeywordResponse searchKeywordResponse, boolean _mapChk){
        mapChk = _mapChk;
        if(mItems == null){
            mItems = new ArrayList();
        }

        mItems.add(searchKeywordResponse.getCount());
        mItems.addAll(searchKeywordResponse.getList());
        notifyDataSetChanged();
    }

    /**
     * Appends another page of hits after the existing rows without a new count entry; relies on an
     * earlier set call having created mItems.
     */
    public void addSearchKeywordData(SearchKeywordResponse searchKeywordResponse){
        mItems.addAll(searchKeywordResponse.getList());
        notifyDataSetChanged();
    }

    /**
     * Same layout as setSearchKeywordData but for a category response: the count first, then its
     * list.
     */
    public void setMoreData(SearchCategoryResponse responses){
        if(mItems == null){
            mItems = new ArrayList();
        }

        mItems.add(responses.getCount());
        mItems.addAll(responses.getList());
        notifyDataSetChanged();
    }

    /**
     * Appends further SearchResult rows; needs mItems already created by setSearchKeywordData or
     * setMoreData.
     */
    public void addMoreData(ArrayList<SearchResult> responses){
        mItems.addAll(responses);
        notifyDataSetChanged();
    }

    /**
     * Empties the list so the next set call places its count at index 0 again; it does not notify
     * the view, so the refresh comes from the caller's next set call.
     */
    public void initData(){
        mItems.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 gives the count row, and any other value falls
        // through to a result row.
        switch (viewType) {
            case COUNT_VIEW:
                View countViewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result_count, parent, false);
                // Must run before the CountViewHolder constructor, which reads its views from
                // countBinding.
                countBinding = ListItemSearchResultCountBinding.bind(countViewItem);
                return new CountViewHolder(countViewItem);

            case LIST_VIEW:
            default:
                View listViewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result, parent, false);
                // Must run before the ViewHolder constructor, which reads every view from this
                // binding field rather than from listViewItem.
                binding = ListItemSearchResultBinding.bind(listViewItem);
                return new ViewHolder(listViewItem, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof CountViewHolder){
            CountViewHolder mCountViewHolder = (CountViewHolder) viewHolder;

            // Index 0 holds the count reported by the response, which can differ from the number
            // of rows loaded so far.
            int resultCount = (int) mItems.get(0);

            // 현재 언어로 설정되어 있는 value
            String resultTxtStr = mContext.getResources().getString(R.string.string_search_result_count);
            // Hands the localized count template and the count as text to ImageUtil, which fills
            // the count label.
            ImageUtil.setCountTextColor(mContext, mCountViewHolder.countText,resultTxtStr,String.valueOf(resultCount));

            if(resultCount == 0){
                // Removes any zero view left by an earlier bind before adding a fresh one, so
                // repeated binds with a zero count do not stack copies.
                View oldZero = countBinding.searchResultCountParent.findViewWithTag(ZERO_VIEW_TAG);
                if(oldZero != null){
                    countBinding.searchResultCountParent.removeView(oldZero);
                }

                // 0건
                View zeroParent = LayoutInflater.from(mContext).inflate(R.layout.view_search_categorie_zero, null);
                zeroParent.setTag(ZERO_VIEW_TAG);

                // The all-results entry is hidden; the three other entries get a listener built
                // without arguments, so clickListener receives position 0 and a null item and must
                // tell them apart by the clicked view.
                zeroParent.findViewById(R.id.search_result_zero_all_parent).setVisibility(View.GONE);
                zeroParent.findViewById(R.id.search_result_zero_categorie_parent).setOnClickListener(new OnClickListener());
                zeroParent.findViewById(R.id.search_result_zero_keyword_parent).setOnClickListener(new OnClickListener());
                zeroParent.findViewById(R.id.search_result_zero_address_parent).setOnClickListener(new OnClickListener());

                countBinding.searchResultCountParent.addView(zeroParent);

                // 공유하기 디스플레이 X
                mCountViewHolder.shareImg.setVisibility(View.GONE);
            }else{
                // With a positive count, the tagged zero view from an earlier zero-result bind is
                // taken out; the loop breaks after the first match because removing a child shifts
                // the indices of the rest.
                for(int i = 0; i < countBinding.searchResultCountParent.getChildCount(); i++){
                    View mView = countBinding.searchResultCountParent.getChildAt(i);
                    if(mView.getTag() != null && mView.getTag().equals(ZERO_VIEW_TAG)){
                        countBinding.searchResultCountParent.removeView(mView);
                        break;
                    }
                }

                // 공유
                mCountViewHolder.shareImg.setVisibility(View.VISIBLE);
                mCountViewHolder.shareImg.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Escapes the keyword with Uri.encode so spaces and non-ASCII characters
                        // survive in the link path, while the unescaped keyword becomes the share
                        // title.
                        String shareUrl = "https://map.example/ssearch/" + Uri.encode(mKeyword);
                        String shreTitle = mKeyword;
                        // CustomDialog 을 생성하고 보여준다. !!
                        SnsShareDialog mSnsShareDialog = new SnsShareDialog(mContext, shareUrl, shreTitle);
                        mSnsShareDialog.show();
                    }
                });
            }
            // 카운트 뷰는 prePosition 을 갱신하지 않는다
            return;

        }else if(viewHolder instanceof ViewHolder){
            ViewHolder cholder = (ViewHolder) viewHolder;
            // Every position other than 0 holds a SearchResult. Results are sorted by id: a
            // nonzero sno is checked first, then a nonzero abstId, and everything else is drawn as
            // a place, so an item carrying both ids is shown as a selection.
            SearchResult result = (SearchResult) mItems.get(position);

            // Start point and destination icons and labels are set again on every bind, so
            // recycled rows show them whatever they held before.
            cholder.searchResultRoadImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.button_selecter_rs_start));
            cholder.searchResultRoadText.setText(mContext.getResources().getString(R.string.txt_startpoint));

            cholder.searchResultMapImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.button_selecter_rs_stop));
            cholder.searchResultMapText.setText(mContext.getResources().getString(R.string.txt_destination));



            // Position 1 is the first result directly under the count row, so it drops the top
            // spacer; later rows keep it.
            if(position == 1){
                cholder.searchResultTopMargin.setVisibility(View.GONE);
            }else{
                cholder.searchResultTopMargin.setVisibility(View.VISIBLE);
            }

            // 메인 이미지
            if(cholder.imageTarget != null){
                // Cancels the Glide request still attached to this recycled holder and blanks its
                // picture, so a slow load for the previous item cannot land in this row.
                Glide.with(mContext).clear(cholder.imageTarget);
                cholder.imageTarget = null;
                cholder.searchResultMainImg.setImageDrawable(null);
            }
            // With no image URL, the placeholder frame is shown and the image container hidden;
            // otherwise the placeholder is hidden and the container shown while the load runs.
            if(TextUtils.isEmpty(result.getdImage())){
                cholder.searchResultMainImgSub.setVisibility(View.VISIBLE);
                cholder.mainImgParent.setVisibility(View.GONE);
            }else{
                cholder.searchResultMainImgSub.setVisibility(View.GONE);
                cholder.mainImgParent.setVisibility(View.VISIBLE);

                // The returned target is kept on the holder so the next bind can clear it; on
                // success the image becomes visible, and on failure the placeholder frame takes
                // its place again.
                cholder.imageTarget = Glide.with(mContext).load(result.getdImage()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        cholder.searchResultMainImg.setVisibility(View.VISIBLE);
                        cholder.searchResultMainImgSub.setVisibility(View.GONE);

                        cholder.searchResultMainImg.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        cholder.searchResultMainImg.setVisibility(View.GONE);
                        cholder.searchResultMainImgSub.setVisibility(View.VISIBLE);
                    }
                });
            }
            // 메인 이미지 END


            if(result.getSno() != 0){ //셀렉션 아이템일때
                // 중국어(한국어)
                String krNameStr = "";
                // The Korean name is added in parentheses only when present, e.g. cnName "A" with
                // krName "B" gives "A (B)", while an empty krName leaves just "A".
                if(!TextUtils.isEmpty(result.getKrName())){
                    krNameStr = " (" +result.getKrName() + ")";
                }
                String centerTitle = result.getCnName() + krNameStr;
                cholder.searchResultTitle.setText(centerTitle);


                // 아이콘
                int typeAreaCode = result.getTypeArea();
                if(typeAreaCode > 90){
                    cholder.searchResultTitleNum.setText(String.valueOf(result.getTypeArea()));
                }else{
                    cholder.searchResultTitleNum.setText("...");
                }
                cholder.searchResultTitleNum.setVisibility(View.VISIBLE);
                cholder.searchResultTitleNum.setText(String.valueOf(result.getTypeArea()));

                // Selection rows draw the gray pin behind the number; abstract and place rows use
                // the blue one.
                ImageUtil.setImageBackground(mContext, cholder.searchResultTitleNum, ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_gray));

                // 서브 타이틀
                cholder.searchResultSubTitle.setVisibility(View.GONE); // 서브 타이틀
                cholder.searchResultTitleContent.setVisibility(View.GONE); // 주소 , 공항이름 , 역이름 , 공항이름 하나까지 사용
                cholder.searchResultTitleContent2.setVisibility(View.GONE); // 공항이름 2번째
                // Selection rows show a one-line description in the middle text along with the
                // more icon, and hide the subtitle and both content lines.
                cholder.searchResultTitleMiddleContent.setVisibility(View.VISIBLE);
                cholder.searchResultTitleMiddleContent.setMaxLines(1); // description
                cholder.searchResultMoreImg.setVisibility(View.VISIBLE);

                // 쿠폰개수
                if(result.getCouponCount() > 0){
                    cholder.searchResultBtnCouponParent.setVisibility(View.VISIBLE);
                    cholder.searchResultBtnCouponNum.setText(result.getCouponCountStr());
                }else{
                    cholder.searchResultBtnCouponParent.setVisibility(View.GONE);
                }

                // 라이크 개수
                if(result.getLikeCount() > 0){
                    cholder.searchResultBtnLikeNum.setText(result.getLikeCountStr());
                    cholder.searchResultBtnLikeParnet.setVisibility(View.VISIBLE);
                }else{
                    // Zero likes hide the like box with INVISIBLE rather than GONE, which is why
                    // likeGone below compares against INVISIBLE.
                    cholder.searchResultBtnLikeParnet.setVisibility(View.INVISIBLE);
                }

                // reser
                cholder.searchResultBtnReserParent.setVisibility(View.GONE);
                cholder.searchResultBtnFeedParent.setVisibility(View.GONE);

                // Each flag is read back from the visibility just assigned, so the dot logic below
                // depends on these assignments coming first.
                boolean reserGone = (cholder.searchResultBtnReserParent.getVisibility()==View.GONE);
                boolean feedGone = (cholder.searchResultBtnFeedParent.getVisibility()==View.GONE);
                boolean likeGone = (cholder.searchResultBtnLikeParnet.getVisibility()==View.INVISIBLE);
                boolean couponGone = (cholder.searchResultBtnCouponParent.getVisibility()==View.GONE);

                // 하단에 아이콘 둥근점(dot) 처릭
                if(reserGone && feedGone && likeGone && couponGone){
                    cholder.searchResultBtnParent.setVisibility(View.GONE);
                }else{
                    cholder.searchResultBtnParent.setVisibility(View.VISIBLE);

                    // Dots separate the visible items in the order reserve, coupon, feed, like,
                    // and a dot is hidden when nothing visible follows its item: reserve alone
                    // drops its dot, coupon drops its dot when feed and like are hidden, and feed
                    // drops its dot when like is hidden.
                    if(!reserGone && feedGone && likeGone && couponGone){
                        cholder.searchResultBtnReserDot.setVisibility(View.GONE);
                    }else{
                        if(!reserGone){
                            cholder.searchResultBtnReserDot.setVisibility(View.VISIBLE);
                        }
                    }

                    if(!couponGone && feedGone && likeGone){
                        cholder.searchResultBtnCouponDot.setVisibility(View.GONE);
                    }else{
                        if(!couponGone){
                            cholder.searchResultBtnCouponDot.setVisibility(View.VISIBLE);
                        }
                    }

                    if(!feedGone && likeGone){
                        cholder.searchResultBtnFeedDot.setVisibility(View.GONE);
                    }else{
                        if(!feedGone){
                            cholder.searchResultBtnFeedDot.setVisibility(View.VISIBLE);

                        }
                    }
                }

                // description

                if(!TextUtils.isEmpty(result.getCnSdesc())){
                    // An empty description sets an empty string so text from a previously bound
                    // item does not remain.
                    cholder.searchResultTitleMiddleContent.setText(result.getCnSdesc());
                }else{
                    cholder.searchResultTitleMiddleContent.setText("");
                }
            }
            else if(result.getAbstId() != 0){ // 추상명사 아이템일때
                cholder.searchResultTitle.setText(result.getCnName());

                cholder.searchResultTitleNum.setVisibility(View.VISIBLE);
                ImageUtil.setImageBackground(mContext, cholder.searchResultTitleNum, ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_blue));
                // Above 50 the pin shows "..." instead of the number, e.g. typePoi 51 gives "..."
                // and 50 gives "50".
                if(result.getTypePoi() > 50){
                    cholder.searchResultTitleNum.setText("...");
                }else{
                    cholder.searchResultTitleNum.setText(String.valueOf(result.getTypePoi()));
                }

                // 서브 타이틀
                cholder.searchResultTitleMiddleContent.setVisibility(View.GONE);
                cholder.searchResultBtnParent.setVisibility(View.GONE);
                cholder.searchResultMoreImg.setVisibility(View.GONE);
                cholder.searchResultSubTitle.setVisibility(View.GONE);
                cholder.searchResultTitleContent.setVisibility(View.GONE);
                cholder.searchResultTitleContent2.setVisibility(View.GONE);
                // At most the first two air bus entries are shown, one per content line, by their
                // getCnABName; a null first entry keeps both lines hidden.
                if(result.getAirBusList() != null && result.getAirBusList().size() > 0){

                    if(result.getAirBusList().get(0) != null){
                        cholder.searchResultTitleContent.setVisibility(View.VISIBLE);
                        cholder.searchResultTitleContent.setText(result.getAirBusList().get(0).getCnABName());

                        // With only one entry, the second line stays hidden, because it is only
                        // shown when there are at least two entries.
                        if(result.getAirBusList().size() >= 2){
                            if(result.getAirBusList().get(1) != null) {
                                cholder.searchResultTitleContent2.setVisibility(View.VISIBLE);
                                cholder.searchResultTitleContent2.setText(result.getAirBusList().get(1).getCnABName());
                            }else{
                                cholder.searchResultTitleContent2.setVisibility(View.GONE);
                            }
                        }

                    }else{
                        cholder.searchResultTitleContent.setVisibility(View.GONE);
                    }

                }


            }else{ // POIR(장소) 아이템일때

                cholder.searchResultTitle.setText(result.getCnName());

                cholder.searchResultTitleNum.setVisibility(View.VISIBLE);

                ImageUtil.setImageBackground(mContext, cholder.searchResultTitleNum, ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_blue));


                // Same pin rule as abstract rows: typePoi above 50 shows "..." and anything up to
                // 50 shows the number.
                if(result.getTypePoi() > 50){
                    cholder.searchResultTitleNum.setText("...");
                }else{
                    cholder.searchResultTitleNum.setText(String.valueOf(result.getTypePoi()));
                }

                // 서브 타이틀
                cholder.searchResultTitleContent.setVisibility(View.VISIBLE);
                cholder.searchResultTitleContent2.setVisibility(View.GONE);
                cholder.searchResultTitleMiddleContent.setVisibility(View.GONE);
                // Place rows show the address line and the bottom row; the bottom row can still be
                // hidden below when all four of its items turn out empty.
                cholder.searchResultBtnParent.setVisibility(View.VISIBLE);

                // The more icon appears only when dseq is nonzero.
                if(result.getDseq() != 0){
                    cholder.searchResultMoreImg.setVisibility(View.VISIBLE);
                }else{
                    cholder.searchResultMoreImg.setVisibility(View.GONE);
                }
                cholder.searchResultSubTitle.setVisibility(View.GONE);
                // The address line is cnAddr followed by addrDetail and addrInfo, each with a
                // leading space when non-empty, e.g. "X", "" and "Y" give "X Y"; an empty cnAddr
                // still resets the text so appended parts do not pile onto a recycled row.
                if(!TextUtils.isEmpty(result.getCnAddr())){
                    cholder.searchResultTitleContent.setText(result.getCnAddr());
                }else{
                    cholder.searchResultTitleContent.setText("");
                }
                if(!TextUtils.isEmpty(result.getAddrDetail())){
                    cholder.searchResultTitleContent.append(" " + result.getAddrDetail());
                }
                if(!TextUtils.isEmpty(result.getAddrInfo())){
                    cholder.searchResultTitleContent.append(" " + result.getAddrInfo());
                }

                // Reser
                if(!TextUtils.isEmpty(result.getReserve()) && result.getReserve().equals("Y")){
                    cholder.searchResultBtnReserParent.setVisibility(View.VISIBLE);
                }else{
                    cholder.searchResultBtnReserParent.setVisibility(View.GONE);
                }

                // 쿠폰개수
                if(result.getCouponCount() > 0){
                    cholder.searchResultBtnCouponParent.setVisibility(View.VISIBLE);
                    cholder.searchResultBtnCouponNum.setText(result.getCouponCountStr());
                }else{
                    cholder.searchResultBtnCouponParent.setVisibility(View.GONE);
                }

                // 飞聚개수
                if(result.getFeedCount() > 0){
                    cholder.searchResultBtnFeedParent.setVisibility(View.VISIBLE);
                    cholder.searchResultBtnFeedNum.setText(result.getFeedCountStr());
                }else{
                    cholder.searchResultBtnFeedParent.setVisibility(View.GONE);
                }

                // 라이크 개수
                if(result.getLikeCount() > 0){
                    cholder.searchResultBtnLikeNum.setText(result.getLikeCountStr());
                    cholder.searchResultBtnLikeParnet.setVisibility(View.VISIBLE);
                }else{
                    cholder.searchResultBtnLikeParnet.setVisibility(View.INVISIBLE);
                }

                // Same flags as in the selection branch, but here all four items can vary.
                boolean reserGone = (cholder.searchResultBtnReserParent.getVisibility()==View.GONE);
                boolean feedGone = (cholder.searchResultBtnFeedParent.getVisibility()==View.GONE);
                boolean likeGone = (cholder.searchResultBtnLikeParnet.getVisibility()==View.INVISIBLE);
                boolean couponGone = (cholder.searchResultBtnCouponParent.getVisibility()==View.GONE);

                // 하단에 아이콘 둥근점(dot) 처릭
                if(reserGone && feedGone && likeGone && couponGone){
                    cholder.searchResultBtnParent.setVisibility(View.GONE);
                }else{
                    cholder.searchResultBtnParent.setVisibility(View.VISIBLE);

                    // Example: reserve "Y", no coupons, 3 feeds and no likes give reserGone false,
                    // couponGone true, feedGone false and likeGone true; the reserve dot is shown,
                    // the coupon dot is left alone, and the feed dot is hidden because like is
                    // hidden, leaving reserve, dot, feed.
                    if(!reserGone && feedGone && likeGone && couponGone){
                        cholder.searchResultBtnReserDot.setVisibility(View.GONE);
                    }else{
                        if(!reserGone){
                            cholder.searchResultBtnReserDot.setVisibility(View.VISIBLE);
                        }
                    }

                    if(!couponGone && feedGone && likeGone){
                        cholder.searchResultBtnCouponDot.setVisibility(View.GONE);
                    }else{
                        if(!couponGone){
                            cholder.searchResultBtnCouponDot.setVisibility(View.VISIBLE);
                        }
                    }

                    if(!feedGone && likeGone){
                        cholder.searchResultBtnFeedDot.setVisibility(View.GONE);
                    }else{
                        if(!feedGone){
                            cholder.searchResultBtnFeedDot.setVisibility(View.VISIBLE);

                        }
                    }
                }

            }


            // All three click targets carry position - 1, the result index without the count row,
            // e.g. adapter position 3 reports 2; the receiver tells them apart by the view passed
            // to onClick.
            cholder.parent.setOnClickListener(new OnClickListener(position - 1, result));
            cholder.searchResultRoadParent.setOnClickListener(new OnClickListener(position - 1, result));
            cholder.searchResultMapParent.setOnClickListener(new OnClickListener(position - 1, result));

        }
        prePosition = position;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a set call has created the list, so not even the count row is shown
        // before then.
        if(mItems == null){
            return 0;
        }
        return mItems.size();
    }


    // 1. Data 전달을 위한 onClick Listener 인터페이스
    public interface ClickListener{
        /**
         * position is the result index without the count row, or 0 with a null item for the
         * zero-result entries.
         */
        void onClick(View view, int position, SearchResult item);
    }

    // 2. Listener 설정
    public void setClickListener(ClickListener clickListener) {
        // OnClickListener reads this field when a click happens, so rows bound earlier also reach
        // a listener set or replaced later.
        this.clickListener = clickListener;
    }

    // 3. ViewHolder (빈 그릇 로직 = 뷰를 담아놓는 로직만 넣어 둠)
    private class ViewHolder extends RecyclerView.ViewHolder {



        LinearLayout parent;
        FrameLayout searchResultTopMargin;
        TextView searchResultTitle;
        FlexboxLayout searchResultBtnParent;
        TextView searchResultSubTitle;
        TextView searchResultTitleContent;
        TextView searchResultTitleContent2;
        TextView searchResultTitleMiddleContent;
        TextView searchResultTitleNum;

        LinearLayout searchResultRoadParent;
        TextView searchResultRoadText;
        ImageView searchResultRoadImg;

        RelativeLayout mainImgParent;
        ImageView searchResultMainImg;
        FrameLayout searchResultMainImgSub;
        LinearLayout searchResultMapParent;
        TextView searchResultMapText;
        ImageView searchResultMapImg;

        ImageView searchResultBtnReserDot;

        LinearLayout searchResultBtnCouponParent;
        TextView searchResultBtnCouponNum;
        ImageView searchResultBtnCouponDot;

        LinearLayout searchResultBtnFeedParent;
        TextView searchResultBtnFeedNum;
        ImageView searchResultBtnFeedDot;

        LinearLayout searchResultBtnLikeParnet;
        TextView searchResultBtnLikeNum;

        LinearLayout searchResultBtnReserParent;
        ImageView searchResultMoreImg;

        int mViewType;
        /**
         * Glide target of the image currently loading or shown; onBindViewHolder clears it before
         * the holder is reused for another item.
         */
        SimpleTarget<Drawable> imageTarget;

        public ViewHolder(final View itemView, int viewType) {
            super(itemView);

            mViewType = viewType;

            // Every view comes from the adapter-level binding set in onCreateViewHolder just
            // before this constructor runs, not from itemView.
            parent = binding.searchResultParent;

            searchResultTopMargin = binding.searchResultTopMargin;
            searchResultTitle = binding.searchResultTitle;
            searchResultBtnParent = binding.searchResultBtnParent;
            searchResultSubTitle = binding.searchResultSubTitle;
            searchResultTitleContent = binding.searchResultTitleContent;
            searchResultTitleContent2 = binding.searchResultTitleContent2;
            searchResultTitleMiddleContent = binding.searchResultTitleMiddleContent;
            searchResultTitleNum = binding.searchResultTitleNum;

            searchResultRoadParent = binding.searchResultRoadParent;
            searchResultRoadText = binding.searchResultRoadText;
            searchResultRoadImg = binding.searchResultRoadImg;

            mainImgParent = binding.searchResultMainImgParent;
            searchResultMainImg = binding.searchResultMainImg;
            searchResultMainImgSub = binding.searchResultMainImgSub;
            searchResultMapParent = binding.searchResultMapParent;
            searchResultMapText = binding.searchResultMapText;
            searchResultMapImg = binding.searchResultMapImg;

            // The three dots map to poiDot0, poiDot1 and poiDot2 for reserve, coupon and feed; the
            // like item has no dot of its own.
            searchResultBtnReserDot = binding.poiDot0;

            searchResultBtnCouponParent = binding.poiCouponParent;
            searchResultBtnCouponNum = binding.poiCouponCnt;
            searchResultBtnCouponDot = binding.poiDot1;

            searchResultBtnFeedParent = binding.poiFeedParent;
            searchResultBtnFeedNum = binding.poiFeedCnt;
            searchResultBtnFeedDot = binding.poiDot2;

            searchResultBtnLikeParnet = binding.poiLikeParent;
            searchResultBtnLikeNum = binding.poiLikeCnt;

            searchResultBtnReserParent = binding.poiReserParent;


            searchResultMoreImg = binding.searchResultMoreImg;

        }
    } // END - ViewHolder


    // 4. ViewHolder 객체 안 itemView 에 실제로 클릭되었을 때에 대한 처리 (위에서 구현해둔 Listener 전달 합니다. = onBindViewHolder랑 같은 lev)
    private class OnClickListener extends OnSingleClickListener {
        int position;
        SearchResult item;

        /**
         * Leaves position at 0 and item null; this form is attached to the zero-result entries.
         */
        public OnClickListener(){
        }

        /**
         * Captures the position and item at bind time, so a click reports the row as it was last
         * bound.
         */
        public OnClickListener(int position, SearchResult item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View view) {
            if (clickListener != null) { // 들어온 매개인자 Listener 가 null 이 아니라면, (= 설정을 해줬다면)
                clickListener.onClick(view, position, item);
            }
        }
    } // END - OnClickListener



    // 1. ViewHolder 생성
    private class CountViewHolder extends RecyclerView.ViewHolder{

        TextView countText;
        ImageButton shareImg;

        CountViewHolder(View mView){
            super(mView);

            // Views are taken from countBinding, which onCreateViewHolder sets right before this
            // constructor.
            countText = countBinding.searchResultText;
            shareImg = countBinding.searchResultShare;

        }
    }


    // 2. viewType 리턴 메서드
    @Override
    public int getItemViewType(int position) {
        // Only the first position is the count row, matching the set methods that put the count at
        // index 0.
        if (position == 0) {
            return COUNT_VIEW;
        }

        return LIST_VIEW;
    }

}
