/*
 * Renders a whole TourListResponse as a single list row holding up to three tour categories, each
 * with a title, a horizontal strip of tour images and left and right arrow images.
 * onCreateViewHolder binds the inflated layout into the shared binding field. The ViewHolder's
 * field initializers and constructor read that binding to wire three horizontal RecyclerViews,
 * each with its own PlannerTourListImageAdapter stored on the outer adapter. onBindViewHolder
 * hands the response to toBind, which fills list entry n-1 into section n, reports each shown
 * category id through the hosting BaseActivity, and calls setImgListSizeView to decide visibility
 * and arrow behaviour.
 */
package com.talterel.map.cn.planner.adapter;

import android.content.Context;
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
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.databinding.ListItemPlannerTourTopListBinding;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.AreaList;
import com.talterel.map.cn.planner.model.SArea;
import com.talterel.map.cn.search.model.Tour;
import com.talterel.map.cn.search.model.TourList;
import com.talterel.map.cn.search.model.TourListResponse;

import java.util.ArrayList;

public class PlannerTourTopListAdapter extends RecyclerView.Adapter {

    /**
     * Image adapters for the three category strips; each new ViewHolder replaces them, and toBind
     * feeds whichever were created last.
     */
    private PlannerTourListImageAdapter horizontalAdapter1;
    private PlannerTourListImageAdapter horizontalAdapter2;
    private PlannerTourListImageAdapter horizontalAdapter3;
    /**
     * The whole response, bound as one row rather than one row per entry.
     */
    TourListResponse mItems;
    Context mContext;
    Area mArea;
    AreaList mAreaList;
    /**
     * Set in onCreateViewHolder and read by the ViewHolder's field initializers, so it must be
     * assigned before a ViewHolder is constructed.
     */
    ListItemPlannerTourTopListBinding binding;

    public PlannerTourTopListAdapter(Context mContext, Area mArea, TourListResponse mItems, AreaList mAreaList) {
        this.mContext = mContext;
        this.mArea = mArea;
        this.mItems = mItems;
        this.mAreaList = mAreaList;
    }

