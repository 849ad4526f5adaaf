/*
 * Builds the pages of a ViewPager that shows point-of-interest cards under a map, one freshly
 * inflated card per PoiInfo in mItems. Callers fill the list with setData, may change like state
 * through setLike, and then call notifyDataSetChanged. Because getItemPosition returns
 * POSITION_NONE, every page is then rebuilt from the list. instantiateItem lays out the same card
 * three ways: area items (isArea), items with a non-zero getAbstId(), and all others. It wires
 * taps either to the HomeMapPoiClickListener through IsModalOnClick or to the plain listener given
 * at construction.
 */
package com.talterel.map.cn.home;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBinding;
import com.talterel.map.cn.databinding.ViewHomeMapPoiSingleBinding;
import com.talterel.map.cn.home.model.PoiInfo;
import com.dalmelio.lib.core.map.LbspMapView;

import java.util.ArrayList;

public class HomeMapPoiPagerAdapter extends PagerAdapter {
    /**
     * Read only when a click happens, so it may be set after pages exist; while it is null, taps
     * routed through IsModalOnClick do nothing.
     */
    private HomeMapPoiClickListener homeMapPoiClickListener;

    public interface HomeMapPoiClickListener {
        void onHomeMapPoiClick(View view, int position, PoiInfo item);
    }

    /**
     * Rebound on every instantiateItem call, so it only ever refers to the views of the most
     * recently built page.
     */
    private ViewHomeMapBottomPoiInfoBinding binding;
    private ViewHomeMapPoiSingleBinding bindingSingle;

    private Context mContext;
    private LbspMapView mMapView;
    private View.OnClickListener mPoiPageViewClickListener;
    private ArrayList<PoiInfo> mItems;
    private int mCurrentIndex;
    /**
     * Fixed at construction; when true, main-card taps go through IsModalOnClick, and when false
     * they go to mPoiPageViewClickListener.
     */
    private boolean isModal = false;
    /**
     * When true, the more icon stays hidden on non-area cards with a zero getAbstId(), even when
     * getDseq() is positive.
     */
    private boolean isMoveDetail = false;

    /**
     * Creates only the item list; context, map view and listeners stay unset.
     */
    HomeMapPoiPagerAdapter() {
        mItems = new ArrayList<>();
    }

    /**
     * Non-modal form: every card's main area gets this listener, which receives only the tapped
     * view, not the position or the PoiInfo.
     */
    public HomeMapPoiPagerAdapter(Context context, View.OnClickListener listener, LbspMapView mapView) {
        this.mContext = context;
        this.mPoiPageViewClickListener = listener;
        this.mMapView = mapView;
        mItems = new ArrayList<>();
    }

    /**
     * Sets no plain click listener, so with isModal false the card's main area gets no click
     * handler.
     */
    public HomeMapPoiPagerAdapter(Context context, LbspMapView mapView, boolean isModal) {
        this.mContext = context;
        this.mMapView = mapView;
        mItems = new ArrayList<>();
        this.isModal = isModal;
    }

