/*
 * Shows a list of feed posts in an Android list, one row per FeedList item, from data supplied
 * through setDataSouce and later addDataSouce calls. getView inflates a row or reuses a recycled
 * one through its ViewHolder tag. It then fills in the profile picture, date, content or a
 * hidden-post notice, the edit or report button, the check-in location, the like, reply and share
 * counts, and a photo layout that depends on the photo count. Taps go to the host through the two
 * listener fields, and the position-based update methods change single items in mItems and redraw.
 * The Context constructor must be used, because getView relies on mContext.
 */
package com.talterel.map.cn.feed.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemFeedBinding;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.search.model.Photos;

import java.util.ArrayList;

public class FeedHomeListAdapter extends BaseAdapter {

    /**
     * Stays null until setDataSouce receives a non-null list, so getCount returns 0 until then.
     */
    private ArrayList<FeedList> mItems;

    /**
     * Used for Glide, resource lookups and inflating the photo-strip items. The no-argument
     * constructor leaves it null.
     */
    private Context mContext;

    /**
     * The view, binding and holder fields are scratch space that each getView call overwrites.
     * They hold only the row currently being bound and no per-row state.
     */
    private View view;

    private ListItemFeedBinding binding;

    private ViewHolder holder;

    private ClickListener clickListener;
    private ImageClickListener imageClickListener;

    /**
     * Compared with each item's getAuthId to decide whether the post is the viewer's own. That
     * choice sets edit versus report, and whether a private post (rangeCode 2) is shown.
     */
    private String myAuthId;

    public FeedHomeListAdapter() {
        super();
    }

    public FeedHomeListAdapter(Context context) {
        this.mContext = context;
    }

