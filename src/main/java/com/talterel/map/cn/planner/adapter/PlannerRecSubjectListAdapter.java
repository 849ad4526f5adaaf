/*
 * Shows a vertical list of recommended subjects, each with a title, content text, like count,
 * formatted edit date, place count and a horizontal strip of place images. Every bound row gets
 * its own PlannerRecSubjectListImageAdapter. Left and right arrows follow that strip's scroll
 * position. Tapping the title, the content or an image opens the subject detail screen.
 * subjectLike either removes a row or updates its like state, depending on how the like was
 * triggered.
 */
package com.talterel.map.cn.planner.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.databinding.ListItemPlannerRecSubjectBinding;
import com.talterel.map.cn.planner.activity.PlannerRecSubjectDetailActivity;
import com.talterel.map.cn.planner.model.RecSubList;

import java.util.ArrayList;

public class PlannerRecSubjectListAdapter extends RecyclerView.Adapter{

    public static final String TAG = PlannerRecSubjectListAdapter.class.getSimpleName();


    ArrayList<RecSubList> mItems;
    Context mContext;
    ListItemPlannerRecSubjectBinding binding;
    /**
     * Scratch fields that toBind overwrites on every bind; they hold the date of the row bound
     * last.
     */
    String onlyDate;
    String mDate;

    private ClickListener clickListener;
    /**
     * Overwritten with a fresh adapter on every bind, so it refers only to the strip of the row
     * bound most recently.
     */
    private PlannerRecSubjectListImageAdapter horizontalAdapter;

    /**
     * mItems is always null at this point, so an empty list is created and it is never null
     * afterwards.
     */
    public PlannerRecSubjectListAdapter(@NonNull Context context) {
        this.mContext = context;

        if(this.mItems == null) {
            this.mItems = new ArrayList<>();
        }
    }

    /**
     * Clears the current rows and then appends, so the list ends up holding exactly the given
     * items. Null is ignored and leaves the rows untouched.
     */
    public void setDataSource(ArrayList<RecSubList> items) {
        if(items == null) {
            return;
        }

        initData();

        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing rows, for example a further page. Null is ignored.
     */
    public void addDataSource(ArrayList<RecSubList> items) {
        if(items == null) {
            return;
        }

        mItems.addAll(items);
        notifyDataSetChanged();
    }


    public void initData() {
        if(mItems == null) {
            return;
        }
        mItems.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding must be stored before the ViewHolder is built, because the holder's fields
        // read it in their initializers.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_planner_rec_subject, parent, false);
        binding = ListItemPlannerRecSubjectBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder)holder;

        viewHolder.toBind(position , mItems.get(position));

        // The first row hides its divider line; every other row shows it.
        if (position == 0){
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }

        // Runs after toBind, so the like button is hidden on every row whatever toBind set.
        viewHolder.likeBtn.setVisibility(View.GONE);

    }

    /**
     * When longTimeClick is true, the row at position is dropped. With 5 rows and position 2, the
     * list becomes 4 rows, and the rows after it move down one index. Otherwise only the like
     * state and count of that row change. In both cases the whole list is redrawn.
     */
    public void subjectLike(int position, boolean isCheckedAlready, int likeCount, boolean longTimeClick) {
        if (longTimeClick){//장시간 누른거면 리스트에서 삭제하고 새로고침

            // A copy is needed: setDataSource clears mItems before adding. Passing mItems itself
            // would clear it first and add nothing back.
            ArrayList<RecSubList> temp = new ArrayList<>();
            temp.addAll(mItems);
            temp.remove(position);

            setDataSource(temp);

        }else{// 아니면 좋아요만 처리
            // true means the subject was liked, so it becomes "N"; false makes it "Y". The count
            // comes from the caller.
            if(isCheckedAlready) {
                mItems.get(position).setIsLike("N");
            } else {
                mItems.get(position).setIsLike("Y");
            }

            mItems.get(position).setLikeCount(likeCount);
            notifyDataSetChanged();
        }

    }



    @Override
    public int getItemCount() {
        if(mItems == null) {
            return 0;
        }

        return mItems.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(View v, int position, RecSubList item);
    }

