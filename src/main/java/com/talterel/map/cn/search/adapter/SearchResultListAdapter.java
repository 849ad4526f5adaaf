/*
 * Feeds a RecyclerView of search results from one mixed, untyped list: index 0 holds an Integer
 * result count, index 1 holds a MultiNotice banner unless mNoticFail is set, and later indexes
 * hold SearchResult rows. The set methods rebuild the header and add a page of results, the add
 * methods append further pages, and each of these ends with notifyDataSetChanged. getItemViewType
 * maps positions to count, notice and result rows, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it, loading images with Glide. Share buttons open an
 * SnsShareDialog, the notice banner opens a WebviewActivity, and taps on result rows and on
 * zero-result options go to the caller's ClickListener.
 */
package com.talterel.map.cn.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemNoticTopBinding;
import com.talterel.map.cn.databinding.ListItemSearchResultBinding;
import com.talterel.map.cn.databinding.ListItemSearchResultCountBinding;
import com.talterel.map.cn.databinding.ViewSearchCategorieZeroBinding;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.planner.model.MultiNotice;
import com.talterel.map.cn.search.model.res.SearchCategoryResponse;
import com.talterel.map.cn.search.model.res.SearchKeywordResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

/**
 * The list is raw-typed, so every read from mItems is cast according to its position; a value
 * stored at the wrong index fails with a ClassCastException only when that row is bound.
 */
public class SearchResultListAdapter extends RecyclerView.Adapter {

    /**
     * View type codes from getItemViewType: position 0 always gets COUNT_VIEW, position 1 gets
     * NOTIC_VIEW only while mNoticFail is false, and every other position gets LIST_VIEW.
     */
    private static final int COUNT_VIEW = 0;
    private static final int LIST_VIEW = 1;
    private static final int NOTIC_VIEW = 2;
    /**
     * Rows in display order. The value 999999 at index 0 is a placeholder count that setNoticData
     * stores when it has to create the list; the count row shows it as 0 and setSearchKeywordData
     * removes it.
     */
    private ArrayList mItems;
    /**
     * Assigned by onCreateViewHolder just before each holder is built. The holders copy their
     * views from the current value in their field initializers, so these fields only point at the
     * most recently inflated row of each kind.
     */
    private ListItemSearchResultBinding binding;
    private ListItemSearchResultCountBinding countBinding;
    private ListItemNoticTopBinding topBinding;

    public boolean isNoticFail() {
        return mNoticFail;
    }

    /**
     * True means no notice row exists, so position 1 is a result row and result positions are
     * offset by one instead of two; it has to agree with whether setNoticData actually put a
     * notice at index 1.
     */
    public void setNoticFail(boolean mNoticFail) {
        this.mNoticFail = mNoticFail;
    }

    private boolean mNoticFail = false;

    private ClickListener clickListener;
    /**
     * The count row's share link uses mKeyword when it is non-empty and the category fields
     * otherwise; setSearchKeywordData clears mCategoryType and setMoreData clears mKeyword.
     */
    private String mKeyword;
    private int mCategoryCode;
    private String mCategoryType, mCategoryName;

    /**
     * Used for inflation, Glide, resources and starting activities during binding; only the
     * one-argument constructor assigns it.
     */
    private Context mContext;

    private MultiNotice multiNotice;

    /**
     * Stored by setSearchKeywordData; when true, the zero-result view also shows its "all" option.
     * setMoreData leaves it unchanged.
     */
    private boolean mapChk = false;

    /**
     * Leaves mContext null, while onBindViewHolder passes mContext to Glide, LayoutInflater and
     * getResources.
     */
    public SearchResultListAdapter() {

    }

