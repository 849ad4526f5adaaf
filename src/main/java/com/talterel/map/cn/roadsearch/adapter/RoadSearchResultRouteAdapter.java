/*
 * Renders route steps in a RecyclerView as a timeline: each row has a coloured vertical line, a
 * label icon, a title, an info text and, for grouping rows, a +/- toggle. A row that names a
 * toggle target through getToggleTargetPos is shown only while that target row is opened. Tapping
 * a toggle flips the flag on the shared Moves object and rebinds every row so the dependent rows
 * appear or hide. Tapping the map button passes the row position to the fragment's closeListView.
 */
package com.talterel.map.cn.roadsearch.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchRouteFragment;
import com.talterel.map.cn.roadsearch.model.Moves;
import com.talterel.map.cn.roadsearch.util.SubwayLineColorUtil;

import java.util.ArrayList;

public class RoadSearchResultRouteAdapter extends RecyclerView.Adapter {

    private RoadSearchRouteFragment mFragment;
    private ArrayList<Moves> mItems;
    private Context mContext;

    /**
     * Leaves both mContext and mFragment unset; the colour lookups use mContext and the map-button
     * handler uses mFragment, and only the three-argument constructor sets both.
     */
    public RoadSearchResultRouteAdapter() {
        mItems = new ArrayList<Moves>();
    }

    public RoadSearchResultRouteAdapter(Context context) {
        this.mContext = context;
        mItems = new ArrayList<Moves>();
    }

    public RoadSearchResultRouteAdapter(Context context, RoadSearchRouteFragment fragment) {
        this.mContext = context;
        this.mFragment = fragment;
        mItems = new ArrayList<Moves>();
    }

