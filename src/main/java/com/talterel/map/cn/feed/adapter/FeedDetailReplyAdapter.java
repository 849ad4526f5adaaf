/*
 * Lists a feed's replies in a RecyclerView, and inflates each reply's nested replies into a
 * container inside its row. The owner fills the list through setDataSouce and receives clicks
 * through two callbacks: ClickListener for a top-level reply's delete or re-reply button, and
 * ReReplyClickListener for deleting a nested reply. A reply whose author id equals myAuthId gets a
 * delete button. Other top-level replies get a re-reply button, and other nested replies get no
 * buttons. Reply text is scanned for web URLs, and http or rtsp links become tappable, opening
 * MainActivity or WebviewActivity.
 */
package com.talterel.map.cn.feed.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemFeedReplyBinding;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.ReplyList;
import com.talterel.map.cn.home.MainActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedDetailReplyAdapter extends RecyclerView.Adapter {

    /**
     * Holds the binding from the latest onCreateViewHolder. ViewHolder field initializers read it
     * during construction, so each holder captures the views of the item just inflated.
     */
    private ListItemFeedReplyBinding binding;
    private Context mContext;
    private ArrayList<ReplyList> mItems;
    private ClickListener clickListener;
    private String myAuthId;
    private FeedList mFeed;
    private ReReplyClickListener reReplyClickListener;
    private int type;

    public FeedDetailReplyAdapter(Context context) {
        mContext = context;

        // The list is created once here and later only cleared and refilled, so it stays non-null
        // after construction.
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
    }

    /**
     * The feed and author id are stored even when the items are null; in that case the old rows
     * stay and no redraw happens. Otherwise the list is cleared, refilled with the given replies
     * and fully redrawn.
     */
    public void setDataSouce(FeedList mFeed, ArrayList<ReplyList> mItems, String myAuthId) {
        this.mFeed = mFeed;
        this.myAuthId = myAuthId;

        if (mItems == null) {
            return;
        }

        initData();
        this.mItems.addAll(mItems);
        notifyDataSetChanged();
    }

    public void initData() {
        if (mItems == null) {
            return;
        }
        mItems.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_feed_reply, parent, false);
        // Must run before new ViewHolder, because the holder's fields are initialized from
        // binding.
        binding = ListItemFeedReplyBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ReplyList mReplyItem = mItems.get(position);

        // Hides the divider line only on the first row.
        if (position == 0) {
            viewHolder.replyLine.setVisibility(View.GONE);
        } else {
            viewHolder.replyLine.setVisibility(View.VISIBLE);
        }

        // Indents top-level rows; nested rows built below set their own padding to zero.
        viewHolder.replyParent.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.feed_reply_margin_left),0,0,0);

        viewHolder.replyName.setText(mReplyItem.getMemberName());
        viewHolder.replyDate.setText(mReplyItem.getEditDate());

        // 삭제 댓글 처리
        if (TextUtils.isEmpty(mReplyItem.getValid()) || !mReplyItem.getValid().equals("N")) {
            viewHolder.replyDeleteImg.setVisibility(View.GONE);

            setLinkContent(mContext, viewHolder.replyContent, mReplyItem.getContent());

        } else {
            viewHolder.replyDeleteImg.setVisibility(View.VISIBLE);
            viewHolder.replyContent.setText(mContext.getResources().getString(R.string.string_reply_valid_n));
        }

        // Compares the id's string form with myAuthId; a null myAuthId never matches, so every row
        // then gets the re-reply button.
        if (String.valueOf(mReplyItem.getAuthId()).equals(myAuthId)) {
            // 내 댓글인 경우
            viewHolder.delReplyBtn.setVisibility(View.VISIBLE);
            viewHolder.reReplyBtn.setVisibility(View.GONE);
            // Both buttons use the same listener type with the bind-time position and item, so the
            // callback tells them apart by the view it receives.
            viewHolder.delReplyBtn.setOnClickListener(new OnClickListener(position, mReplyItem));
        } else {
            viewHolder.delReplyBtn.setVisibility(View.GONE);
            viewHolder.reReplyBtn.setVisibility(View.VISIBLE);
            viewHolder.reReplyBtn.setOnClickListener(new OnClickListener(position, mReplyItem));
        }

        // ReReply
        viewHolder.reReplyParent.removeAllViews();
        if (mReplyItem.getReReplyList() != null && mReplyItem.getReReplyList().size() > 0) {
            // Counts nested replies in list order; this index is reported as rePosition.
            int i = 0;
            for (final ReplyList mReReplyItem : mReplyItem.getReReplyList()) {
                // Set data
                View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_feed_reply, null);

                LinearLayout preplyParent = view.findViewById(R.id.reply_parent);
                TextView reReplyName = (TextView) view.findViewById(R.id.reply_name);
                TextView rereplyDate = (TextView) view.findViewById(R.id.reply_date);
                TextView rereplyContent = (TextView) view.findViewById(R.id.reply_content);
                ImageView rereplyDeleteImg = (ImageView) view.findViewById(R.id.reply_delete_img);
                RelativeLayout replyBtnParent =  (RelativeLayout) view.findViewById(R.id.reply_btn_parent);
                TextView reReplyDelBtn = (TextView) view.findViewById(R.id.del_reply_btn);
                TextView reReplyBtn = (TextView) view.findViewById(R.id.re_reply_btn);

                preplyParent.setPadding(0,0,0,0);
                reReplyName.setText(mReReplyItem.getMemberName());
                rereplyDate.setText(mReReplyItem.getEditDate());

                // 삭제 댓글 처리
                if (TextUtils.isEmpty(mReReplyItem.getValid()) || !mReReplyItem.getValid().equals("N")) {
                    rereplyDeleteImg.setVisibility(View.GONE);
                    setLinkContent(mContext, rereplyContent, mReReplyItem.getContent());
                } else {
                    rereplyDeleteImg.setVisibility(View.VISIBLE);
                    rereplyContent.setText(mContext.getResources().getString(R.string.string_reply_valid_n));
                }

                // 작성자 본인인 경우 처리
                if (String.valueOf(mReReplyItem.getAuthId()).equals(myAuthId)) {
                    replyBtnParent.setVisibility(View.VISIBLE);
                    reReplyBtn.setVisibility(View.GONE);
                    reReplyDelBtn.setVisibility(View.VISIBLE);
                    // Copies the loop counter so the anonymous listener reports this nested
                    // reply's index.
                    final int finalI = i;
                    reReplyDelBtn.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (reReplyClickListener != null) {
                                reReplyClickListener.onClick(v, position, finalI, mReplyItem, mReReplyItem);
                            }
                        }
                    });
                } else {
                    replyBtnParent.setVisibility(View.GONE);
                }

                // 부모 뷰에 붙이기.
                viewHolder.reReplyParent.addView(view);
                i++;
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mItems == null) {
            return 0;
        }
        return mItems.size();
    }

    /**
     * Removes by index and redraws every row. The position must be from 0 to size-1, or ArrayList
     * throws IndexOutOfBoundsException.
     */
    public void delReplyItem(int position) {
        mItems.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Swaps in an updated reply at the same index, for example after its nested replies change;
     * the same index range applies.
     */
    public void refreshReplyItem(int position, ReplyList replyList) {
        mItems.set(position, replyList);
        notifyDataSetChanged();
    }

    /**
     * Its fields are filled from the outer binding when the holder is constructed, so it must be
     * created right after binding is set.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout replyParent = binding.replyParent;
        TextView replyName = binding.replyName;
        TextView replyDate = binding.replyDate;
        ImageView replyDeleteImg = binding.replyDeleteImg;
        TextView replyContent = binding.replyContent;
        FrameLayout replyLine = binding.replyLine;
        TextView reReplyBtn = binding.reReplyBtn;
        TextView delReplyBtn = binding.delReplyBtn;
        LinearLayout reReplyParent = binding.reReplyParent;

        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Collects every Patterns.WEB_URL match and then adds spans over each one. Matches containing
     * "http", which also covers "https", or "rtsp" become ClickableSpans. Other matches, such as a
     * host without a scheme, get the base text color with no underline.
     */
    private void setLinkContent(final Context context, TextView textView, final String content) {
        final ArrayList<String> urls = new ArrayList<String>();
        Pattern pattern = Patterns.WEB_URL;
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();
            urls.add(content.substring(matchStart, matchEnd));
        }

        if (urls.size() > 0) {
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder sp = new SpannableStringBuilder(content);
            for (final String url : urls) {
                boolean isLink = false;
                if (url.contains("https")) isLink = true;
                if (url.contains("http")) isLink = true;
                if (url.contains("rtsp")) isLink = true;
                int start = content.indexOf(url);
                int end = start + url.length();
                if (isLink == false) {
                    // Non-link matches keep the base text color without an underline
                    UnderlineSpan underlineSpan = new UnderlineSpan() {
                        @Override
                        public void updateDrawState(TextPaint tp) {
                            tp.setUnderlineText(false);
                        }
                    };
                    sp.setSpan(underlineSpan, start, end, 0);
                    sp.setSpan(new ForegroundColorSpan(ImageUtil.getColor(context, R.color.colorBaseText)), start, end, 0);
                } else {
                    sp.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // URLs containing the app's own map host reopen MainActivity with the
                            // URL as intent data; CLEAR_TOP with SINGLE_TOP reuses an existing
                            // instance and drops the activities above it. Any other link opens
                            // WebviewActivity with the URL in an extra keyed by its TAG.
                            if (url.contains("https://map.example")) {
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.setData(Uri.parse(url));
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, WebviewActivity.class);
                                intent.putExtra(WebviewActivity.TAG, url);
                                context.startActivity(intent);
                            }
                        }
                    }, start, end, 0);
                }
            }

            textView.setText(sp);
        } else {
            textView.setText(content);
        }
    }

    /**
     * Receives the bind-time position and reply for a top-level reply's delete or re-reply button.
     */
    public interface ClickListener {
        void onClick(View view, int position, ReplyList item);
    }

    /**
     * position is the top-level row, and rePosition is the index within that row's nested list.
     */
    public interface ReReplyClickListener {
        void onClick(View view, int position, int rePosition, ReplyList replyItem, ReplyList rereplyItem);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setReReplyClickListener(ReReplyClickListener reReplyClickListener) {
        this.reReplyClickListener = reReplyClickListener;
    }

    /**
     * Carries the position and item captured at bind time and forwards them to clickListener only
     * if one is set. The no-argument constructor leaves position 0 and item null.
     */
    private class OnClickListener extends OnSingleClickListener {

        int position;
        ReplyList item;

        public OnClickListener() {
        }

        public OnClickListener(int position, ReplyList item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View view) {
            if (clickListener != null) {
                clickListener.onClick(view, position, item);
            }
        }
    }
}