    /**
     * Fields are filled from the adapter's binding while the holder is being built, so they point
     * at the row inflated just before it.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        TextView title = binding.textTitle;
        TextView contents = binding.textContents;
        TextView likeCount = binding.likeCount;
        RelativeLayout item_linear = binding.itemLayout;
        TextView date = binding.textDate;
        TextView poiCount = binding.poiCount;
        ImageView arrow_right = binding.imageRight;
        ImageView arrow_left = binding.imageLeft;
        View line = binding.line;
        LinearLayout text_contents_layout = binding.textContentsLayout;
        ImageView likeBtn = binding.likeBtn;
        RelativeLayout like_btn_parent;

        RecyclerView horizontal_recycler_view = binding.horizontalRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Rebuilds the row's horizontal strip with a new layout manager and adapter on each bind.
         * It then fills the texts and wires the clicks and arrow behaviour for this item.
         */
        void toBind (int position, RecSubList item) {

            horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
            horizontalAdapter = new PlannerRecSubjectListImageAdapter(mContext);
            horizontal_recycler_view.setAdapter(horizontalAdapter);
            horizontal_recycler_view.setFocusable(false);

            // Hands over the subject as well, so a tapped image can open this subject.
            horizontalAdapter.setData(item.getPoiSimpleList(), item);

            title.setText(item.getTitle());

            contents.setText(item.getContent());
            likeCount.setText(String.valueOf(item.getLikeCount()));

            //date 처리
            onlyDate = item.getEditDate().substring(0,10);
            // The date shown is the first ten characters of the edit date with dashes turned into
            // dots, so "YYYY-MM-DD hh:mm" becomes "YYYY.MM.DD". The edit date must be non-null and
            // at least ten characters long, or substring throws.
            mDate = onlyDate.replaceAll("-",".");
            date.setText(mDate);

            poiCount.setText(String.valueOf(item.getPoiCount()));

            // Decided from the text now in the view, so empty content hides the layout that holds
            // it.
            if (contents != null && !contents.getText().toString().isEmpty()){
                text_contents_layout.setVisibility(View.VISIBLE);
            }
            else {
                text_contents_layout.setVisibility(View.GONE);
            }

            //텍스트 하단 클릭 이벤트
            text_contents_layout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {

                    // Opens the same detail screen as the title click, passing the subject's id
                    // and fno.
                    Intent intent = new Intent(mContext, PlannerRecSubjectDetailActivity.class);
                    intent.putExtra("arg_rec_subject_id", item.getId());
                    intent.putExtra("arg_rec_subject_fno", item.getFno());

                    mContext.startActivity(intent);
                }
            });

            //텍스트 위 클릭 이벤트
            title.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {

                    Intent intent = new Intent(mContext, PlannerRecSubjectDetailActivity.class);
                    intent.putExtra("arg_rec_subject_id", item.getId());
                    intent.putExtra("arg_rec_subject_fno", item.getFno());

                    mContext.startActivity(intent);
                }
            });

            //화살표 처리 아래 recycler

            horizontal_recycler_view.clearOnScrollListeners();
            // Scroll listeners were cleared above because this holder is reused, and each bind
            // would otherwise add another listener. With fewer than 3 places both arrows stay
            // hidden and no listener is added. The place list must be non-null here, since size()
            // is called on it.
            if (item.getPoiSimpleList().size() < 3){
                arrow_right.setVisibility(View.GONE);
                arrow_left.setVisibility(View.GONE);
            } else {
                arrow_right.setVisibility(View.VISIBLE);
                arrow_left.setVisibility(View.GONE);
                // Arrow visibility starts with only the right arrow showing and changes only as
                // the strip scrolls.
                horizontal_recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Checks three cases in order. The end is reached when the last item is
                        // fully visible, and then only the left arrow shows. The start is reached
                        // when the strip cannot scroll left (-1), and then only the right arrow
                        // shows. Anywhere else both arrows show.
                        if (((LinearLayoutManager)recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1){//끝
                            arrow_right.setVisibility(View.GONE);
                            arrow_left.setVisibility(View.VISIBLE);
                        }else if (!horizontal_recycler_view.canScrollHorizontally(-1)){//처음
                            arrow_right.setVisibility(View.VISIBLE);
                            arrow_left.setVisibility(View.GONE);
                        }else {// 중간에 있음
                            arrow_right.setVisibility(View.VISIBLE);
                            arrow_left.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // Arrows show as pressed while a finger moves on the strip and are released on
                // ACTION_UP.
                horizontal_recycler_view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            Log.d("TAG", "ACTION_DOWN");
                            arrow_right.setPressed(true);
                            arrow_left.setPressed(true);
                        }else if (event.getAction() == MotionEvent.ACTION_UP) {
                            Log.d("TAG", "ACTION_UP");
                            arrow_right.setPressed(false);
                            arrow_left.setPressed(false);
                        }

                        // Returning false leaves the event unconsumed, so the RecyclerView still
                        // scrolls.
                        return false;
                    }
                });
            }

            // The position and item captured at this bind are handed to the registered
            // ClickListener, if one is set.
            likeBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if(clickListener != null) {
                        clickListener.onClick(view, position, item);
                    }

                }
            });

        }


    }


}