    public PlannerTourTopListAdapter(Context mContext, TourListResponse mItems) {
        this.mContext = mContext;
        this.mArea = mArea;
        this.mItems = mItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_planner_tour_top_list, parent, false);
        // This must come before the new ViewHolder below, because the holder's fields are
        // initialised from binding while it is being built; in the other order they would read a
        // null or earlier binding.
        binding = ListItemPlannerTourTopListBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Position is ignored because there is only ever one row, and it always shows the full
        // response.
        TourListResponse item = mItems;
        ((PlannerTourTopListAdapter.ViewHolder) holder).toBind(item);
    }

    @Override
    public int getItemCount() {

        // A null response yields no row at all; any non-null response, even one with an empty
        // list, yields one row.
        if (mItems == null) {
            return 0;
        }
        return 1;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initializers run during construction, after super(view), and take views from the
         * outer binding rather than from the view argument; both refer to the same inflated layout
         * when the holder comes from onCreateViewHolder.
         */
        ImageView right1 = binding.detailMainImageRight1;
        ImageView left1 = binding.detailMainImageLeft1;
        ImageView right2 = binding.detailMainImageRight2;
        ImageView left2 = binding.detailMainImageLeft2;
        ImageView right3 = binding.detailMainImageRight3;
        ImageView left3 = binding.detailMainImageLeft3;
        ImageView moreIcon1 = binding.moreIcon1;
        ImageView moreIcon2 = binding.moreIcon2;
        ImageView moreIcon3 = binding.moreIcon3;
        TextView titleText1 = binding.categoryTitle1;
        TextView titleText2 = binding.categoryTitle2;
        TextView titleText3 = binding.categoryTitle3;
        LinearLayout more_view1 = binding.moreView1;
        LinearLayout more_view2 = binding.moreView2;
        LinearLayout more_view3 = binding.moreView3;
        TextView moreText1 = binding.moreView1Text;
        TextView moreText2 = binding.moreView2Text;
        TextView moreText3 = binding.moreView3Text;
        RelativeLayout whole_item_layout1 = binding.wholeItemLayout1;
        RelativeLayout whole_item_layout2 = binding.wholeItemLayout2;
        RelativeLayout whole_item_layout3 = binding.wholeItemLayout3;
        RecyclerView horizontal_recycler_view1;
        RecyclerView horizontal_recycler_view2;
        RecyclerView horizontal_recycler_view3;

        public ViewHolder(View view) {
            super(view);

            // Each strip gets a horizontal LinearLayoutManager, which recyclerviewArrowBtn later
            // casts to when finding the last visible item, plus a fresh image adapter.
            horizontal_recycler_view1 = binding.recyclerView1;
            horizontal_recycler_view1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            horizontalAdapter1 = new PlannerTourListImageAdapter(mContext);
            horizontal_recycler_view1.setAdapter(horizontalAdapter1);
            horizontal_recycler_view1.setFocusable(false);

            horizontal_recycler_view2 = binding.recyclerView2;
            horizontal_recycler_view2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            horizontalAdapter2 = new PlannerTourListImageAdapter(mContext);
            horizontal_recycler_view2.setAdapter(horizontalAdapter2);
            horizontal_recycler_view2.setFocusable(false);

            horizontal_recycler_view3 = binding.recyclerView3;
            horizontal_recycler_view3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            horizontalAdapter3 = new PlannerTourListImageAdapter(mContext);
            horizontal_recycler_view3.setAdapter(horizontalAdapter3);
            horizontal_recycler_view3.setFocusable(false);

        }

        /**
         * A section is filled only if the response has that many entries; for example, a list of
         * two entries fills sections one and two and hides section three. With an empty list,
         * section one is left untouched and keeps whatever visibility it had. The casts to
         * BaseActivity require mContext to be one, or a ClassCastException is thrown.
         */
        void toBind(final TourListResponse item) {
            if (item.getList().size() > 0) {
                horizontalAdapter1.setData(item.getList().get(0).getTourList());
                titleText1.setText(item.getList().get(0).getTitle());
                // mItems is the same object that onBindViewHolder passed in as item, so the two
                // are interchangeable here.
                setImgListSizeView(mItems.getList().get(0).getTourList(), whole_item_layout1, horizontal_recycler_view1, right1, left1);

                // Gives the strip adapter the category id, then reports that id as a string to the
                // host activity's exposure counter; this runs on every bind, so rebinding the row
                // reports the same ids again.
                horizontalAdapter1.setId(item.getList().get(0).getId());
                ((BaseActivity)mContext).onRetrofitExposureCountUp(""+item.getList().get(0).getId());
            }

            if (item.getList().size() > 1) {
                horizontalAdapter2.setData(item.getList().get(1).getTourList());
                titleText2.setText(item.getList().get(1).getTitle());
                setImgListSizeView(mItems.getList().get(1).getTourList(), whole_item_layout2, horizontal_recycler_view2, right2, left2);

                horizontalAdapter2.setId(item.getList().get(1).getId());
                ((BaseActivity)mContext).onRetrofitExposureCountUp(""+item.getList().get(1).getId());

                // This runs after setImgListSizeView, so it keeps the GONE that method sets for
                // an empty tour list. Sections 2 and 3 therefore stay hidden when their category
                // has no tours.
                whole_item_layout2.setVisibility(item.getList().get(1).getTourList().size() == 0 ? View.GONE : View.VISIBLE);
            } else
                whole_item_layout2.setVisibility(View.GONE);

            if (item.getList().size() > 2) {
                horizontalAdapter3.setData(item.getList().get(2).getTourList());
                titleText3.setText(item.getList().get(2).getTitle());
                setImgListSizeView(mItems.getList().get(2).getTourList(), whole_item_layout3, horizontal_recycler_view3, right3, left3);

                horizontalAdapter3.setId(item.getList().get(2).getId());
                ((BaseActivity)mContext).onRetrofitExposureCountUp(""+item.getList().get(2).getId());

                whole_item_layout3.setVisibility(item.getList().get(2).getTourList().size() == 0 ? View.GONE : View.VISIBLE);
            } else
                whole_item_layout3.setVisibility(View.GONE);


            new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    new SArea(mAreaList.getSno(), mAreaList.getCnName(), mAreaList.getKrName(), mAreaList.getLocX(), mAreaList.getLocY(), mAreaList.getLocL());
                    if (v.getId() == R.id.more_view_1){
                        moreIcon1.setSelected(true);
                        moreText1.setSelected(true);

                    }else if (v.getId() == R.id.more_view_2) {
                        moreIcon2.setSelected(true);
                        moreText2.setSelected(true);
                    }else if (v.getId() == R.id.more_view_3) {
                        moreIcon3.setSelected(true);
                        moreText3.setSelected(true);
                    }
                }
            };

        }


        /**
         * Chooses the section's look from its tour count. Zero hides the section. One or two show
         * it with both arrows hidden. Three or more show it and leave the arrows to the scroll
         * listener. For example, two tours give a visible section with no arrows.
         */
        void setImgListSizeView(ArrayList<Tour> list, RelativeLayout layout1, RecyclerView recyclerView, ImageView right, ImageView left) {
            if (list.size() == 0) {
                layout1.setVisibility(View.GONE);
            } else {
                if (list.size() < 3) {
                    layout1.setVisibility(View.VISIBLE);
                    right.setVisibility(View.GONE);
                    left.setVisibility(View.GONE);
                } else {
                    layout1.setVisibility(View.VISIBLE);
                    recyclerviewArrowBtn(recyclerView, right, left);
                }
            }
        }

        void recyclerviewArrowBtn(final RecyclerView recyclerView, final ImageView right, final ImageView left) {

            // Cleared first so that rebinding the same strip does not stack one more listener per
            // bind, each toggling the same arrows.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // At the end of the strip only the left arrow shows, at the start only the
                    // right, and anywhere between both. For example, with 5 tours, a last
                    // completely visible position of 4 hides right and shows left. Arrows change
                    // only once a scroll event arrives.
                    int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    int lastItem = recyclerView.getAdapter().getItemCount() - 1;
                    if (lastVisibleItem == lastItem) {
                        right.setVisibility(View.GONE);
                        left.setVisibility(View.VISIBLE);
                    } else {
                        if (!recyclerView.canScrollHorizontally(-1)) {
                            right.setVisibility(View.VISIBLE);
                            left.setVisibility(View.GONE);
                        } else {
                            right.setVisibility(View.VISIBLE);
                            left.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // Marks both arrows pressed while a finger is down and clears them on lift; returning
            // false leaves the event unconsumed, so the RecyclerView's own touch handling and
            // scrolling still run.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        right.setPressed(true);
                        left.setPressed(true);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        right.setPressed(false);
                        left.setPressed(false);
                    }
                    return false;
                }
            });

        }
    }
}
