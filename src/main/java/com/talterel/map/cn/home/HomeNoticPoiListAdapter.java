/*
 * Shows one home-screen row: a title plus a horizontal, scrollable strip of Tour cards taken from
 * the first TourList in the list given. onCreateViewHolder inflates the row and stores its binding
 * in a field, which the ViewHolder reads to find its views. toBind fills the strip through
 * HomeNoticPoiListImageAdapter and uses the tour count to decide whether the row and its
 * left/right arrow icons show. With three or more tours, a scroll listener keeps the arrows in
 * step with the strip's position. The "more" view gets a click listener only when an AreaList was
 * given.
 */
package com.talterel.map.cn.home;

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
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.databinding.ListItemHomeNoticPoiListBinding;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.AreaList;
import com.talterel.map.cn.planner.model.SArea;
import com.talterel.map.cn.search.model.Tour;
import com.talterel.map.cn.search.model.TourList;

import java.util.ArrayList;

public class HomeNoticPoiListAdapter  extends RecyclerView.Adapter {
    /**
     * Holds the binding of the most recently inflated row; ViewHolder field initializers read it,
     * so it must be set before each ViewHolder is built.
     */
    ListItemHomeNoticPoiListBinding binding;
    Context mContext;
    Area mArea;
    ArrayList<TourList> mItems;
    /**
     * Replaced by the ViewHolder when it is built and again on every bind that has items.
     */
    private HomeNoticPoiListImageAdapter horizontalAdapter1;
    AreaList mAreaList;

    public HomeNoticPoiListAdapter(Context context, ArrayList<TourList> items) {
        mContext = context;
        mArea = mArea;
        mItems = items;

    }
    public HomeNoticPoiListAdapter(Context context, Area area, ArrayList<TourList> items, AreaList areaList) {
        mContext = context;
        mArea = area;
        mItems = items;
        mAreaList = areaList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_home_notic_poi_list, parent, false);
        // Must run before new ViewHolder, because the holder copies its views from binding while
        // it is constructed; in the other order it would get the previous row's views or a null
        // binding.
        binding = ListItemHomeNoticPoiListBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.toBind(mItems);
    }

    @Override
    public int getItemCount() {
        // At most one row is shown whatever the list's size, and only the list's first element is
        // used; an empty but non-null list still yields one row, which toBind leaves unfilled.
        if(mItems ==  null){
            return 0;
        }else{
            return 1;
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView right1 = binding.detailMainImageRight1;
        ImageView left1 = binding.detailMainImageLeft1;
        ImageView moreIcon1 = binding.moreIcon1;
        TextView titleText1 =  binding.categoryTitle1;
        LinearLayout more_view1 = binding.moreView1;
        TextView moreText1 = binding.moreView1Text;
        RelativeLayout whole_item_layout1 = binding.wholeItemLayout1;
        RecyclerView horizontal_recycler_view1;


        public ViewHolder(View itemView){
            super(itemView);
            horizontal_recycler_view1 = binding.recyclerView1;
            horizontal_recycler_view1.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            horizontalAdapter1 = new HomeNoticPoiListImageAdapter(mContext);
            horizontal_recycler_view1.setAdapter(horizontalAdapter1);
            // Turning focus off keeps the nested strip itself from taking focus inside the outer
            // list.
            horizontal_recycler_view1.setFocusable(false);

        }

        void toBind(ArrayList<TourList> items){

            // With an empty list nothing is bound, so the title, strip and row visibility keep
            // what the layout or an earlier bind set.
            if(items.size() > 0){
                // setData appends, so each bind starts from a new, empty strip adapter.
                horizontalAdapter1 = new HomeNoticPoiListImageAdapter(mContext);
                horizontal_recycler_view1.setAdapter(horizontalAdapter1);
                horizontalAdapter1.setData(items.get(0).getTourList());
                titleText1.setText(items.get(0).getTitle());
                setImgListSizeView(items.get(0).getTourList(),whole_item_layout1,horizontal_recycler_view1,right1,left1);
            }

            // The listener is created on every bind but attached only when mAreaList is non-null.
            OnSingleClickListener listener = new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    SArea item = new SArea(mAreaList.getSno(),mAreaList.getCnName(),mAreaList.getKrName(),mAreaList.getLocX(), mAreaList.getLocY(), mAreaList.getLocL());

                    // Only a click on more_view_1 marks the icon and text as selected; nothing
                    // here clears them, so they stay selected after the first click.
                    if(v.getId() == R.id.more_view_1){

                        moreIcon1.setSelected(true);
                        moreText1.setSelected(true);
                    }

                }
            };
            if (mAreaList != null) {
                more_view1.setOnClickListener(listener);
            }
        }

        /**
         * A count of 0 hides the whole row, and 1 or 2 show it with both arrows hidden. A count of
         * 3 or more shows the row and hands the arrows to recyclerviewArrowBtn. For example, 2
         * tours give a visible row with no arrows.
         */
        void setImgListSizeView(ArrayList<Tour> list, RelativeLayout whole_item_layout, RecyclerView imgRecyclerView, ImageView right, ImageView left){

            if (list.size() == 0) {

                whole_item_layout.setVisibility(View.GONE);

            } else if (list.size() < 3) {

                whole_item_layout.setVisibility(View.VISIBLE);
                right.setVisibility(View.GONE);
                left.setVisibility(View.GONE);

            } else {
                whole_item_layout.setVisibility(View.VISIBLE);

                // Arrow visibility is not set here, so the arrows keep their current state until
                // the first scroll event.
                recyclerviewArrowBtn(imgRecyclerView,right,left);
            }

        }

        void recyclerviewArrowBtn(RecyclerView imgRecyclerView,ImageView right,ImageView left) {

            // Clearing first stops listeners from piling up when the same strip is bound again.
            imgRecyclerView.clearOnScrollListeners();
            imgRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager layoutManager = ((LinearLayoutManager)recyclerView.getLayoutManager());

                    // Reaching the end is checked before being at the start. With 5 tours, when
                    // position 4 (5 - 1) is fully visible, only the left arrow shows; at the start
                    // only the right shows; in between both show.
                    if(layoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount()-1){
                        right.setVisibility(View.GONE);
                        left.setVisibility(View.VISIBLE);
                    }
                    else if (!recyclerView.canScrollHorizontally(-1)) {
                        right.setVisibility(View.VISIBLE);
                        left.setVisibility(View.GONE);
                    }
                    else{
                        right.setVisibility(View.VISIBLE);
                        left.setVisibility(View.VISIBLE);
                    }

                }
            });

            imgRecyclerView.setOnTouchListener(new View.OnTouchListener(){
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() == MotionEvent.ACTION_DOWN){
                        right.setPressed(true);
                        left.setPressed(true);
                    }
                    else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                        right.setPressed(false);
                        left.setPressed(false);
                    }
                    // Returning false leaves the event unconsumed, so the strip still scrolls and
                    // its cards still get clicks while the arrows show pressed.
                    return false;
                }
            });

        }




    }


}