    /**
     * Appends to the items already held instead of replacing them, so passing the same list twice
     * lists every move twice.
     */
    public void setData(ArrayList<Moves> items) {
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_route, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        Moves item = mItems.get(position);

        // The last row has no line and no info block; with five items only position 4 hides them.
        if (position == getItemCount() - 1) {
            h.routeResultItemLineTop.setVisibility(View.GONE);
            h.routeResultItemInfoParent.setVisibility(View.GONE);
        } else {
            h.routeResultItemLineTop.setVisibility(View.VISIBLE);
            h.routeResultItemInfoParent.setVisibility(View.VISIBLE);
        }

        // A row is visible when it has no toggle target (-1) or is itself a toggle row. Otherwise
        // it follows its target: a row with target 2 shows only while item 2 is opened.
        if (item.getToggleTargetPos() == -1 || item.isMore() == true) {
            h.routeResultItemParent.setVisibility(View.VISIBLE);
        } else {
            if (item.getToggleTargetPos() != -1) {
                Moves toggleMoves = mItems.get(item.getToggleTargetPos());
                if (toggleMoves.isMoreOpened() == true) {
                    h.routeResultItemParent.setVisibility(View.VISIBLE);
                } else {
                    h.routeResultItemParent.setVisibility(View.GONE);
                }
            } else {
                h.routeResultItemParent.setVisibility(View.GONE);
            }
        }

        h.routeResultItemTitle.setText(item.getTitle()); //move title

        h.routeResultItemInfoText.setText(item.getInfo());

        // Only toggle rows show the +/- control. Opened rows show the full info, while collapsed
        // ones show a brief with parentheses removed and slashes turned into bars, plus any gate
        // info: "(3 stops/12 min)" with gate "B" becomes "3 stops|12 min | B".
        if (item.isMore() == true) {
            h.routeResultItemMore.setVisibility(View.VISIBLE);
            if (item.isMoreOpened() == true) {
                h.routeResultItemMore.setText("-");
                h.routeResultItemInfoText.setText(TextUtils.isEmpty(item.getInfo()) == true ? "" : item.getInfo());
            } else {
                h.routeResultItemMore.setText("+");
                String tempStr = item.getBrief().replace("(", "").replace(")", "").replace("/", "|");
                tempStr = TextUtils.isEmpty(item.getGateinfo()) == true ? tempStr : tempStr + " | " + item.getGateinfo();
                h.routeResultItemInfoText.setText(tempStr);
            }
        } else {
            h.routeResultItemMore.setVisibility(View.GONE);
        }

        // The flag lives on the Moves item, so it outlives the view holder. A full data-set
        // refresh is needed because other rows' visibility depends on this item.
        h.routeResultItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setMoreOpened(!item.isMoreOpened());
                notifyDataSetChanged();
            }
        });

        // Captures the position at bind time and hands it to the fragment.
        h.routeResultItemMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.closeListView(position);
            }
        });

        // Last rows and rows without a line colour use the walking colour. Any other colour string
        // must be in a form Color.parseColor accepts, or it throws IllegalArgumentException.
        if (item.isLast() == true || TextUtils.isEmpty(item.getLineColor()) == true) {
            h.routeResultItemLineTop.setBackgroundColor(ImageUtil.getColor(mContext, R.color.route_color_walk));
        } else {
            h.routeResultItemLineTop.setBackgroundColor(Color.parseColor(item.getLineColor()));
        }

        // stretch the line to the measured height of the item
        final RelativeLayout rel = h.routeResultItemParent;
        // Hidden rows get no listener. For a visible row, the listener waits for a layout pass
        // with a positive measured height, removes itself so it runs once, and sets the line's
        // height to the row height.
        if (rel.getVisibility() == View.VISIBLE) {
            rel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    if (rel.getMeasuredHeight() > 0) {
                        rel.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int height = rel.getMeasuredHeight();

                        ViewGroup.LayoutParams params = h.routeResultItemLineTop.getLayoutParams();
                        params.height = height;

                        h.routeResultItemLineTop.setLayoutParams(params);
                    }
                }
            });
        }

        // Set on every bind, including to an empty string, so a recycled holder never keeps an
        // earlier row's label.
        h.routeResultItemLabelText.setText(TextUtils.isEmpty(item.getIndex()) == true ? "" : item.getIndex());

        // The destination row gets toolbar colour and bold text. The else branch restores normal
        // style because holders are reused across rows. getTag must not be null here.
        if(item.getTag().equalsIgnoreCase("Dest")){
            h.routeResultItemTitle.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
            h.routeResultItemTitle.setTypeface(null, Typeface.BOLD);
        }else{
            h.routeResultItemTitle.setTypeface(null, Typeface.NORMAL);
            h.routeResultItemTitle.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
        }

        if (TextUtils.isEmpty(item.getLineColor()) == true) {
            h.routeResultItemLabel.setImageResource(R.drawable.arrival);
        } else {
            // The icon lookup takes the colour without its leading '#', so "#FF0000" is passed as
            // "FF0000".
            String tempLineColor = item.getLineColor().replace("#", "");
            h.routeResultItemLabel.setImageResource(SubwayLineColorUtil.getSubwayLineResource(mContext, tempLineColor));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reports zero rather than failing if the list is ever null.
        if (mItems == null) return 0;
        return mItems.size();
    }

    /**
     * Looks up every row view once at creation so binding only sets values.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView routeResultItemLineTop, routeResultItemLabel;
        TextView routeResultItemTitle, routeResultItemInfoText, routeResultItemMore, routeResultItemMap, routeResultItemLabelText;
        LinearLayout routeResultItemInfoParent;
        RelativeLayout routeResultItemParent;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            routeResultItemLineTop = (ImageView) itemView.findViewById(R.id.route_result_item_line_top);
            routeResultItemLabel = (ImageView) itemView.findViewById(R.id.route_result_item_label);
            routeResultItemTitle = (TextView) itemView.findViewById(R.id.route_result_item_title);
            routeResultItemMap = (TextView) itemView.findViewById(R.id.route_result_item_map);
            routeResultItemInfoParent = (LinearLayout) itemView.findViewById(R.id.route_result_item_info_parent);
            routeResultItemInfoText = (TextView) itemView.findViewById(R.id.route_result_item_info_text);
            routeResultItemParent = (RelativeLayout) itemView.findViewById(R.id.route_result_item_parent);
            routeResultItemMore = (TextView) itemView.findViewById(R.id.route_result_item_more);
            routeResultItemLabelText = (TextView) itemView.findViewById(R.id.route_result_item_label_text);
        }
    }
}
