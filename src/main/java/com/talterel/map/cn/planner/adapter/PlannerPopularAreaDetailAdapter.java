/*
 * Shows one scrolling card made of six horizontal image rows, all filled from a single
 * PopularPlaceListSecResponse in the order food, shop, spot, esthe, tour, hotel.
 * onCreateViewHolder stores the view binding in the adapter field binding. The inner ViewHolder
 * reads that field in its field initializers and in its constructor, where it also creates the six
 * image adapters kept on the outer adapter. toBind then pushes each list into its image adapter
 * and wires the six "more" views to open PlannerPopularListMapActivity with a menu number. Last,
 * it hides or shows each row and its scroll arrows by list size.
 */
package com.talterel.map.cn.planner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.talterel.map.cn.databinding.ListItemPlannerPopularAreaDetailBinding;
import com.talterel.map.cn.planner.activity.PlannerPopularListMapActivity;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.AreaList;
import com.talterel.map.cn.planner.model.PopularPlaceListSecResponse;
import com.talterel.map.cn.planner.model.SArea;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class PlannerPopularAreaDetailAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate views, build intents and start activities, and handed to every image
     * adapter.
     */
    Context mContext;

    /**
     * Passed unchanged to the map activity as the ARG_PLANNER_AREA_DATA extra.
     */
    Area mArea;
    /**
     * The whole data set for the screen; while it is null getItemCount returns 0 and nothing is
     * bound.
     */
    PopularPlaceListSecResponse mItems;
    /**
     * Source of the six values copied into the SArea sent to the map activity; it is read only
     * when a more view is clicked, and must be non-null by then.
     */
    AreaList mAreaList;

    /**
     * Written by onCreateViewHolder and read by the ViewHolder under construction, so it must be
     * assigned before new ViewHolder runs.
     */
    ListItemPlannerPopularAreaDetailBinding binding;

    /**
     * Created in the ViewHolder constructor rather than here, one per row numbered 1 to 6; toBind
     * calls setData on them, so a holder must have been constructed before any bind.
     */
    private PlannerPopularAreaDetailImageAdapter horizontalAdapter1;
    private PlannerPopularAreaDetailImageAdapter horizontalAdapter2;
    private PlannerPopularAreaDetailImageAdapter horizontalAdapter3;
    private PlannerPopularAreaDetailImageAdapter horizontalAdapter4;
    private PlannerPopularAreaDetailImageAdapter horizontalAdapter5;
    private PlannerPopularAreaDetailImageAdapter horizontalAdapter6;

    public PlannerPopularAreaDetailAdapter(Context context, Area mArea, PopularPlaceListSecResponse items, AreaList areaList) {
        this.mContext = context;
        this.mArea = mArea;
        this.mItems = items;
        this.mAreaList = areaList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_planner_popular_area_detail, parent, false);
        // ViewHolder is an inner class, so its field initializers read the binding set on this
        // line.
        binding = ListItemPlannerPopularAreaDetailBinding.bind(view);
        return new ViewHolder(view);
    }

    /**
     * Every position binds the same mItems; there is at most one position, so the position itself
     * is never used.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).toBind(mItems);
    }

    /**
     * Returns 0 or 1: the whole screen is a single item holding all six rows, present only once
     * mItems is non-null.
     */
    @Override
    public int getItemCount() {
        if(mItems == null){
            return 0;
        }else {
            return 1;
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView horizontal_recycler_view1, horizontal_recycler_view2, horizontal_recycler_view3,
                horizontal_recycler_view4, horizontal_recycler_view5, horizontal_recycler_view6;

        /**
         * These fields are initialized right after super(itemView) returns, so they refer to the
         * views of the layout just bound in onCreateViewHolder.
         */
        ImageView right1 = binding.detailMainImageRight1;
        ImageView left1 =  binding.detailMainImageLeft1;
        ImageView right2 = binding.detailMainImageRight2;
        ImageView left2 =  binding.detailMainImageLeft2;
        ImageView right3 = binding.detailMainImageRight3;
        ImageView left3 =  binding.detailMainImageLeft3;
        ImageView right4 = binding.detailMainImageRight4;
        ImageView left4 =  binding.detailMainImageLeft4;
        ImageView right5 = binding.detailMainImageRight5;
        ImageView left5 =  binding.detailMainImageLeft5;
        ImageView right6 = binding.detailMainImageRight6;
        ImageView left6 =  binding.detailMainImageLeft6;

        ImageView moreIcon1 = binding.moreIcon1, moreIcon2 = binding.moreIcon2, moreIcon3 = binding.moreIcon3,
                moreIcon4 = binding.moreIcon4, moreIcon5 = binding.moreIcon5, moreIcon6 = binding.moreIcon6;


        /**
         * The six tappable "more" areas; toBind gives them one shared listener that tells them
         * apart by view id.
         */
        LinearLayout more_view1 = binding.moreView1;
        LinearLayout more_view2 = binding.moreView2;
        LinearLayout more_view3 = binding.moreView3;
        LinearLayout more_view4 = binding.moreView4;
        LinearLayout more_view5 = binding.moreView5;
        LinearLayout more_view6 = binding.moreView6;

        TextView moreText1 = binding.moreView1Text;
        TextView moreText2 = binding.moreView2Text;
        TextView moreText3 = binding.moreView3Text;
        TextView moreText4 = binding.moreView4Text;
        TextView moreText5 = binding.moreView5Text;
        TextView moreText6 = binding.moreView6Text;

        /**
         * Outer layout of each row; setImgListSizeView hides the whole row when its list is empty.
         */
        RelativeLayout whole_item_layout1 = binding.wholeItemLayout1;
        RelativeLayout whole_item_layout2 = binding.wholeItemLayout2;
        RelativeLayout whole_item_layout3 = binding.wholeItemLayout3;
        RelativeLayout whole_item_layout4 = binding.wholeItemLayout4;
        RelativeLayout whole_item_layout5 = binding.wholeItemLayout5;
        RelativeLayout whole_item_layout6 = binding.wholeItemLayout6;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            horizontal_recycler_view1 = binding.recyclerView1;
            // Horizontal and not reversed, so position 0 sits at the left; recyclerviewArrowBtn
            // relies on this when it checks the last index and leftward scrolling.
            horizontal_recycler_view1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // The outer adapter's field now refers to this holder's image adapter, and toBind
            // writes data through these fields.
            horizontalAdapter1 = new PlannerPopularAreaDetailImageAdapter(mContext);
            horizontal_recycler_view1.setAdapter(horizontalAdapter1);
            // Keeps the nested row from taking focus.
            horizontal_recycler_view1.setFocusable(false);

            horizontal_recycler_view2 = binding.recyclerView2;
            horizontal_recycler_view2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            horizontalAdapter2 = new PlannerPopularAreaDetailImageAdapter(mContext);
            horizontal_recycler_view2.setAdapter(horizontalAdapter2);
            horizontal_recycler_view2.setFocusable(false);

            horizontal_recycler_view3 = binding.recyclerView3;
            horizontal_recycler_view3.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            horizontalAdapter3 = new PlannerPopularAreaDetailImageAdapter(mContext);
            horizontal_recycler_view3.setAdapter(horizontalAdapter3);
            horizontal_recycler_view3.setFocusable(false);

            horizontal_recycler_view4 = binding.recyclerView4;
            horizontal_recycler_view4.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            horizontalAdapter4 = new PlannerPopularAreaDetailImageAdapter(mContext);
            horizontal_recycler_view4.setAdapter(horizontalAdapter4);
            horizontal_recycler_view4.setFocusable(false);

            horizontal_recycler_view5 = binding.recyclerView5;
            horizontal_recycler_view5.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            horizontalAdapter5 = new PlannerPopularAreaDetailImageAdapter(mContext);
            horizontal_recycler_view5.setAdapter(horizontalAdapter5);
            horizontal_recycler_view5.setFocusable(false);

            horizontal_recycler_view6 = binding.recyclerView6;
            horizontal_recycler_view6.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            horizontalAdapter6 = new PlannerPopularAreaDetailImageAdapter(mContext);
            horizontal_recycler_view6.setAdapter(horizontalAdapter6);
            horizontal_recycler_view6.setFocusable(false);

        }

        /**
         * Runs in three steps: data first, then click wiring, then visibility. The visibility step
         * reads the lists from mItems rather than item, but onBindViewHolder always passes mItems,
         * so both are the same object.
         */
        void toBind(PopularPlaceListSecResponse item) {

            // setData replaces what the image adapter holds and ignores a null list.
            horizontalAdapter1.setData(item.getFoodList());
            horizontalAdapter2.setData(item.getShopList());
            horizontalAdapter3.setData(item.getSpotList());
            horizontalAdapter4.setData(item.getEstheList());
            horizontalAdapter5.setData(item.getTourList());
            horizontalAdapter6.setData(item.getHotelList());

            // A single listener instance serves all six more views.
            OnSingleClickListener moreListener = new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    // Built fresh on each click from mAreaList's current getter values.
                    SArea sArea = new SArea(mAreaList.getSno(),
                            mAreaList.getCnName(),
                            mAreaList.getKrName(),
                            mAreaList.getLocX(),
                            mAreaList.getLocY(),
                            mAreaList.getLocL());

                    Intent intent = new Intent(mContext, PlannerPopularListMapActivity.class);
                    intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                    intent.putExtra("ARG_PLANNER_SAREA_DATA", sArea);

                    // The clicked view's id picks menu number 1 to 6 and marks that view's icon
                    // and text as selected. For example, a click on the view with id more_view_3
                    // sends ARG_MENU 3. If the id matches none of the six, the activity starts
                    // with no ARG_MENU extra.
                    if (v.getId() == R.id.more_view_1){
                        moreIcon1.setSelected(true);
                        moreText1.setSelected(true);
                        intent.putExtra("ARG_MENU", 1);
                    }else if (v.getId() == R.id.more_view_2){
                        moreIcon2.setSelected(true);
                        moreText2.setSelected(true);
                        intent.putExtra("ARG_MENU", 2);
                    }else if (v.getId() == R.id.more_view_3) {
                        moreIcon3.setSelected(true);
                        moreText3.setSelected(true);
                        intent.putExtra("ARG_MENU", 3);
                    }else if (v.getId() == R.id.more_view_4){
                        moreIcon4.setSelected(true);
                        moreText4.setSelected(true);
                        intent.putExtra("ARG_MENU", 4);
                    }else if (v.getId() == R.id.more_view_5){
                        moreIcon5.setSelected(true);
                        moreText5.setSelected(true);
                        intent.putExtra("ARG_MENU", 5);
                    }else if (v.getId() == R.id.more_view_6){
                        moreIcon6.setSelected(true);
                        moreText6.setSelected(true);
                        intent.putExtra("ARG_MENU", 6);
                    }

                    mContext.startActivity(intent);
                }
            };

            // setOnClickListener replaces any earlier listener, so a repeat bind leaves each view
            // with only this one.
            more_view1.setOnClickListener(moreListener);
            more_view2.setOnClickListener(moreListener);
            more_view3.setOnClickListener(moreListener);
            more_view4.setOnClickListener(moreListener);
            more_view5.setOnClickListener(moreListener);
            more_view6.setOnClickListener(moreListener);

            // Applies row visibility and arrows for each list, in the same order as the setData
            // calls above.
            setImgListSizeView(mItems.getFoodList(), whole_item_layout1, horizontal_recycler_view1, right1, left1);
            setImgListSizeView(mItems.getShopList(), whole_item_layout2, horizontal_recycler_view2, right2, left2);
            setImgListSizeView(mItems.getSpotList(), whole_item_layout3, horizontal_recycler_view3, right3, left3);
            setImgListSizeView(mItems.getEstheList(), whole_item_layout4, horizontal_recycler_view4, right4, left4);
            setImgListSizeView(mItems.getTourList(), whole_item_layout5, horizontal_recycler_view5, right5, left5);
            setImgListSizeView(mItems.getHotelList(), whole_item_layout6, horizontal_recycler_view6, right6, left6);

        }

        /**
         * Worked cases: 0 items hides the row; 2 items shows it with both arrows hidden; 5 items
         * shows it and hands arrow control to recyclerviewArrowBtn. The list must be non-null,
         * because size() is called on it.
         */
        void setImgListSizeView(ArrayList<SearchResult> size, RelativeLayout wholeItemLayout, RecyclerView recyclerView, ImageView btnright, ImageView btnleft){
            if (size.size() == 0){
                wholeItemLayout.setVisibility(View.GONE);
            }else if(size.size() < 3){
                wholeItemLayout.setVisibility(View.VISIBLE);
                btnright.setVisibility(View.GONE);
                btnleft.setVisibility(View.GONE);
            }else {
                wholeItemLayout.setVisibility(View.VISIBLE);
                recyclerviewArrowBtn(recyclerView, btnright, btnleft);
            }
        }

        /**
         * Arrow visibility follows the scroll position, and the arrows' pressed state follows
         * touches on the row.
         */
        void recyclerviewArrowBtn(RecyclerView recyclerView, ImageView right, ImageView left){
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Returns -1 when no item is fully visible; that never equals item_count - 1
                    // here, because rows reaching this point hold at least 3 items.
                    int last_position = manager.findLastCompletelyVisibleItemPosition();
                    int item_count = recyclerView.getAdapter().getItemCount();

                    // Example: with 5 items and index 4 fully visible, 4 == 5 - 1, so only the
                    // left arrow shows. The end test runs first, so when every item fits and the
                    // row is at both edges, only the left arrow is shown.
                    if (last_position == item_count - 1){
                        right.setVisibility(View.GONE);
                        left.setVisibility(View.VISIBLE);
                    } else if (!recyclerView.canScrollHorizontally(-1)){
                        right.setVisibility(View.VISIBLE);
                        left.setVisibility(View.GONE);
                    } else {
                        right.setVisibility(View.VISIBLE);
                        left.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Presses both arrows while a finger is down on the row and releases them on
            // ACTION_UP. Returning false leaves the event to the RecyclerView, so scrolling and
            // item clicks still work.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN){
                        right.setPressed(true);
                        left.setPressed(true);
                    }else if(event.getAction() == MotionEvent.ACTION_UP){
                        right.setPressed(false);
                        left.setPressed(false);
                    }
                    return false;
                }
            });
        }
    }


}
