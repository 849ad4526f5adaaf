/*
 * Shows one check-in's feed as a RecyclerView list whose first row is a post-count header with two
 * sort-order toggles, followed by one card per FeedList post. Callers fill the shared mItems list
 * in order, with setCount first and then setDataSource or addDataSource; getItemViewType picks the
 * row layout from each entry's runtime type. onBindViewHolder hides the content of deleted,
 * rejected or other users' private posts, and hands photo layout to setImgList. Clicks go out
 * through three optional listener interfaces; each callback carries the adapter index captured at
 * bind time, which the delete, refresh and like methods expect back.
 */
package com.talterel.map.cn.feed.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemFeedBinding;
import com.talterel.map.cn.databinding.ViewFeedListCheckinGatherCountBinding;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.search.model.Photos;

import java.util.ArrayList;

/**
 * Raw adapter type, so onBindViewHolder receives plain ViewHolders and casts them according to the
 * class that onCreateViewHolder built.
 */
public class FeedListCheckinGatherAdapter extends RecyclerView.Adapter {

    /**
     * View-type ids returned by getItemViewType; each one picks a layout in onCreateViewHolder.
     */
    private static final int COUNT_VIEW = 1;
    private static final int FEED_VIEW = 2;

    private Context mContext;
    private String myAuthId;
    /**
     * Mixed raw list: a String entry is the post count shown in the header row, and each FeedList
     * entry is one post card.
     */
    private ArrayList mItems;
    private int mOrder;  // 1이면 좋아요순 텍스트 강조

    private ClickListener clickListener;
    private FilterClickListener filterClickListener;
    private ImageClickListener imageClickListener;

    /**
     * Bindings for the most recently inflated rows; the holder classes read them in their field
     * initializers, so each must be assigned just before its holder is constructed.
     */
    private ViewFeedListCheckinGatherCountBinding countBinding;
    private ListItemFeedBinding feedBinding;

    public FeedListCheckinGatherAdapter() {

    }

    /**
     * The no-argument constructor leaves mContext null, and binding calls getString on it, so this
     * constructor must be used whenever rows are shown.
     */
    public FeedListCheckinGatherAdapter(Context context, String myAuthId) {
        this.mContext = context;
        this.myAuthId = myAuthId;
    }

    /**
     * initData empties the list first, so the count String always ends up at index 0, ahead of any
     * posts added later. Nothing is notified after the add; the following setDataSource or
     * addDataSource call triggers the redraw.
     */
    public void setCount(int count) {
        if (mItems == null) {
            mItems = new ArrayList();
        }

        initData();
        mItems.add(String.valueOf(count));
    }