    //Adapter에 사용되는 데이터의 개수를 리턴. 필수 구현
    @Override
    public int getCount() {
        if(mItems == null) {
            return 0;
        }
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    //Adapter Data 설정
    public void setDataSouce(ArrayList<FeedList> item, String myAuthId) {
        this.myAuthId = myAuthId;
        if(item == null) {return;}
        if(mItems == null) {
            mItems = new ArrayList<>();
        }
        initData();
        mItems.addAll(item);

        notifyDataSetChanged();
    }

    /**
     * Appends rows, for example the next page. It depends on an earlier setDataSouce call having
     * created mItems.
     */
    public void addDataSouce(ArrayList<FeedList> item) {
        if(item == null) {return;}
        mItems.addAll(item);
        notifyDataSetChanged();
    }

    /**
     * Empties mItems but keeps the instance, so a later addAll still works.
     */
    public void initData() {
        if(mItems == null) {return;}
        mItems.clear();
        notifyDataSetChanged();
    }

    //첫번째 인자 : 현재 항목의 위치 (0부터 시작)
    //두번째 인자 : 현재 항목을 출력하는데 사용할 View. (null인 경우 새로 만들고, ViewHolder를 이용해 재활용한다.)
    //세번째 인자 : 트리 최상위에 위치할 ViewGroup
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row. The row is inflated with attachToRoot
        // false because the list attaches it itself, and its subviews are cached in a ViewHolder
        // stored as the tag. A recycled row still shows the previous item's state, so every
        // section below sets visibility, text and listeners in both branches.
        if(convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_feed, parent, false);
            binding = ListItemFeedBinding.bind(view);

            holder = new ViewHolder();
            holder.feedIdTextview = binding.feedIdTextview;
            holder.feedLinearlayout = binding.feedLinearlayout;
            holder.feedName = binding.feedItemName;
            holder.feedEditDate = binding.feedItemDate;
            holder.feedProfileImg = binding.feedProfileImg;
            holder.feedContent = binding.feedContent;
            holder.feedDeletedText = binding.feedDeletedText;
            holder.feedDeletedParent = binding.feedDeletedParnet;
            holder.feedCheckinmapParent = binding.feedCheckinmapParent;
            holder.feedCheckinmapText = binding.feedCheckinmapText;
            holder.feedLikeBtn = binding.feedLikeBtn;
            holder.feedLikeIcon = binding.feedLikeIcon;
            holder.feedLikeBtnText = binding.feedLikeBtnText;
            holder.feedReplyBtn = binding.feedReplyBtn;
            holder.feedReplyBtnText = binding.feedReplyBtnText;
            holder.feedShareBtn = binding.feedShareBtn;
            holder.feedShareBtnText = binding.feedShareBtnText;
            holder.myFeedEditBtn = binding.myFeedEditBtn;
            holder.feedReportBtn = binding.feedRightReportBtn;

            /*
            이미지
             */
            holder.imgParent = binding.feedItemImgParent;
            holder.mapImg = binding.feedItemMapImg;
            holder.mainImg = binding.feedItemMainImg;
            holder.imgSubParent = binding.feedItemSubImg ;
            holder.subImg1 = binding.feedItemSubImg1;
            holder.subImg2 = binding.feedItemSubImg2;
            holder.imgScrollView = binding.horizontalScrollView;
            holder.imgListParent = binding.imageListParent;

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        final FeedList item = mItems.get(position);

        if(!TextUtils.isEmpty(item.getdImage())) {
            Glide.with(mContext).load(item.getdImage()).apply(new RequestOptions().circleCrop()).into(holder.feedProfileImg);
        } else {
            // Clears any pending Glide load on the recycled view before setting the default
            // drawable, so a late image from the previous item cannot replace it.
            Glide.with(mContext).clear(holder.feedProfileImg);
            holder.feedProfileImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.profile_image_default));
        }

        //FEED NO SETTING..................................................................................
        holder.feedIdTextview.setText(item.getId()+"");

        //NAME SETTING..................................................................................
        String memberName = "";
        if(!TextUtils.isEmpty(item.getMemberName())) {
            memberName = item.getMemberName();
        }

        holder.feedName.setText(memberName);

        //DATE SETTING..................................................................................
        String editDate = "";
        // Keeps the text before the last colon and then turns every space into ", ". For example,
        // "A 10:30:15" becomes "A 10:30" and then "A, 10:30". With no colon, or a colon only at
        // index 0, the date shows empty.
        if(!TextUtils.isEmpty(item.getEditDate())) {
            String s  = item.getEditDate();
            int idx = s.lastIndexOf(":");
            if(idx > 0) {
                editDate = item.getEditDate().substring(0, item.getEditDate().lastIndexOf(":"));
            }
        }

        editDate = editDate.replace(" ", ", ");
        holder.feedEditDate.setText(editDate);

        //CONTENT SETTING..................................................................................
        boolean isDeleted = false;
        // There are three hide reasons, checked in order: deleted, violation, and private
        // (rangeCode 2) when the viewer is not the author. The first match sets the notice text.
        // Any match hides the content, the edit and report buttons, the check-in location and the
        // images.
        if(!TextUtils.isEmpty(item.getDelYn()) && item.getDelYn().equals("Y")) {
            String noticeDeleted = mContext.getResources().getString(R.string.txt_deleted_feed);
            holder.feedDeletedText.setText(noticeDeleted);
            isDeleted = true;
        }

        if(!isDeleted) {
            if(!TextUtils.isEmpty(item.getViolateYn()) && item.getViolateYn().equals("Y")) {
                String noticeDeleted = mContext.getResources().getString(R.string.txt_valid_feed);
                holder.feedDeletedText.setText(noticeDeleted);
                isDeleted = true;
            }
        }

        if(!isDeleted) {
            if(item.getRangeCode() == 2 && !item.getAuthId().equals(myAuthId)) {
                String noticeDeleted = mContext.getResources().getString(R.string.txt_feed_openrange_private);
                holder.feedDeletedText.setText(noticeDeleted);
                isDeleted = true;
            }
        }

        if(isDeleted) {
            holder.feedDeletedParent.setVisibility(View.VISIBLE);
            holder.feedContent.setVisibility(View.GONE);
        } else {
            holder.feedDeletedParent.setVisibility(View.GONE);
            holder.feedContent.setVisibility(View.VISIBLE);
            String content = item.getContent();

            setFeedListContent(mContext, position, item, holder.feedContent, content);

        }

        //EDIT/DELETE SETTING..................................................................................
        if(isDeleted) {
            holder.myFeedEditBtn.setVisibility(View.GONE);
            holder.feedReportBtn.setVisibility(View.GONE);
        } else {
            // The viewer's own post shows the edit button, and any other post shows report. Both
            // forward to the same clickListener with the tapped view, so the host tells them apart
            // by the view.
            if(item.getAuthId().equals(myAuthId)) { //나의 글일때
                holder.myFeedEditBtn.setVisibility(View.VISIBLE);
                holder.feedReportBtn.setVisibility(View.GONE);

                holder.myFeedEditBtn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if(clickListener != null) {
                            clickListener.onClick(v, position, item);
                        }
                    }
                });

            } else {
                holder.myFeedEditBtn.setVisibility(View.GONE);
                holder.feedReportBtn.setVisibility(View.VISIBLE);
                holder.feedReportBtn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if(clickListener != null) {
                            clickListener.onClick(v, position, item);
                        }
                    }
                });
            }
        }


        //CHECK-IN MAP SETTING..................................................................................
        if(!isDeleted && !TextUtils.isEmpty(item.getLocation())) {
            holder.feedCheckinmapParent.setVisibility(View.VISIBLE);

            String feedType = "";
            if(!TextUtils.isEmpty(item.getfType())) {
                feedType = item.getfType();
            }

            holder.feedCheckinmapText.setText(item.getLocation());

            // The location is highlighted and tappable unless dseq is non-zero and fType is
            // exactly "UN". For example, dseq 5 with "UN" gives plain, non-clickable text, while
            // dseq 0 with "UN" stays clickable.
            if(item.getDseq() == 0 || TextUtils.isEmpty(feedType) || !feedType.equals("UN")) {
                holder.feedCheckinmapText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
                holder.feedCheckinmapParent.setClickable(true);
                holder.feedCheckinmapParent.setOnClickListener(new OnClickListener(position, item));
            } else {
                holder.feedCheckinmapText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
                holder.feedCheckinmapParent.setClickable(false);
            }

        } else {
            holder.feedCheckinmapParent.setVisibility(View.GONE);
        }

        //LIKE SETTING..................................................................................
        if(!TextUtils.isEmpty(item.getIsLike()) && item.getIsLike().equals("Y")) {
            holder.feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.feed_like_icon_press));
            holder.feedLikeBtnText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
        } else {
            holder.feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.feed_like_icon_normal));
            holder.feedLikeBtnText.setTextColor(ImageUtil.getColor(mContext, R.color.colorFeedDateText));
        }
        String likeCountText = mContext.getResources().getString(R.string.txt_feed_like);

        // The count is appended only when positive, so a count of 3 gives the label followed by
        // "(3)" and 0 gives the bare label. Replies and shares follow the same rule below.
        if(item.getLikeCount() > 0) {
            likeCountText = likeCountText + "(" + String.valueOf(item.getLikeCount()) + ")";
        }

        holder.feedLikeBtnText.setText(likeCountText);

        //REPLY SETTING..................................................................................
        String replyCountText = mContext.getResources().getString(R.string.txt_feed_comment);

        if(item.getReplyCount() > 0) {
            replyCountText = replyCountText + "(" +  String.valueOf(item.getReplyCount()) + ")";
        }

        holder.feedReplyBtnText.setText(replyCountText);

        //SHARE SETTING..................................................................................
        String shareCountText = mContext.getResources().getString(R.string.txt_share);

        if(item.getShareCount() > 0) {
            shareCountText = shareCountText + "(" +  String.valueOf(item.getShareCount()) + ")";
        }

        holder.feedShareBtnText.setText(shareCountText);

        //IMAGE SETTING
        if(isDeleted) {
            holder.imgParent.setVisibility(View.GONE);
            holder.mapImg.setVisibility(View.GONE);
        } else {
            setImgList(position, holder, item, false);
        }

        //CLICK LISTENER SETTING..................................................................................
        holder.feedLinearlayout.setOnClickListener(new OnClickListener(position, item));
        holder.feedContent.setOnClickListener(new OnClickListener(position, item));
        holder.feedLikeBtn.setOnClickListener(new OnClickListener(position, item));
        holder.feedReplyBtn.setOnClickListener(new OnClickListener(position, item));
        holder.feedShareBtn.setOnClickListener(new OnClickListener(position, item));


        return view;
    }

    /**
     * Lays out the map image and the photos by count. One photo goes to the main image only, two
     * go to the two sub images, three use main plus two subs, and more than three use main plus a
     * horizontal strip. isContentImg false means the first render, which shows the "+N" overlay.
     */
    private void setImgList(int postion, final ViewHolder holder, final FeedList item, final boolean isContentImg) {

        // The map image reports imagePosition -1 to ImageClickListener. Photos report their index
        // in getPhotos.
        if(item.isAttachMapYn()) { //지도
            holder.mapImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getAttachMap()).into(holder.mapImg);

            holder.mapImg.setOnClickListener(new ImageOnClickListener(postion, item, -1));

        } else {
            holder.mapImg.setVisibility(View.GONE);
        }

        // The photo area is hidden when isAttachment is false or the photo list is null or empty.
        if(!item.isAttachment() || item.getPhotos() == null || item.getPhotos().size() <= 0) { //사진
            holder.imgParent.setVisibility(View.GONE);
        } else {
            holder.imgParent.setVisibility(View.VISIBLE);

            //1,2,3,4 셋팅
            ArrayList<Photos> photos = item.getPhotos();

            if(photos.size() == 1) {
                holder.mainImg.setVisibility(View.VISIBLE);
                holder.imgSubParent.setVisibility(View.GONE);
                holder.imgScrollView.setVisibility(View.GONE);

                // The cast requires mainImg's parent to be a LinearLayout. The bottom margin is 0
                // because nothing sits below the single image.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mainImg.getLayoutParams();
                params.bottomMargin = 0;
                holder.mainImg.setLayoutParams(params);

                Glide.with(mContext).load(photos.get(0).getPhoto()).into(holder.mainImg);
                holder.mainImg.setOnClickListener(new ImageOnClickListener(postion, item, 0));
            } else if(photos.size() == 2){
                holder.mainImg.setVisibility(View.GONE);
                holder.imgSubParent.setVisibility(View.VISIBLE);
                holder.imgScrollView.setVisibility(View.GONE);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mainImg.getLayoutParams();
                params.bottomMargin = 0;
                holder.mainImg.setLayoutParams(params);

                // Photos 0 and 1 go to subImg1 and subImg2, and their listeners carry those
                // indices.
                Glide.with(mContext).load(photos.get(0).getPhoto()).into(holder.subImg1);
                Glide.with(mContext).load(photos.get(1).getPhoto()).into(holder.subImg2);
                holder.subImg1.setOnClickListener(new ImageOnClickListener(postion, item, 0));
                holder.subImg2.setOnClickListener(new ImageOnClickListener(postion, item, 1));

            } else if(photos.size() == 3) {
                holder.mainImg.setVisibility(View.VISIBLE);
                holder.imgSubParent.setVisibility(View.VISIBLE);
                holder.imgScrollView.setVisibility(View.GONE);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mainImg.getLayoutParams();
                // Adds a gap between the main image and the row of images below it.
                params.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
                holder.mainImg.setLayoutParams(params);

                int index = 0;

                // Indices 0, 1 and 2 map to mainImg, subImg1 and subImg2 in turn.
                for(Photos photo:photos) {

                    switch (index) {
                        case 0:
                            Glide.with(mContext).load(photo.getPhoto()).into(holder.mainImg);
                            holder.mainImg.setOnClickListener(new ImageOnClickListener(postion, item, index));
                            break;
                        case 1:
                            Glide.with(mContext).load(photo.getPhoto()).into(holder.subImg1);
                            holder.subImg1.setOnClickListener(new ImageOnClickListener(postion, item, index));
                            break;

                        case 2:
                            Glide.with(mContext).load(photo.getPhoto()).into(holder.subImg2);
                            holder.subImg2.setOnClickListener(new ImageOnClickListener(postion, item, index));
                            break;
                    }
                    index++;
                }
            } else if(photos.size() > 3) {
                holder.mainImg.setVisibility(View.VISIBLE);
                holder.imgSubParent.setVisibility(View.GONE);
                holder.imgScrollView.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mainImg.getLayoutParams();
                params.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
                holder.mainImg.setLayoutParams(params);

                // The strip is rebuilt on each bind because a recycled row may still hold the
                // previous item's thumbnails. The scroll position is also reset to the start.
                holder.imgListParent.removeAllViews();
                holder.imgScrollView.setScrollX(0);

                int index = 0;
                for(Photos photo: photos) {
                    if(index == 0) {
                        Glide.with(mContext).load(photo.getPhoto()).into(holder.mainImg);
                        holder.mainImg.setOnClickListener(new ImageOnClickListener(postion, item, index));
                    } else {
                        // Each photo after the first gets its own inflated strip item. The left
                        // margin is hidden on the first strip item (index 1) so the strip starts
                        // flush.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.view_feedlist_item_image, null);
                        ImageView imgBox = view.findViewById(R.id.image_box);
                        FrameLayout subImgBox = view.findViewById(R.id.image_sub_box);
                        TextView subCount = view.findViewById(R.id.image_sub_count);
                        View leftMargin = view.findViewById(R.id.image_left_margin);

                        if(index == 1) {
                            leftMargin.setVisibility(View.GONE);
                        } else {
                            leftMargin.setVisibility(View.VISIBLE);
                        }

                        // N is the number of photos beyond the main image plus three strip
                        // thumbnails, shown over index 3 on the first render only. For example, 6
                        // photos give "+2" over index 3, with indices 4 and 5 after it. Exactly 4
                        // photos give N of 0 and no overlay.
                        int remainingSubImgCount = photos.size() - 4;
                        if(!isContentImg && index == 3 && remainingSubImgCount != 0) {
                            subImgBox.setVisibility(View.VISIBLE);
                            subCount.setText(mContext.getResources().getString(R.string.string_plus_post_count).replace("{count}",remainingSubImgCount+""));
                        } else {
                            subImgBox.setVisibility(View.GONE);
                        }

                        Glide.with(mContext).load(photo.getPhoto()).into(imgBox);

                        imgBox.setOnClickListener(new ImageOnClickListener(postion, item, index));

                        holder.imgListParent.addView(view);
                    }

                    index++;
                }


                // 스크롤을 시작하면 "+N" 표시 없이 목록을 다시 그린다
                holder.imgScrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (!isContentImg) {
                            setImgList(postion, holder, item, true);
                        }
                        return false;
                    }
                });

            }

        }
    }

    /**
     * isLike is the state before the tap, and the method flips it, so true stores "N". likeCount
     * is stored exactly as given, then the list redraws.
     */
    public void likeFeedItem(int postion, boolean isLike, int likeCount) {

        if(isLike) {
            mItems.get(postion).setIsLike("N");
        } else {
            mItems.get(postion).setIsLike("Y");
        }
        mItems.get(postion).setLikeCount(likeCount);

        notifyDataSetChanged();
    }

    /**
     * Later rows shift down by one. Their click listeners get the new positions when
     * notifyDataSetChanged rebinds them.
     */
    public void delFeedItem(int position) {
        mItems.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Copies only rangeCode from item. A change to 2 hides the post from non-authors on the next
     * redraw.
     */
    public void rangeFeedItem(int position, FeedList item) {
        mItems.get(position).setRangeCode(item.getRangeCode());
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole item at position with the given object.
     */
    public void refreshFeedItem(int position, FeedList item) {
        mItems.set(position, item);
        notifyDataSetChanged();
    }

    /**
     * Holds a row's subview references so a recycled row skips the binding lookups. It is stored
     * as the row view's tag.
     */
    private class ViewHolder {
        TextView feedIdTextview;
        LinearLayout feedLinearlayout;
        TextView feedName;
        TextView feedEditDate;
        ImageView feedProfileImg;
        TextView feedContent;
        TextView feedDeletedText;
        LinearLayout feedDeletedParent;
        LinearLayout feedCheckinmapParent;
        TextView feedCheckinmapText;
        LinearLayout feedLikeBtn;
        ImageView feedLikeIcon;
        TextView feedLikeBtnText;
        LinearLayout feedReplyBtn;
        TextView feedReplyBtnText;
        LinearLayout feedShareBtn;
        TextView feedShareBtnText;
        LinearLayout myFeedEditBtn;
        LinearLayout feedReportBtn;

        LinearLayout imgParent;
        ImageView mapImg;
        ImageView mainImg;
        HorizontalScrollView imgScrollView;
        LinearLayout imgListParent;
        LinearLayout imgSubParent;
        ImageView subImg1;
        ImageView subImg2;
    }

    /**
     * A single callback for every non-image tap in a row. The view argument tells which control
     * was tapped.
     */
    public interface ClickListener {
        public void onClick(View view, int position, FeedList item);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * imagePosition is -1 for the attached map and the photo's list index otherwise.
     */
    public interface ImageClickListener {
        public void onClick (View view, int position, FeedList item, int imagePosition);
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }


    /**
     * Inside this adapter the name shadows View.OnClickListener, so the plain OnClickListener uses
     * in getView refer to this class. It keeps the position and item from bind time and forwards
     * them to clickListener.
     */
    private class OnClickListener extends OnSingleClickListener {
        int position;
        FeedList item;

        public OnClickListener() {
            super();
        }

        public OnClickListener(int postion, FeedList item) {
            super();
            this.position = postion;
            this.item = item;
        }

        @Override
        public void onSingleClick(View view) {
            if(clickListener != null) {
                clickListener.onClick(view, position, item);
            }
        }
    }

    /**
     * Keeps the row position, item and image index from bind time and forwards them to
     * imageClickListener when it is set.
     */
    private class ImageOnClickListener extends OnSingleClickListener {
        int listPosition;
        FeedList item;
        int clickImgPosition;

        public ImageOnClickListener() {
            super();
        }

        public ImageOnClickListener(int listPostion, FeedList item, int imagePosition) {
            super();
            this.listPosition = listPostion;
            this.item = item;
            this.clickImgPosition = imagePosition;
        }

        @Override
        public void onSingleClick(View view) {
            if(imageClickListener != null) {
                imageClickListener.onClick(view, listPosition, item, clickImgPosition);
            }
        }
    }

    /**
     * Sets the content text and a tap handler that reports the TextView itself to clickListener.
     */
    private void setFeedListContent(final Context context, final int position, final FeedList item, final TextView Content, String msg) {
        final TextView textView = Content;
        textView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(clickListener != null) {
                    clickListener.onClick(textView, position, item);
                }
            }
        });

        // Must stay equal to the literal 50 in the substring call below, or the cut point and the
        // length check will disagree.
        int maxTextLength = 50;

        // An 80-character message becomes its first 50 characters, then "... " and the more label.
        // A message of 50 characters or fewer is shown unchanged.
        if(msg.length() > maxTextLength) {
            String bindStr = msg.substring(0, 50) + "... ";
            bindStr += context.getResources().getString(R.string.txt_feed_more);
            msg = bindStr;
        }

        textView.setText(msg);

    }

}