    public HomeMapPoiPagerAdapter(Context context, LbspMapView mapView, boolean isModal, boolean isMoveDetail) {
        this.mContext = context;
        this.mMapView = mapView;
        mItems = new ArrayList<>();
        this.isModal = isModal;
        this.isMoveDetail = isMoveDetail;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list, and initData's clear,
     * act on the same list. A null argument becomes an empty list. Pages are not rebuilt until
     * notifyDataSetChanged is called.
     */
    public void setData(ArrayList<PoiInfo> list) {
        if (list != null) {
            mItems  = list;
        } else {
            mItems = new ArrayList<>();
        }
    }

    /**
     * Updates the stored PoiInfo in place and ignores positions at or past the end of the list.
     * The card shows the new heart state only after notifyDataSetChanged rebuilds the pages.
     */
    public void setLike(int position, String value, int like) {
        if (!mItems.isEmpty()) {
            if (mItems.size() > position) {
                mItems.get(position).setIsLike(value);
                mItems.get(position).setLikeCount(like);
            }
        }
    }

    public void setCurrentIndex(int index) {
        mCurrentIndex = index;
    }

    /**
     * Delegates to ArrayList.get, so an out-of-range position throws IndexOutOfBoundsException.
     */
    public PoiInfo getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Clears the list that setData stored, which is the same object the caller passed in.
     */
    public void initData() {
        mItems.clear();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        PoiInfo poiInfo = getItem(position);
        int hpadding = mContext.getResources().getDimensionPixelSize(R.dimen.activity_base_margin);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_home_map_bottom_poi_info, container, false);
        binding = ViewHomeMapBottomPoiInfoBinding.bind(view);
        // Padding is reset to zero, and only a lone card gets the base margin on its left and
        // right sides.
        view.setPadding(0, 0, 0, 0);
        if (position == 0 && getCount() == 1) {
            view.setPadding(hpadding, 0, hpadding, 0);
        }
        // Prefers getdImage over getTopImage. With neither, the image view is set to GONE so it
        // takes no space.
        if (!TextUtils.isEmpty(poiInfo.getdImage())) {
            binding.viewHomeMapMainImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(poiInfo.getdImage()).into(binding.viewHomeMapMainImg);
        } else if (!TextUtils.isEmpty(poiInfo.getTopImage())) {
            binding.viewHomeMapMainImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(poiInfo.getTopImage()).into(binding.viewHomeMapMainImg);
        } else {
            binding.viewHomeMapMainImg.setVisibility(View.GONE);
        }

        // With one card the number badge is blank. With several cards it shows getIndex(), or
        // stays blank when that is empty.
        binding.viewHomeMapTitleNum.setText((getCount() == 1) ? "" : (TextUtils.isEmpty(poiInfo.getIndex())
                ? ""
                : poiInfo.getIndex()));
        if (poiInfo.isArea()) { // 지역
            // Unnumbered or lone cards use the pressed pin background, and numbered cards in a
            // list use the pink one.
            if (getCount() == 1 || TextUtils.isEmpty(poiInfo.getIndex())) {
                binding.viewHomeMapTitleNum.setBackgroundResource(R.drawable.sl_pin_press);
            } else {
                binding.viewHomeMapTitleNum.setBackgroundResource(R.drawable.sl_pin_pink);
            }

            binding.viewHomeMapTitleContent.setVisibility(View.VISIBLE);
            binding.viewHomeMapTitleMiddleContent.setVisibility(View.GONE);
            binding.viewHomeMapMoreIcon.setVisibility(View.GONE);
            String areaName = poiInfo.getCnName();
            // For example, a Chinese name "A" and a Korean name "B" give the title "A (B)"; with
            // no Korean name the title is just "A".
            if (!TextUtils.isEmpty(poiInfo.getKrName())) areaName += " (" + poiInfo.getKrName() + ")";
            binding.viewHomeMapTitle.setText(areaName);

            if (isModal) binding.viewHomeMapMoreIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(poiInfo.getCnSdesc())) {
                binding.viewHomeMapTitleContent.setText(poiInfo.getCnSdesc());
            }
            // When getAddrExist() is empty, no text is set on the middle content.
            if (!TextUtils.isEmpty(poiInfo.getAddrExist())) {
                if (poiInfo.getAddrExist().equals("Y")) { // 중심지 일때
                    String address = "";
                    if (!TextUtils.isEmpty(poiInfo.getCnAddr())) address += poiInfo.getCnAddr() + "\n";
                    address += poiInfo.getKrAddr();
                    binding.viewHomeMapTitleMiddleContent.setText(address);
                } else {
                    // The message always starts textShow, so the red span runs from 0 to the
                    // message length, and the Korean address on the next line keeps the base
                    // colour.
                    String ment = mContext.getString(R.string.string_fail_search_center_area);
                    String textShow = ment + "\n" + poiInfo.getKrAddr();
                    SpannableString spn = new SpannableString(textShow);
                    spn.setSpan(new ForegroundColorSpan(ImageUtil.getColor(mContext, R.color.colorBaseText)), 0, textShow.length(), 0);
                    spn.setSpan(new ForegroundColorSpan(ImageUtil.getColor(mContext, R.color.colorRedText)), textShow.indexOf(ment), textShow.indexOf(ment) + ment.length(), 0);
                    binding.viewHomeMapTitleMiddleContent.setText(spn);
                }
            }

            // Only the exact value "Y" counts as liked; null, empty or any other value shows the
            // normal heart.
            if (!TextUtils.isEmpty(poiInfo.getIsLike()) && poiInfo.getIsLike().equals("Y")) {
                binding.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.heart_icon_press));
            } else {
                binding.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.heart_icon_normal));
            }

            if (!TextUtils.isEmpty(poiInfo.getAvailable()) && poiInfo.getAvailable().equals("Y")) {
                binding.viewHomeMapBtnRvParent.setVisibility(View.VISIBLE);
            } else {
                binding.viewHomeMapBtnRvParent.setVisibility(View.GONE);
            }

            // A count of zero or less hides the coupon group entirely.
            if (poiInfo.getCuponCnt() > 0) {
                binding.viewHomeMapBtnCouponParent.setVisibility(View.VISIBLE);
                binding.viewHomeMapBtnCouponNum.setText(String.valueOf(poiInfo.getCuponCntStr()));
            } else {
                binding.viewHomeMapBtnCouponParent.setVisibility(View.GONE);
            }

            if (poiInfo.getFeedCount() > 0) {
                binding.viewHomeMapBtnCommentParnet.setVisibility(View.VISIBLE);
                binding.viewHomeMapBtnCommentNum.setText(String.valueOf(poiInfo.getFeedCountStr()));
            } else {
                binding.viewHomeMapBtnCommentParnet.setVisibility(View.GONE);
            }

            if (poiInfo.getLikeCount() > 0) {
                binding.viewHomeMapBtnLikeNum.setText(String.valueOf(poiInfo.getLikeCountStr()));
                binding.viewHomeMapBtnLikeParnet.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the like group's space, and the isLikeGone
                // check below relies on that exact value.
                binding.viewHomeMapBtnLikeParnet.setVisibility(View.INVISIBLE);
            }
            // The dots act as separators in the order reservation, coupon, comment, like. A
            // group's dot is hidden when no group after it is showing. For example, with
            // reservation and coupon shown and comments and likes absent, the reservation dot
            // shows and the coupon dot is hidden. Dots of hidden groups are left as inflated.
            boolean isRvGone = (binding.viewHomeMapBtnRvParent.getVisibility() == View.GONE);
            boolean isFeedGone = (binding.viewHomeMapBtnCommentParnet.getVisibility() == View.GONE);
            boolean isLikeGone = (binding.viewHomeMapBtnLikeParnet.getVisibility() == View.INVISIBLE);
            boolean isCouponGone = (binding.viewHomeMapBtnCouponParent.getVisibility() == View.GONE);

            if (!isRvGone && isFeedGone && isLikeGone && isCouponGone) binding.viewHomeMapBtnRvDot.setVisibility(View.GONE);
            else if (!isRvGone) binding.viewHomeMapBtnRvDot.setVisibility(View.VISIBLE);
            if (!isCouponGone && isFeedGone && isLikeGone) binding.viewHomeMapBtnCouponDot.setVisibility(View.GONE);
            else if (!isCouponGone) binding.viewHomeMapBtnCouponDot.setVisibility(View.VISIBLE);

            if (!isFeedGone && isLikeGone) binding.viewHomeMapBtnCommentDot.setVisibility(View.GONE);
            else if (!isFeedGone) binding.viewHomeMapBtnCommentDot.setVisibility(View.VISIBLE);

            // 지역 이동
            if (!TextUtils.isEmpty(poiInfo.getAreaPageId())) {
                // Decides the more icon's final visibility in this branch, replacing what the
                // earlier lines set, including the isModal case.
                binding.viewHomeMapMoreIcon.setVisibility(View.VISIBLE);
            } else {
                binding.viewHomeMapMoreIcon.setVisibility(View.GONE);
            }

        } else if (poiInfo.getAbstId() != 0) { // 교통

            // Cards with a non-zero getAbstId() show up to two air-bus names instead of likes,
            // coupons or comments.
            binding.viewHomeMapTitle.setText(poiInfo.getCnName());
            if (getCount() == 1 || TextUtils.isEmpty(poiInfo.getIndex())) {
                binding.viewHomeMapTitleNum.setBackgroundResource(R.drawable.sl_pin_press);
            } else {
                binding.viewHomeMapTitleNum.setBackgroundResource(R.drawable.sl_pin_pink);
            }

            binding.viewHomeMapTitleMiddleContent.setVisibility(View.GONE);
            // INVISIBLE keeps the second line's space even when there is no second name.
            binding.viewHomeMapTitleContent2.setVisibility(View.INVISIBLE);
            binding.viewHomeMapMoreIcon.setVisibility(View.VISIBLE);
            // The first entry fills the first line. The second line is filled only when a second
            // entry exists and is non-null; a null first entry leaves both lines unset.
            if (poiInfo.getAirBusList() != null && poiInfo.getAirBusList().size() > 0) { // 리스트가 null 이 아닐 경우
                if (poiInfo.getAirBusList().get(0) != null) {
                    binding.viewHomeMapTitleContent.setVisibility(View.VISIBLE);
                    binding.viewHomeMapTitleContent.setText(poiInfo.getAirBusList().get(0).getCnABName());
                    if (poiInfo.getAirBusList().size() >= 2 && poiInfo.getAirBusList().get(1) != null) {
                        binding.viewHomeMapTitleContent2.setVisibility(View.VISIBLE);
                        binding.viewHomeMapTitleContent2.setText(poiInfo.getAirBusList().get(1).getCnABName());
                    }
                }
            } else { //예외처리
                // Without any air-bus entries, getAbstType() is shown as the single content line.
                binding.viewHomeMapTitleContent.setVisibility(View.VISIBLE);
                binding.viewHomeMapTitleContent.setText(poiInfo.getAbstType());
            }

        } else if (poiInfo.getAbstId() == 0) {
            binding.viewHomeMapTitle.setText(poiInfo.getCnName());
            if (getCount() == 1 || TextUtils.isEmpty(poiInfo.getIndex())) {
                // The hotel pin replaces the pressed pin only on lone or unnumbered cards;
                // numbered cards stay pink whatever getIsMyHotel() holds.
                if ("Y".equals(poiInfo.getIsMyHotel())) {
                    binding.viewHomeMapTitleNum.setBackgroundResource(R.drawable.my_pin_hotel);
                } else {
                    binding.viewHomeMapTitleNum.setBackgroundResource(R.drawable.sl_pin_press);
                }

            } else {
                binding.viewHomeMapTitleNum.setBackgroundResource(R.drawable.sl_pin_pink);
            }
            binding.viewHomeMapTitleContent.setVisibility(View.VISIBLE);
            binding.viewHomeMapTitleMiddleContent.setVisibility(View.GONE);

            // The more icon shows only for a positive getDseq() and when isMoveDetail is false.
            if (poiInfo.getDseq() > 0 && !isMoveDetail) {
                binding.viewHomeMapMoreIcon.setVisibility(View.VISIBLE);
            } else {
                binding.viewHomeMapMoreIcon.setVisibility(View.GONE);
            }

            // A non-empty gethId() hides the more icon whatever the previous check decided.
            if (!TextUtils.isEmpty(poiInfo.gethId())) binding.viewHomeMapMoreIcon.setVisibility(View.GONE);

            // non-breaking spaces keep the address from wrapping at word boundaries
            String addrContent = "";
            if (!TextUtils.isEmpty(poiInfo.getAddrDetail())) addrContent += "\u00a0" + poiInfo.getAddrDetail();
            if (!TextUtils.isEmpty(poiInfo.getAddrInfo())) addrContent += "\u00a0" + poiInfo.getAddrInfo();
            if (!TextUtils.isEmpty(poiInfo.getCnAddr())) {
                String address = poiInfo.getCnAddr().replaceAll("\r", "").replaceAll("\n", "");
                addrContent = address + addrContent;
                addrContent = addrContent.replaceAll(" ", "\u00a0");
                binding.viewHomeMapTitleContent.setText(addrContent);
            } else if (!TextUtils.isEmpty(poiInfo.getCnSdesc())) {
                binding.viewHomeMapTitleContent.setText(poiInfo.getCnSdesc());
            }

            if (!TextUtils.isEmpty(poiInfo.getIsLike()) && poiInfo.getIsLike().equals("Y")) {
                binding.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.heart_icon_press));
            } else {
                binding.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.heart_icon_normal));
            }

            if (!TextUtils.isEmpty(poiInfo.getAvailable()) && poiInfo.getAvailable().equals("Y")) {
                binding.viewHomeMapBtnRvParent.setVisibility(View.VISIBLE);
            } else {
                binding.viewHomeMapBtnRvParent.setVisibility(View.GONE);
            }
            if (poiInfo.getCuponCnt() > 0) {
                binding.viewHomeMapBtnCouponParent.setVisibility(View.VISIBLE);
                binding.viewHomeMapBtnCouponNum.setText(String.valueOf(poiInfo.getCuponCntStr()));
            } else {
                binding.viewHomeMapBtnCouponParent.setVisibility(View.GONE);
            }

            if (poiInfo.getFeedCount() > 0) {
                binding.viewHomeMapBtnCommentParnet.setVisibility(View.VISIBLE);
                binding.viewHomeMapBtnCommentNum.setText(String.valueOf(poiInfo.getFeedCountStr()));
            } else {
                binding.viewHomeMapBtnCommentParnet.setVisibility(View.GONE);
            }

            if (poiInfo.getLikeCount() > 0) {
                binding.viewHomeMapBtnLikeNum.setText(String.valueOf(poiInfo.getLikeCountStr()));
                binding.viewHomeMapBtnLikeParnet.setVisibility(View.VISIBLE);
            } else {
                binding.viewHomeMapBtnLikeParnet.setVisibility(View.INVISIBLE);
            }

            // Same separator rules as in the area branch, applied to this card's groups.
            boolean isRvGone = (binding.viewHomeMapBtnRvParent.getVisibility() == View.GONE);
            boolean isFeedGone = (binding.viewHomeMapBtnCommentParnet.getVisibility() == View.GONE);
            boolean isLikeGone = (binding.viewHomeMapBtnLikeParnet.getVisibility() == View.INVISIBLE);
            boolean isCouponGone = (binding.viewHomeMapBtnCouponParent.getVisibility() == View.GONE);
            if (!isRvGone && isFeedGone && isLikeGone && isCouponGone) {
                binding.viewHomeMapBtnRvDot.setVisibility(View.GONE);
            } else if (!isRvGone) {
                binding.viewHomeMapBtnRvDot.setVisibility(View.VISIBLE);
            }

            if (!isCouponGone && isFeedGone && isLikeGone) binding.viewHomeMapBtnCouponDot.setVisibility(View.GONE);
            else if (!isCouponGone) binding.viewHomeMapBtnCouponDot.setVisibility(View.VISIBLE);

            if (!isFeedGone && isLikeGone) binding.viewHomeMapBtnCommentDot.setVisibility(View.GONE);
            else if (!isFeedGone) binding.viewHomeMapBtnCommentDot.setVisibility(View.VISIBLE);
        }

        // The heart is offered only for items with a positive getDseq() or getSno(), or for areas.
        // Otherwise the heart group is removed.
        if (poiInfo.getDseq() > 0 || poiInfo.getSno() > 0 || poiInfo.isArea()) {
            // Taps on the heart's parent report the heart icon view itself, along with this page's
            // position and item.
            binding.viewHomeMapHeartIconParent.setOnClickListener(new IsModalOnClick(binding.viewHomeMapHeartIcon, position, poiInfo));
            binding.viewHomeMapHeartIconParent.setVisibility(View.VISIBLE);
            // The checked state follows getIsLike() in the same way as the drawable chosen
            // earlier, where "Y" means checked.
            if (!TextUtils.isEmpty(poiInfo.getIsLike()) && poiInfo.getIsLike().equals("Y")) binding.viewHomeMapHeartIcon.setChecked(true);
            else binding.viewHomeMapHeartIcon.setChecked(false);
        } else {
            binding.viewHomeMapHeartIconParent.setVisibility(View.GONE);
        }

        if (isModal) {
            // In modal mode, area cards are always tappable, while other cards are tappable only
            // with a non-zero getDseq() and a getfType() that is empty or not "UN".
            if (poiInfo.isArea()) {
                binding.viewHomeMapMainParent.setOnClickListener(new IsModalOnClick(binding.viewHomeMapMainParent, position, poiInfo));
            } else if (poiInfo.getDseq() != 0 && (TextUtils.isEmpty(poiInfo.getfType()) || !poiInfo.getfType().equals("UN"))) {
                binding.viewHomeMapMainParent.setOnClickListener(new IsModalOnClick(binding.viewHomeMapMainParent, position, poiInfo));
            } else {
                // Cards with no tap handler also lose the more icon, whatever the branches above
                // set.
                binding.viewHomeMapMoreIcon.setVisibility(View.GONE);
            }

        } else {
            // When no plain listener was supplied, the card's main area gets no click handler.
            if (mPoiPageViewClickListener != null) binding.viewHomeMapMainParent.setOnClickListener(mPoiPageViewClickListener);
        }

        // The inflated view is both added to the container and returned as the page key, which
        // isViewFromObject and destroyItem rely on.
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so notifyDataSetChanged destroys and re-instantiates all
        // pages instead of reusing them.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page keys are the page views themselves, so identity comparison is enough.
        return view == object;
    }

    @Override
    public int getCount() {
        // Null-safe size; an empty list gives the pager no pages.
        return (mItems == null) ? 0 : mItems.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added and returned as this page's key.
        container.removeView((View) object);
    }

    /**
     * Colours the whole text in the base colour, then recolours the first occurrence of highlight
     * in red. It returns without changing the view when text is shorter than highlight.
     */
    private void textMultiColor(TextView view, String text, String highlight) {
        if (text.length() < highlight.length()) return;
        SpannableString spn = new SpannableString(text);
        spn.setSpan(new ForegroundColorSpan(ImageUtil.getColor(mContext, R.color.colorBaseText)), 0, text.length(), 0);
        spn.setSpan(new ForegroundColorSpan(ImageUtil.getColor(mContext, R.color.colorRedText)), text.indexOf(highlight), text.indexOf(highlight) + highlight.length(), 0);
        view.setText(spn);
    }

    public void setHomeMapPoiClickListener(HomeMapPoiClickListener homeMapPoiClickListener) { this.homeMapPoiClickListener = homeMapPoiClickListener; }

    /**
     * Routes a tap to homeMapPoiClickListener with the view, position and item captured when the
     * page was built.
     */
    private class IsModalOnClick extends OnSingleClickListener {
        View view;
        int position;
        PoiInfo item;

        public IsModalOnClick() {}

        /**
         * The position is the one the page had when instantiated. After setData changes the list,
         * it stays current only once notifyDataSetChanged rebuilds the pages.
         */
        public IsModalOnClick(View view, int position, PoiInfo item) {
            this.view = view;
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            // Reports the captured view, not the tapped view v; for heart taps that is the heart
            // icon rather than its parent.
            if (homeMapPoiClickListener != null) homeMapPoiClickListener.onHomeMapPoiClick(view, position, item);
        }

    }
}