    public SearchResultListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Example: after setNoticData on an empty adapter the list is [999999, notice]; this call
     * removes the placeholder, inserts the count at 0 and appends the page, giving [count, notice,
     * r1, r2, ...].
     */
    public void setSearchKeywordData(SearchKeywordResponse data, boolean chk) {
        mapChk = chk;
        if (mItems == null) {
            mItems = new ArrayList();
        } else {
            if (mItems.size() > 0) {
                // Only the placeholder is taken out here, so a notice already at index 1 moves to
                // index 0 and is pushed back to 1 by the insert below.
                if (((int) mItems.get(0) == 999999)) {
                    mItems.remove(0);
                }
            }
        }
        // Inserting the count in front keeps any notice at index 1, so results start at index 2
        // when a notice is present and at index 1 when it is not.
        mItems.add(0, data.getCount());
        mItems.addAll(data.getList());
        mKeyword = data.getKeyword();
        mCategoryCode = 0;
        mCategoryType = "";
        notifyDataSetChanged();
    }

    /**
     * Appends the next page after the current rows. mItems must already exist, as created by a set
     * method or setNoticData.
     */
    public void addSearchKeywordData(SearchKeywordResponse data) {
        mItems.addAll(data.getList());
        notifyDataSetChanged();
    }

    /**
     * Unlike setSearchKeywordData, this removes index 0 whatever it holds, whether a previous
     * count or the placeholder, before inserting the new count. Clearing mKeyword sends the share
     * button to the category branch, and mCategoryName becomes the share title.
     */
    public void setMoreData(int categoryCode, String categoryType, SearchCategoryResponse data) {
        if (mItems == null) {
            mItems = new ArrayList();
        } else {
            if (mItems.size() > 0) {
                mItems.remove(0);
            }
        }
        mItems.add(0, data.getCount());
        mItems.addAll(data.getList());
        mKeyword = "";
        mCategoryCode = categoryCode;
        mCategoryType = categoryType;
        mCategoryName = data.getCtName();
        notifyDataSetChanged();
    }

    /**
     * With no list yet, the 999999 placeholder goes in first so the notice lands at index 1, the
     * slot the bind code reads. With an existing list the notice is inserted at index 1 and every
     * entry from there on moves back one place.
     */
    public void setNoticData(MultiNotice notice) {
        if (mItems == null) {
            mItems = new ArrayList();
            mItems.add(0, 999999);
        }
        mItems.add(1, notice);
        notifyDataSetChanged();
    }