    /**
     * Appends to whatever is already present rather than replacing it, so it is expected right
     * after setCount. A null list returns before order or auth id are stored.
     */
    public void setDataSource(ArrayList<FeedList> list, int order, String myAuthId) {
        if (list == null) { return; }

        if (mItems == null) {
            mItems = new ArrayList();
        }

        this.mOrder = order;
        this.myAuthId = myAuthId;

        mItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page of posts without changing the sort order or auth id.
     */
    public void addDataSource(ArrayList<FeedList> list) {
        if (list == null) { return; }

        if (mItems == null) {
            mItems = new ArrayList();
        }

        mItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does nothing while the list has never been created, so a first setCount call skips the
     * notify.
     */
    public void initData() {
        if(mItems != null) {
            mItems.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Inflates the layout for the view type and stores its binding in the shared field before
     * creating the holder, because the holder's field initializers copy views from that field.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;

        switch (viewType) {
            case COUNT_VIEW:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_feed_list_checkin_gather_count, viewGroup, false);
                countBinding = ViewFeedListCheckinGatherCountBinding.bind(view);
                return new CountViewHolder(view);
            case FEED_VIEW:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_feed, viewGroup, false);
                feedBinding = ListItemFeedBinding.bind(view);
                return new FeedViewHolder(view);
        }

        return null;
    }

    /**
     * Binds the header when the holder is a CountViewHolder; anything else is treated as a feed
     * card, and mItems.get(i) is cast to FeedList.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof CountViewHolder) {
            CountViewHolder holder = ((CountViewHolder) viewHolder);

            // The header entry is the String added by setCount; String.valueOf keeps the types
            // matching for the raw list.
            String count = String.valueOf(mItems.get(i));

            // The resource string holds a {count} placeholder, so a count of 12 fills it as the
            // template with 12 in place of {count}.
            String pasePost = mContext.getString(R.string.string_post_count);
            pasePost = pasePost.replace("{count}", count);
            holder.count.setText(pasePost);


            // Exactly one of the two sort labels gets the toolbar color: order 1 highlights the
            // favorites label, and any other value highlights the newest label.
            if (mOrder == 1) {
                holder.favOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
                holder.newestOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
            } else {
                holder.favOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
                holder.newestOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
            }

            // 필터 클릭 이벤트
            holder.newestOrderText.setOnClickListener(new OnFilterClickListener(holder));
            holder.favOrderText.setOnClickListener(new OnFilterClickListener(holder));

        } else {
            FeedViewHolder holder = ((FeedViewHolder) viewHolder);

            FeedList item = (FeedList) mItems.get(i);

            // set profile Image
            if (!TextUtils.isEmpty(item.getdImage())) {

                // The image is loaded into a custom target and set by hand. On failure, the
                // default profile drawable is shown. When the URL is empty, no load is started and
                // the default profile drawable is shown.
                Glide.with(mContext).load(item.getdImage()).apply(new RequestOptions().circleCrop().placeholder(ImageUtil.getImageDrawabe(mContext, R.drawable.profile_image_default))).into(new DrawableImageViewTarget(holder.feedProfileImg) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.feedProfileImg.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        holder.feedProfileImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.profile_image_default));
                    }
                });
            } else {
                // Clearing cancels any load still pending for this recycled ImageView, so an
                // earlier post's avatar cannot arrive later and replace the default image.
                Glide.with(mContext).clear(holder.feedProfileImg);
                holder.feedProfileImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.profile_image_default));
            }

            // set memberName
            holder.feedName.setText(TextUtils.isEmpty(item.getMemberName()) == true ? "" : item.getMemberName());

            // set id
            holder.feedId.setText(item.getId() + "");

            // set feed edit date

            String editDate = "";

            // Cuts the value at its last colon, which drops the seconds part; a value such as "day
            // 10:20:30" becomes "day 10:20". A missing value, or one whose only colon is at index
            // 0, leaves an empty string.
            if (!TextUtils.isEmpty(item.getEditDate()) && item.getEditDate().lastIndexOf(":") > 0) {
                int lastIndex = item.getEditDate().lastIndexOf(":");
                editDate = item.getEditDate().substring(0, lastIndex);
            }

            // Each space becomes ", ", so "day 10:20" is shown as "day, 10:20".
            editDate = editDate.replace(" ", ", ");
            holder.feedEditDate.setText(editDate);

            // The three checks below are tried in order, and only the first match sets the notice
            // text: deleted first, then rejected, then a post with range code 2 that belongs to
            // someone else.
            boolean isDeleted = false;

            // 삭제 게시물
            if (!TextUtils.isEmpty(item.getDelYn()) && item.getDelYn().equals("Y")) {
                holder.feedDeletedText.setText(mContext.getResources().getString(R.string.txt_deleted_feed));
                isDeleted = true;
            }

            // 부적합 게시물
            if (!isDeleted && !TextUtils.isEmpty(item.getViolateYn()) && item.getViolateYn().equals("Y")) {
                holder.feedDeletedText.setText(mContext.getResources().getString(R.string.txt_valid_feed));
                isDeleted = true;
            }

            if (!isDeleted && item.getRangeCode() == 2 && !item.getAuthId().equals(myAuthId)) {
                holder.feedDeletedText.setText(mContext.getResources().getString(R.string.txt_feed_openrange_private));
                isDeleted = true;
            }

            // A hidden post shows only the notice text. Its content, edit or report button,
            // location and images are all hidden further down.
            if (isDeleted) {
                holder.feedDeletedParnet.setVisibility(View.VISIBLE);
                holder.feedContent.setVisibility(View.GONE);
            } else {
                holder.feedDeletedParnet.setVisibility(View.GONE);
                holder.feedContent.setVisibility(View.VISIBLE);

                // 게시물 클릭이벤트
                setFeedListContent(mContext, i, item, holder.feedContent, item.getContent());
            }

            // 해당 게시물이 나의 게시물일경우
            if (isDeleted) {
                holder.myFeedEditBtn.setVisibility(View.GONE);
                holder.feedReportBtn.setVisibility(View.GONE);
            } else if (item.getAuthId().equals(myAuthId)) {
                holder.myFeedEditBtn.setVisibility(View.VISIBLE);
                holder.feedReportBtn.setVisibility(View.GONE);

                holder.myFeedEditBtn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (clickListener != null) {
                            clickListener.onClick(view, i, item);
                        }
                    }
                });

            } else {
                holder.myFeedEditBtn.setVisibility(View.GONE);
                holder.feedReportBtn.setVisibility(View.VISIBLE);

                holder.feedReportBtn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (clickListener != null) {
                            clickListener.onClick(view, i, item);
                        }
                    }
                });
            }

            // loaction Data
            if (!isDeleted && !TextUtils.isEmpty(item.getLocation())) {
                // The location row is shown as plain text; setClickable(false) keeps it from
                // taking taps that would otherwise reach the card.
                holder.feedCheckinmapParent.setVisibility(View.VISIBLE);
                holder.feedCheckinmapText.setText(item.getLocation());
                holder.feedCheckinmapParent.setClickable(false);
            } else {
                holder.feedCheckinmapParent.setVisibility(View.GONE);
            }

            // Like Data
            if (!TextUtils.isEmpty(item.getIsLike()) && item.getIsLike().equals("Y")) {
                holder.feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.feed_like_icon_press));
                holder.feedLikeBtnText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
            } else {
                holder.feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.feed_like_icon_normal));
                holder.feedLikeBtnText.setTextColor(ImageUtil.getColor(mContext, R.color.colorFeedDateText));
            }

            String feedLike = mContext.getResources().getString(R.string.txt_feed_like);
            // The counter is appended only when positive, so a like count of 3 gives the label
            // followed by "(3)", and 0 shows the bare label. The reply and share labels below
            // follow the same rule.
            if (item.getLikeCount() > 0) {
                feedLike = feedLike + "(" + String.valueOf(item.getLikeCount()) + ")";
            }

            holder.feedLikeBtnText.setText(feedLike);

            // 댓글
            String feedReply = mContext.getResources().getString(R.string.txt_feed_comment);
            if (item.getReplyCount() > 0) {
                feedReply = feedReply + "(" + String.valueOf(item.getReplyCount()) + ")";
            }

            holder.feedReplyBtnText.setText(feedReply);

            // 공유하기
            String feedShare = mContext.getResources().getString(R.string.txt_feed_share);
            if (item.getShareCount() > 0) {
                feedShare = feedShare + "(" + String.valueOf(item.getShareCount()) + ")";
            }

            holder.feedShareBtnText.setText(feedShare);

            // image
            if (isDeleted) {
                holder.mapImg.setVisibility(View.GONE);
                holder.imgParent.setVisibility(View.GONE);
            } else {
                // false marks the first, non-scrolled layout, so the "+N" overlay for extra photos
                // can appear.
                setImgList(i, holder, item, false);
            }

            // Button Click Event listener

            // Like Button
            holder.feedLikeBtn.setOnClickListener(new OnClickListener(i, item));

            // Reply Button
            holder.feedReplyBtn.setOnClickListener(new OnClickListener(i, item));

            // Share Button
            holder.feedShareBtn.setOnClickListener(new OnClickListener(i, item));

            // Feed Click Button
            holder.feedLinearlayout.setOnClickListener(new OnClickListener(i, item));

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setCount or a data method has created the list.
        if (mItems == null) {
            return 0;
        } else {
            return mItems.size();
        }
    }

    /**
     * A String entry gives the header type and a FeedList gives the card type; any other value
     * falls back to the default view type.
     */
    @Override
    public int getItemViewType(int position) {

        Object obj = mItems.get(position);
        if (obj != null) {
            if (obj instanceof String) {
                return COUNT_VIEW;
            } else if (obj instanceof FeedList) {
                return FEED_VIEW;
            }
        }

        return super.getItemViewType(position);
    }

    /**
     * Field initializers copy views out of countBinding when the holder is constructed, so each
     * holder keeps the views of the layout it was built with.
     */
    private class CountViewHolder extends RecyclerView.ViewHolder {
        LinearLayout countParent = countBinding.feedListCountParent;
        TextView count = countBinding.feedListCountText;

        LinearLayout orderParent = countBinding.feedListOrderParent;
        TextView newestOrderText = countBinding.feedNewestOrderText;
        TextView favOrderText = countBinding.feedFavOrderText;

        public CountViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Like CountViewHolder, copies every view from feedBinding when constructed, which is why
     * onCreateViewHolder binds before it calls this constructor.
     */
    private class FeedViewHolder extends RecyclerView.ViewHolder {
        LinearLayout feedLinearlayout = feedBinding.feedLinearlayout;

        TextView feedName = feedBinding.feedItemName;
        TextView feedId = feedBinding.feedIdTextview;
        TextView feedEditDate = feedBinding.feedItemDate;
        ImageView feedProfileImg = feedBinding.feedProfileImg;

        TextView feedContent = feedBinding.feedContent;

        TextView feedDeletedText = feedBinding.feedDeletedText;
        LinearLayout feedDeletedParnet = feedBinding.feedDeletedParnet;

        LinearLayout feedCheckinmapParent = feedBinding.feedCheckinmapParent;
        TextView feedCheckinmapText = feedBinding.feedCheckinmapText;

        LinearLayout feedLikeBtn = feedBinding.feedLikeBtn;
        ImageView feedLikeIcon = feedBinding.feedLikeIcon;
        TextView feedLikeBtnText = feedBinding.feedLikeBtnText;

        LinearLayout feedReplyBtn = feedBinding.feedReplyBtn;
        TextView feedReplyBtnText = feedBinding.feedReplyBtnText;

        LinearLayout feedShareBtn = feedBinding.feedShareBtn;
        TextView feedShareBtnText = feedBinding.feedShareBtnText;

        LinearLayout myFeedEditBtn = feedBinding.myFeedEditBtn;
        LinearLayout feedReportBtn = feedBinding.feedRightReportBtn;

        LinearLayout imgParent = feedBinding.feedItemImgParent;
        ImageView mapImg = feedBinding.feedItemMapImg;
        ImageView mainImg = feedBinding.feedItemMainImg;
        LinearLayout imgSubParent = feedBinding.feedItemSubImg;
        ImageView subImg1 = feedBinding.feedItemSubImg1;
        ImageView subImg2 = feedBinding.feedItemSubImg2;

        HorizontalScrollView imgScrollView = feedBinding.horizontalScrollView;
        LinearLayout imgListParent = feedBinding.imageListParent;


        public FeedViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Lays out the map image and from one to many photos according to how many photos there are.
     * When isScroll is true the extra-photo overlay is left off; the scroll view's touch listener
     * passes true to rebuild the list that way.
     */
    private void setImgList(int listPosition, final FeedViewHolder holder, final FeedList item, final boolean isScroll) {

        // Map Image
        if (item.isAttachMapYn()) {
            holder.mapImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getAttachMap()).into(holder.mapImg);

            // The map image reports image position -1, which keeps it apart from photo indices
            // that start at 0.
            holder.mapImg.setOnClickListener(new ImageOnClickListener(listPosition, item, -1));

        } else {
            holder.mapImg.setVisibility(View.GONE);
        }

        // Feed Image
        if (item.isAttachment() && item.getPhotos() != null && item.getPhotos().size() > 0) {
            holder.imgParent.setVisibility(View.VISIBLE);

            ArrayList<Photos> photoList = item.getPhotos();

            // One photo fills the main image alone, with no bottom margin since nothing sits under
            // it.
            if (photoList.size() == 1) {
                holder.mainImg.setVisibility(View.VISIBLE);
                holder.imgSubParent.setVisibility(View.GONE);
                holder.imgScrollView.setVisibility(View.GONE);

                LinearLayout.LayoutParams layoutPrams = (LinearLayout.LayoutParams) holder.mainImg.getLayoutParams();
                layoutPrams.bottomMargin = 0;
                holder.mainImg.setLayoutParams(layoutPrams);

                Glide.with(mContext).load(photoList.get(0).getPhoto()).into(holder.mainImg);

                holder.mainImg.setOnClickListener(new ImageOnClickListener(listPosition, item, 0));

            } else if (photoList.size() == 2) {
                // Two photos go side by side in the sub row and the main image is hidden. Its
                // margin is still reset so a recycled card does not keep the spacing from an
                // earlier layout.
                holder.mainImg.setVisibility(View.GONE);
                holder.imgSubParent.setVisibility(View.VISIBLE);
                holder.imgScrollView.setVisibility(View.GONE);

                LinearLayout.LayoutParams layoutPrams = (LinearLayout.LayoutParams) holder.mainImg.getLayoutParams();
                layoutPrams.bottomMargin = 0;
                holder.mainImg.setLayoutParams(layoutPrams);

                Glide.with(mContext).load(photoList.get(0).getPhoto()).into(holder.subImg1);
                Glide.with(mContext).load(photoList.get(1).getPhoto()).into(holder.subImg2);

                holder.subImg1.setOnClickListener(new ImageOnClickListener(listPosition, item, 0));
                holder.subImg2.setOnClickListener(new ImageOnClickListener(listPosition, item, 1));

            } else if (photoList.size() == 3) {
                // Three photos show the first as the main image and the other two in the sub row;
                // the dimension margin separates the two rows.
                holder.mainImg.setVisibility(View.VISIBLE);
                holder.imgSubParent.setVisibility(View.VISIBLE);
                holder.imgScrollView.setVisibility(View.GONE);

                LinearLayout.LayoutParams layoutPrams = (LinearLayout.LayoutParams) holder.mainImg.getLayoutParams();
                layoutPrams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
                holder.mainImg.setLayoutParams(layoutPrams);

                int position = 0;
                for (Photos photo : photoList) {

                    if (position == 0) {
                        Glide.with(mContext).load(photo.getPhoto()).into(holder.mainImg);
                        holder.mainImg.setOnClickListener(new ImageOnClickListener(listPosition, item, position));
                    } else if (position == 1) {
                        Glide.with(mContext).load(photo.getPhoto()).into(holder.subImg1);
                        holder.subImg1.setOnClickListener(new ImageOnClickListener(listPosition, item, position));
                    } else if (position == 2) {
                        Glide.with(mContext).load(photo.getPhoto()).into(holder.subImg2);
                        holder.subImg2.setOnClickListener(new ImageOnClickListener(listPosition, item, position));
                    }

                    position++;
                }
            } else if (photoList.size() > 3) {
                // More than three photos show the first as the main image and the rest as
                // thumbnails inside a horizontal scroll view.
                holder.mainImg.setVisibility(View.VISIBLE);
                holder.imgSubParent.setVisibility(View.GONE);
                holder.imgScrollView.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutPrams = (LinearLayout.LayoutParams) holder.mainImg.getLayoutParams();
                layoutPrams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
                holder.mainImg.setLayoutParams(layoutPrams);

                // The thumbnail container is reused across bindings, so it is emptied before views
                // are added, or old thumbnails would pile up.
                holder.imgListParent.removeAllViews();

                int position = 0;
                for (Photos photo : photoList) {

                    if (position == 0) {
                        Glide.with(mContext).load(photo.getPhoto()).into(holder.mainImg);
                        holder.mainImg.setOnClickListener(new ImageOnClickListener(listPosition, item, position));
                    } else {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.view_feedlist_item_image, null);

                        ImageView imageView = (ImageView) view.findViewById(R.id.image_box);
                        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.image_sub_box);
                        TextView textView = (TextView) view.findViewById(R.id.image_sub_count);
                        View marginView = view.findViewById(R.id.image_left_margin);

                        // The first thumbnail, at position 1, has no left spacer, and every later
                        // thumbnail has one.
                        if (position == 1) {
                            marginView.setVisibility(View.GONE);
                        } else {
                            marginView.setVisibility(View.VISIBLE);

                        }

                        // Counts the photos beyond the four visible before scrolling (main plus
                        // three thumbnails); with 6 photos it is 2.
                        int moreImage = photoList.size() - 4;

                        // Only the thumbnail at position 3 carries the overlay, and only when
                        // there are extra photos and the list is not in scrolled mode. With 6
                        // photos it shows the template with 2 in place of {count}; with exactly 4
                        // photos no overlay is shown.
                        if (!isScroll && position == 3 && moreImage != 0) {
                            frameLayout.setVisibility(View.VISIBLE);

                            String paserStr = mContext.getResources().getString(R.string.string_plus_post_count);
                            paserStr = paserStr.replace("{count}", "" + moreImage);

                            textView.setText(paserStr);

                        } else {
                            frameLayout.setVisibility(View.GONE);
                        }

                        Glide.with(mContext).load(photo.getPhoto()).into(imageView);
                        imageView.setOnClickListener(new ImageOnClickListener(listPosition, item, position));

                        holder.imgListParent.addView(view);
                    }

                    position++;
                }

                // The first touch on the scroll view rebuilds the thumbnails with isScroll true,
                // which drops the "+N" overlay. Later touches do nothing because the rebuilt
                // listener captures true.
                holder.imgScrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (!isScroll) {
                            setImgList(listPosition, holder, item, true);
                        }
                        // Returning false leaves the touch unconsumed, so the scroll view still
                        // scrolls on the same gesture.
                        return false;
                    }
                });
            }

        } else {
            holder.imgParent.setVisibility(View.GONE);
        }
    }

    /**
     * The index is an adapter position, counting the header at 0. A full redraw rebinds every row,
     * which updates the positions captured in all click listeners.
     */
    public void delFeedItem(int delPosition) {
        mItems.remove(delPosition);
        notifyDataSetChanged();
    }

    /**
     * Replaces the entry at an adapter position with a new post object and redraws the list.
     */
    public void refreshFeedItem(int refreshPosition, FeedList refreshItem) {
        mItems.set(refreshPosition, refreshItem);
        notifyDataSetChanged();
    }

    /**
     * isLike is taken as the state before the tap: true stores "N" and false stores "Y". The count
     * comes from the caller unchanged, and the header row is skipped by the instanceof check.
     */
    public void likeFeedItem(int likePosition, boolean isLike, int likeCount) {
        if ((mItems.get(likePosition)) instanceof FeedList) {
            if (isLike) {
                ((FeedList) mItems.get(likePosition)).setIsLike("N");
            } else {
                ((FeedList) mItems.get(likePosition)).setIsLike("Y");
            }

            ((FeedList) mItems.get(likePosition)).setLikeCount(likeCount);

            notifyDataSetChanged();
        }
    }

    /**
     * Receives card taps, edit and report buttons, and like, reply and share buttons, each with
     * the adapter index and post.
     */
    public interface ClickListener {
        void onClick(View v, int i, FeedList item);
    }

    /**
     * Receives taps on either sort label in the header; the receiver checks the view's id to learn
     * which order was chosen.
     */
    public interface FilterClickListener {
        void onClick(View v);
    }

    /**
     * imgPosition is the photo index in the post's photo list, or -1 for the map image.
     */
    public interface ImageClickListener {
        void onClick(View v, int i, FeedList item, int imgPosition);
    }

    public void setFilterClickListener(FilterClickListener filterClickListener) {
        this.filterClickListener = filterClickListener;
    }

    public void setClickListener(ClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * Wires the content tap to the ClickListener and shows a shortened preview. A content longer
     * than 50 characters is cut to 50 and followed by "... " and the "more" text.
     */
    public void setFeedListContent(Context context, int i, FeedList item, final TextView feedContent, String content) {

        feedContent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(feedContent, i, item);
                }
            }
        });

        // For example, 60 characters become the first 50, then "... ", then the more label; 50
        // characters or fewer are shown as they are.
        String paserContent = content;
        if (paserContent.length() > 50) {
            paserContent = paserContent.substring(0, 50);
            paserContent = paserContent + "... ";
            paserContent = paserContent + context.getResources().getString(R.string.txt_feed_more);
        }

        feedContent.setText(paserContent);

    }

    /**
     * Holds the adapter index and post from bind time, so one instance per button can forward to
     * the shared ClickListener when tapped.
     */
    private class OnClickListener extends OnSingleClickListener {

        int position;
        FeedList item;

        public OnClickListener() {}

        public OnClickListener(int position, FeedList item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v, position, item);
            }
        }
    }

    /**
     * Holds the row index, the post and the image index, and forwards them to the
     * ImageClickListener if one is set.
     */
    private class ImageOnClickListener extends OnSingleClickListener {
        int listPosition;
        FeedList item;
        int clickImgPosition;

        public ImageOnClickListener() {}

        public ImageOnClickListener(int listPosition, FeedList item, int clickImgPosition) {
            this.listPosition = listPosition;
            this.item = item;
            this.clickImgPosition = clickImgPosition;
        }

        @Override
        public void onSingleClick(View v) {
            if (imageClickListener != null) {
                imageClickListener.onClick(v, listPosition, item, clickImgPosition);
            }
        }
    }

    /**
     * One instance is attached to each sort label; only those two view ids are passed on to the
     * FilterClickListener.
     */
    private class OnFilterClickListener extends OnSingleClickListener {

        CountViewHolder holder;

        OnFilterClickListener() {

        }

        OnFilterClickListener(CountViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.feed_newest_order_text:
                case R.id.feed_fav_order_text :
                    if (filterClickListener != null) {
                        filterClickListener.onClick(v);
                    }
                    break;
            }
        }
    }

}