    /**
     * Appends results after the existing rows; mItems must already exist.
     */
    public void addMoreData(ArrayList<SearchResult> data) {
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the RecyclerView, so the caller has to follow it with a
     * set method or a notify call; mItems must already exist.
     */
    public void initData() {
        mItems.clear();
    }

    /**
     * Each branch stores the new binding in the shared field before constructing the holder,
     * because the holder's field initializers read that field during construction; swapping the
     * two steps would give the holder the views of a previous row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == COUNT_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result_count, parent, false);
            countBinding = ListItemSearchResultCountBinding.bind(view);
            return new CountViewHolder(view);
        } else if (viewType == NOTIC_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_notic_top, parent, false);
            topBinding = ListItemNoticTopBinding.bind(view);
            return new NoticViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result, parent, false);
            binding = ListItemSearchResultBinding.bind(view);
            return new ViewHolder(view, viewType);
        }
    }

    /**
     * Dispatches by holder class rather than by position. The notice and count rows read fixed
     * indexes 1 and 0, and result rows read the index equal to position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoticViewHolder) {
            final NoticViewHolder noticViewHolder = (NoticViewHolder) holder;

            // The notice is taken from index 1 whatever the position, which holds as long as
            // getItemViewType only returns NOTIC_VIEW for position 1.
            final MultiNotice multiNotice = (MultiNotice) mItems.get(1);
            if (multiNotice != null) {
                Glide.with(mContext).asBitmap().load(multiNotice.getImage()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // A bitmap with no height hides the banner instead of showing an empty
                        // strip.
                        if (resource.getHeight() < 1) {
                            noticViewHolder.imageView.setVisibility(View.GONE);
                            return;
                        }

                        noticViewHolder.imageView.setImageBitmap(resource);
                        noticViewHolder.imageView.setVisibility(View.VISIBLE);

                        // A tap first passes the notice id, parsed as an int, to the hosting
                        // activity, then opens the notice link in WebviewActivity under
                        // WebviewActivity.TAG; mContext has to be a BaseActivity for the cast to
                        // succeed.
                        noticViewHolder.imageView.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                ((BaseActivity) mContext).onNoticeClickCountUp(Integer.parseInt(multiNotice.getId()));
                                Intent intent = new Intent(mContext, WebviewActivity.class);
                                intent.putExtra(WebviewActivity.TAG, multiNotice.getLink());
                                mContext.startActivity(intent);
                            }
                        });

                        // The banner height is a quarter of the screen width in pixels; for
                        // example, a 1080 px wide screen gives 270 px.
                        int deviceWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) noticViewHolder.imageView.getLayoutParams();
                        param.height = deviceWidth / 4;
                        noticViewHolder.imageView.setLayoutParams(param);
                    }
                });
            }
        } else if (holder instanceof CountViewHolder) {
            CountViewHolder countViewHolder = (CountViewHolder) holder;

            int count = (int) mItems.get(0);

            // Count holders are recycled, so a zero view added by an earlier bind is detached and
            // forgotten before this bind decides again.
            if (countViewHolder.zeroView != null) {
                countViewHolder.searchResultCountParent.removeView(countViewHolder.zeroView);
                countViewHolder.zeroView = null;
            }
            // Only a real count of zero shows the empty-result options; the 999999 placeholder is
            // not zero and falls through to the share branches.
            if (count != 999999 && count == 0) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_search_categorie_zero, null);
                ViewSearchCategorieZeroBinding zeroBinding = ViewSearchCategorieZeroBinding.bind(view);

                // The "all" option appears only when mapChk was set by the last
                // setSearchKeywordData call.
                if (mapChk) {
                    zeroBinding.searchResultZeroAllParent.setVisibility(View.VISIBLE);
                    // These listeners are built with the no-argument constructor, so the
                    // ClickListener receives position 0 and a null item and must tell the options
                    // apart by the view it is given.
                    zeroBinding.searchResultZeroAllParent.setOnClickListener(new OnClickListener());
                } else {
                    zeroBinding.searchResultZeroAllParent.setVisibility(View.GONE);
                }

                zeroBinding.searchResultZeroCategorieParent.setOnClickListener(new OnClickListener());
                zeroBinding.searchResultZeroKeywordParent.setOnClickListener(new OnClickListener());
                zeroBinding.searchResultZeroAddressParent.setOnClickListener(new OnClickListener());
                countViewHolder.searchResultCountParent.addView(view);
                countViewHolder.zeroView = view;
                countViewHolder.searchResultShare.setVisibility(View.INVISIBLE);
            } else if (!TextUtils.isEmpty(mKeyword)) {
                countViewHolder.searchResultShare.setVisibility(View.VISIBLE);
                countViewHolder.searchResultShare.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // The keyword is percent-encoded before it is appended to the share path.
                        String url = "https://map.travelguide.example/ssearch/" + Uri.encode(mKeyword);
                        String title = mKeyword;
                        new SnsShareDialog(mContext, url, title).show();
                    }
                });
            } else if (!TextUtils.isEmpty(mCategoryType)) {
                // The category path is "/s" plus the type plus "/" plus the code; for example,
                // type "food" and code 12 give "/sfood/12", and mCategoryName becomes the dialog
                // title.
                final String type = "/s" + mCategoryType;
                countViewHolder.searchResultShare.setVisibility(View.VISIBLE);
                countViewHolder.searchResultShare.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        String url = "https://map.travelguide.example" + type + "/" + mCategoryCode;
                        String title = mCategoryName;
                        new SnsShareDialog(mContext, url, title).show();
                    }
                });
            } else {
                countViewHolder.searchResultShare.setVisibility(View.INVISIBLE);
            }

            // The placeholder 999999 is shown as 0, so a count row bound before any search result
            // arrives reads as zero.
            ImageUtil.setCountTextColor(mContext, countViewHolder.countText, mContext.getResources().getString(R.string.string_search_result_count), String.valueOf(count != 999999 ? count : 0));

        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // Position and list index coincide because the header rows take the same slots in
            // mItems as on screen.
            final SearchResult searchResult = (SearchResult) mItems.get(position);

            // A result reaches position 1 only when mNoticFail is set, so only the first result
            // directly under the count row drops its top margin.
            if (position == 1) {
                viewHolder.searchResultTopMargin.setVisibility(View.GONE);
            } else {
                viewHolder.searchResultTopMargin.setVisibility(View.VISIBLE);
            }

            // Cancels a load started for the item this holder showed before, so a late image
            // cannot appear on the wrong row, and blanks the image meanwhile.
            if (viewHolder.imageTarget != null) {
                Glide.with(mContext).clear(viewHolder.imageTarget);
                viewHolder.imageTarget = null;
                viewHolder.searchResultMainImg.setImageDrawable(null);
            }
            // Without an image URL the substitute frame is shown and the image container is
            // hidden.
            if (TextUtils.isEmpty(searchResult.getdImage())) {
                viewHolder.searchResultMainImgSub.setVisibility(View.VISIBLE);
                viewHolder.mainImgParent.setVisibility(View.GONE);
            } else {
                viewHolder.searchResultMainImgSub.setVisibility(View.GONE);
                viewHolder.mainImgParent.setVisibility(View.VISIBLE);
                // The target is kept on the holder so the next bind of this holder can clear it.
                viewHolder.imageTarget = Glide.with(mContext).load(searchResult.getdImage()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        viewHolder.searchResultMainImg.setVisibility(View.VISIBLE);
                        viewHolder.searchResultMainImgSub.setVisibility(View.GONE);
                        viewHolder.searchResultMainImg.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
            }

            // Three kinds of row follow: a non-zero sno, else a non-zero abstId, else a plain
            // place. Because holders are recycled, each branch sets the visibility of the views it
            // shows or hides instead of relying on layout defaults.
            if (searchResult.getSno() != 0) {
                // The Korean name is added in parentheses when present; for example, "A" and "B"
                // give "A (B)".
                String title = searchResult.getCnName();
                if (!TextUtils.isEmpty(searchResult.getKrName())) {
                    title += " (" + searchResult.getKrName() + ")";
                }
                viewHolder.searchResultTitle.setText(title);
                viewHolder.searchResultTitleNum.setVisibility(View.VISIBLE);
                // The pin shows getTypeArea as text, or "..." when the value is above 'Z'.
                if (searchResult.getTypeArea() > 'Z') {
                    viewHolder.searchResultTitleNum.setText("...");
                } else {
                    viewHolder.searchResultTitleNum.setText(String.valueOf(searchResult.getTypeArea()));
                }

                ImageUtil.setImageBackground(mContext, viewHolder.searchResultTitleNum, ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_gray));
                viewHolder.searchResultSubTitle.setVisibility(View.GONE);
                viewHolder.searchResultTitleContent.setVisibility(View.GONE);
                viewHolder.searchResultTitleContent2.setVisibility(View.GONE);
                viewHolder.searchResultTitleMiddleContent.setVisibility(View.VISIBLE);
                viewHolder.searchResultTitleMiddleContent.setMaxLines(1);
                viewHolder.searchResultBtnParent.setVisibility(View.VISIBLE);
                viewHolder.searchResultMoreImg.setVisibility(View.VISIBLE);
                viewHolder.searchResultMainBadge.setVisibility(View.GONE);

                if (searchResult.getFeedCount() > 0) {
                    viewHolder.poiFeedParent.setVisibility(View.VISIBLE);
                    viewHolder.poiFeedCnt.setText(searchResult.getFeedCountStr());
                } else {
                    viewHolder.poiFeedParent.setVisibility(View.GONE);
                }

                if (searchResult.getLikeCount() > 0) {
                    viewHolder.poiLikeCnt.setText(searchResult.getLikeCountStr());
                    viewHolder.poiLikeParent.setVisibility(View.VISIBLE);
                } else {
                    // Likes are hidden with INVISIBLE, not GONE, so the isLikeGone checks
                    // compare against INVISIBLE.
                    viewHolder.poiLikeParent.setVisibility(View.INVISIBLE);
                }
                viewHolder.poiReserParent.setVisibility(View.GONE);
                viewHolder.poiCouponParent.setVisibility(View.GONE);


                // Reserve and coupon are forced GONE just above, so in this branch isReserveGone
                // and isCouponGone are always true.
                boolean isReserveGone = (viewHolder.poiReserParent.getVisibility() == View.GONE);
                boolean isFeedGone = (viewHolder.poiFeedParent.getVisibility() == View.GONE);
                boolean isLikeGone = (viewHolder.poiLikeParent.getVisibility() == View.INVISIBLE);
                boolean isCouponGone = (viewHolder.poiCouponParent.getVisibility() == View.GONE);
                // With all four items hidden the whole button row is removed. Otherwise a dot is
                // hidden when its item is visible but every later item it could separate is
                // hidden, shown when its item is visible with something after it, and left as it
                // is when its item is hidden.
                if (isReserveGone && isFeedGone && isLikeGone && isCouponGone) {
                    viewHolder.searchResultBtnParent.setVisibility(View.GONE);
                } else {
                    viewHolder.searchResultBtnParent.setVisibility(View.VISIBLE);
                    if (!isReserveGone && isFeedGone && isLikeGone && isCouponGone) {
                        viewHolder.poiDot0.setVisibility(View.GONE);
                    } else if (!isReserveGone) {
                        viewHolder.poiDot0.setVisibility(View.VISIBLE);
                    }
                    if (!isCouponGone && isFeedGone && isLikeGone) {
                        viewHolder.poiDot1.setVisibility(View.GONE);
                    } else if (!isCouponGone) {
                        viewHolder.poiDot1.setVisibility(View.VISIBLE);
                    }
                    if (!isFeedGone && isLikeGone) {
                        viewHolder.poiDot2.setVisibility(View.GONE);
                    } else if (!isFeedGone) {
                        viewHolder.poiDot2.setVisibility(View.VISIBLE);
                    }
                }

                // The short description fills the single middle line and is cleared when empty, so
                // text from a recycled row does not remain.
                if (!TextUtils.isEmpty(searchResult.getCnSdesc())) {
                    viewHolder.searchResultTitleMiddleContent.setText(searchResult.getCnSdesc());
                } else {
                    viewHolder.searchResultTitleMiddleContent.setText("");
                }
            } else if (searchResult.getAbstId() != 0) {
                viewHolder.searchResultTitle.setText(searchResult.getCnName());
                viewHolder.searchResultTitleNum.setVisibility(View.VISIBLE);
                ImageUtil.setImageBackground(mContext, viewHolder.searchResultTitleNum, ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_blue));
                if (searchResult.getTypePoi() > 50) {
                    viewHolder.searchResultTitleNum.setText("...");
                } else {
                    viewHolder.searchResultTitleNum.setText(String.valueOf(searchResult.getTypePoi()));
                }
                viewHolder.searchResultTitleMiddleContent.setVisibility(View.GONE);
                viewHolder.searchResultBtnParent.setVisibility(View.GONE);
                viewHolder.searchResultMainBadge.setVisibility(View.GONE);
                viewHolder.searchResultMoreImg.setVisibility(View.GONE);

                // A non-empty type is shown in brackets; for example, "X" becomes "[X]".
                if (!TextUtils.isEmpty(searchResult.getAbstType())) {
                    viewHolder.searchResultSubTitle.setVisibility(View.VISIBLE);
                    String subTitle = "[" + searchResult.getAbstType() + "]";
                    viewHolder.searchResultSubTitle.setText(subTitle);
                } else {
                    viewHolder.searchResultSubTitle.setVisibility(View.GONE);
                }

                viewHolder.searchResultTitleContent.setVisibility(View.GONE);
                viewHolder.searchResultTitleContent2.setVisibility(View.GONE);
                // Only the first two entries are shown. A null first entry
                // hides both of them.
                if (searchResult.getAirBusList() != null && searchResult.getAirBusList().size() > 0) {

                    if (searchResult.getAirBusList().get(0) != null) {
                        viewHolder.searchResultTitleContent.setVisibility(View.VISIBLE);
                        viewHolder.searchResultTitleContent.setText(searchResult.getAirBusList().get(0).getCnABName());
                        if (searchResult.getAirBusList().size() >= 2) {
                            if (searchResult.getAirBusList().get(1) != null) {
                                viewHolder.searchResultTitleContent2.setVisibility(View.VISIBLE);
                                viewHolder.searchResultTitleContent2.setText(searchResult.getAirBusList().get(1).getCnABName());
                            } else {
                                viewHolder.searchResultTitleContent2.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        viewHolder.searchResultTitleContent.setVisibility(View.GONE);
                    }
                }

            } else {
                // Plain places show the address line, the reservation, coupon, feed and like
                // items, and a badge, but no middle description.
                viewHolder.searchResultTitle.setText(searchResult.getCnName());
                viewHolder.searchResultTitleNum.setVisibility(View.VISIBLE);
                ImageUtil.setImageBackground(mContext, viewHolder.searchResultTitleNum, ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_blue));
                if (searchResult.getTypePoi() > 50) {
                    viewHolder.searchResultTitleNum.setText("...");
                } else {
                    viewHolder.searchResultTitleNum.setText(String.valueOf(searchResult.getTypePoi()));
                }
                viewHolder.searchResultSubTitle.setVisibility(View.GONE);
                viewHolder.searchResultTitleContent.setVisibility(View.VISIBLE);
                viewHolder.searchResultTitleContent2.setVisibility(View.GONE);
                viewHolder.searchResultTitleMiddleContent.setVisibility(View.GONE);
                viewHolder.searchResultBtnParent.setVisibility(View.VISIBLE);

                // The address is cnAddr followed by the detail and info, each with a leading
                // space. For example, "A", "B" and "C" give "A B C". The text is cleared when
                // cnAddr is empty.
                String addr = "";
                if (!TextUtils.isEmpty(searchResult.getAddrDetail())) {
                    addr += " " + searchResult.getAddrDetail();
                }
                if (!TextUtils.isEmpty(searchResult.getAddrInfo())) {
                    addr += " " + searchResult.getAddrInfo();
                }
                if (!TextUtils.isEmpty(searchResult.getCnAddr())) {
                    addr = searchResult.getCnAddr() + addr;
                    viewHolder.searchResultTitleContent.setText(addr);
                } else {
                    viewHolder.searchResultTitleContent.setText("");
                }

                // Reservation is shown only for the exact value "Y".
                if (!TextUtils.isEmpty(searchResult.getReserve()) && searchResult.getReserve().equals("Y")) {
                    viewHolder.poiReserParent.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.poiReserParent.setVisibility(View.GONE);
                }

                if (searchResult.getCouponCount() > 0) {
                    viewHolder.poiCouponParent.setVisibility(View.VISIBLE);
                    viewHolder.poiCouponCnt.setText(searchResult.getCouponCountStr());
                } else {
                    viewHolder.poiCouponParent.setVisibility(View.GONE);
                }

                if (searchResult.getFeedCount() > 0) {
                    viewHolder.poiFeedParent.setVisibility(View.VISIBLE);
                    viewHolder.poiFeedCnt.setText(searchResult.getFeedCountStr());
                } else {
                    viewHolder.poiFeedParent.setVisibility(View.GONE);
                }

                if (searchResult.getLikeCount() > 0) {
                    viewHolder.poiLikeCnt.setText(searchResult.getLikeCountStr());
                    viewHolder.poiLikeParent.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.poiLikeParent.setVisibility(View.INVISIBLE);
                }

                // The flags are read back from the visibilities just set, so all four depend on
                // this row's data. Example: reserve and coupon shown, feed and like hidden keeps
                // dot0 visible, hides dot1 and leaves dot2 untouched.
                boolean isReserveGone = (viewHolder.poiReserParent.getVisibility() == View.GONE);
                boolean isFeedGone = (viewHolder.poiFeedParent.getVisibility() == View.GONE);
                boolean isLikeGone = (viewHolder.poiLikeParent.getVisibility() == View.INVISIBLE);
                boolean isCouponGone = (viewHolder.poiCouponParent.getVisibility() == View.GONE);
                if (isReserveGone && isFeedGone && isLikeGone && isCouponGone) {
                    viewHolder.searchResultBtnParent.setVisibility(View.GONE);
                } else {
                    viewHolder.searchResultBtnParent.setVisibility(View.VISIBLE);
                    if (!isReserveGone && isFeedGone && isLikeGone && isCouponGone) {
                        viewHolder.poiDot0.setVisibility(View.GONE);
                    } else if (!isReserveGone) {
                        viewHolder.poiDot0.setVisibility(View.VISIBLE);
                    }
                    if (!isCouponGone && isFeedGone && isLikeGone) {
                        viewHolder.poiDot1.setVisibility(View.GONE);
                    } else if (!isCouponGone) {
                        viewHolder.poiDot1.setVisibility(View.VISIBLE);
                    }
                    if (!isFeedGone && isLikeGone) {
                        viewHolder.poiDot2.setVisibility(View.GONE);
                    } else if (!isFeedGone) {
                        viewHolder.poiDot2.setVisibility(View.VISIBLE);
                    }
                }


                // The badge prefers reservation over coupon: a place offering both shows only the
                // reservation badge, and one offering neither shows none.
                if (!isReserveGone) {

                    viewHolder.searchResultMainBadge.setVisibility(View.VISIBLE);
                    viewHolder.searchResultMainBadge.setBackgroundColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
                    viewHolder.searchResultMainBadge.setText(R.string.txt_short_reservation);
                } else if (!isCouponGone) {
                    viewHolder.searchResultMainBadge.setVisibility(View.VISIBLE);
                    viewHolder.searchResultMainBadge.setBackgroundColor(ImageUtil.getColor(mContext, R.color.colorJoinPress));
                    viewHolder.searchResultMainBadge.setText(R.string.txt_short_coupon);
                } else {
                    viewHolder.searchResultMainBadge.setVisibility(View.GONE);
                }

                // The more image appears only for a non-zero dseq.
                if (searchResult.getDseq() != 0) {
                    viewHolder.searchResultMoreImg.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.searchResultMoreImg.setVisibility(View.GONE);
                }
            }


            // Converts the adapter position into an index among results only by subtracting the
            // count row and, when present, the notice row; for example, position 3 with a notice
            // gives 1, and without one gives 2.
            int pos;
            if (mNoticFail) {
                pos = position - 1;
            } else {
                pos = position - 2;
            }

            // All three views share the same index and item, so the ClickListener must use the
            // view to know which part was tapped.
            viewHolder.searchResultItemParent.setOnClickListener(new OnClickListener(pos, searchResult));
            viewHolder.searchResultRoadParent.setOnClickListener(new OnClickListener(pos, searchResult));
            viewHolder.searchResultMapParent.setOnClickListener(new OnClickListener(pos, searchResult));
        }
    }

    /**
     * Returns 0 until a set method or setNoticData creates the list, so nothing is bound before
     * then.
     */
    @Override
    public int getItemCount() {
        if (mItems == null) {
            return 0;
        } else {
            return mItems.size();
        }
    }

    /**
     * Returns mItems itself rather than a copy, so changes made by the caller alter the adapter's
     * rows without a notify call; before any data it returns a new empty list.
     */
    public ArrayList getItemAll() {
        if (mItems == null) {
            return new ArrayList();
        } else {
            return mItems;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 is the count row; position 1 is the notice row unless mNoticFail is
        // true, and everything else is a result row.
        if (position == 0) {
            return COUNT_VIEW;
        } else if (!mNoticFail && position == 1) {
            return NOTIC_VIEW;
        } else {
            return LIST_VIEW;
        }
    }

    /**
     * Holder for the count row; its views come from countBinding, which must already hold this
     * row's binding when the holder is built.
     */
    private class CountViewHolder extends RecyclerView.ViewHolder {
        TextView countText = countBinding.searchResultText;
        LinearLayout searchResultCountParent = countBinding.searchResultCountParent;
        ImageButton searchResultShare = countBinding.searchResultShare;
        /**
         * The zero-result view currently attached to searchResultCountParent, or null when none is
         * attached; onBindViewHolder uses it to remove the view before rebinding.
         */
        View zeroView;

        CountViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the notice banner; its views come from topBinding at construction time.
     */
    private class NoticViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout = topBinding.searchResultNoticLayout;
        ImageView imageView = topBinding.searchResultNoticView;

        NoticViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for result rows; every view field is copied from the shared binding at construction,
     * so onCreateViewHolder has to assign binding first.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout searchResultItemParent = binding.searchResultParent;
        FrameLayout searchResultTopMargin = binding.searchResultTopMargin;

        ImageView searchResultMainImg = binding.searchResultMainImg;
        FrameLayout searchResultMainImgSub = binding.searchResultMainImgSub;
        ImageView searchResultMoreImg = binding.searchResultMoreImg;
        TextView searchResultMainBadge = binding.searchResultMainBadge;

        LinearLayout searchResultRoadParent = binding.searchResultRoadParent;
        LinearLayout searchResultMapParent = binding.searchResultMapParent;
        TextView searchResultTitle = binding.searchResultTitle;
        TextView searchResultTitleNum = binding.searchResultTitleNum;
        TextView searchResultSubTitle = binding.searchResultSubTitle;
        TextView searchResultTitleContent = binding.searchResultTitleContent;
        TextView searchResultTitleContent2 = binding.searchResultTitleContent2;
        TextView searchResultTitleMiddleContent = binding.searchResultTitleMiddleContent;
        FlexboxLayout searchResultBtnParent = binding.searchResultBtnParent;

        LinearLayout poiReserParent = binding.poiReserParent;
        TextView poiReserText = binding.poiReserText;

        LinearLayout poiFeedParent = binding.poiFeedParent;
        TextView poiFeedText = binding.poiFeedText;
        TextView poiFeedCnt = binding.poiFeedCnt;

        LinearLayout poiLikeParent = binding.poiLikeParent;
        TextView poiLikeText = binding.poiLikeText;
        TextView poiLikeCnt = binding.poiLikeCnt;

        LinearLayout poiCouponParent = binding.poiCouponParent;
        TextView poiCouponText = binding.poiCouponText;
        TextView poiCouponCnt = binding.poiCouponCnt;

        ImageView poiDot0 = binding.poiDot0;
        ImageView poiDot1 = binding.poiDot1;
        ImageView poiDot2 = binding.poiDot2;

        RelativeLayout mainImgParent = binding.searchResultMainImgParent;

        int mViewType;
        /**
         * The pending or finished Glide image load for this holder, or null when the row has no
         * image URL.
         */
        SimpleTarget<Drawable> imageTarget;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            mViewType = viewType;
        }
    }

    /**
     * Until a listener is set, taps on rows and zero-result options do nothing.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * position is the index among results counted from the first result row, and item is the
     * tapped SearchResult, or null for taps on zero-result options.
     */
    public interface ClickListener {
        void onClick(View view, int position, SearchResult item);
    }

    /**
     * Carries the result index and item captured at bind time to the ClickListener; the
     * no-argument form leaves position at 0 and item null.
     */
    private class OnClickListener extends OnSingleClickListener {
        int position;
        SearchResult item;

        public OnClickListener() {
        }

        public OnClickListener(int position, SearchResult item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            // Reads clickListener at tap time, so a listener set after binding still receives taps
            // on rows already shown.
            if (clickListener != null) {
                clickListener.onClick(v, position, item);
            }
        }
    }
}
