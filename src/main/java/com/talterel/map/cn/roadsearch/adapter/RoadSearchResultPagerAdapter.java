/*
 * Shows route results as swipeable cards in a ViewPager, one card per Moves item, with its index
 * badge, title, info line and an optional warning strip. instantiateItem inflates and fills a
 * card, attaches it to the container and returns the view itself as the page key. isViewFromObject
 * matches that key by identity and destroyItem detaches it. Tapping any card calls openListView on
 * the owning fragment.
 */
package com.talterel.map.cn.roadsearch.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talterel.map.cn.R;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchRouteFragment;
import com.talterel.map.cn.roadsearch.model.Moves;

import java.util.ArrayList;

public class RoadSearchResultPagerAdapter extends PagerAdapter {

    RoadSearchRouteFragment mFragment;
    private LayoutInflater mInflater;
    ArrayList<Moves> items;
    String  errorMsg;


    public RoadSearchResultPagerAdapter(RoadSearchRouteFragment fragment, ArrayList<Moves> sItems, String sErrorMsg) {
        this.mFragment = fragment;
        mInflater = LayoutInflater.from(fragment.getContext());
        items = sItems;
        errorMsg = sErrorMsg;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = mInflater.inflate(R.layout.list_item_search_pager, null);

        TextView numTextView = (TextView) view.findViewById(R.id.view_road_map_title_num);
        TextView desTextView = (TextView) view.findViewById(R.id.item_search_pager_title);
        TextView descTextView = (TextView) view.findViewById(R.id.item_search_pager_desc);
        TextView warningTextView = (TextView) view.findViewById(R.id.item_search_pager_warning);
        LinearLayout warninLinearlayout = (LinearLayout) view.findViewById(R.id.item_search_pager_warning_parent);


        // The card is a freshly inflated view, so padding is first cleared and then gets the base
        // margin on both sides only when it is the sole page; with three items, position 0 keeps
        // zero padding.
        int margin = mFragment.getContext().getResources().getDimensionPixelSize(R.dimen.activity_base_margin);
        view.setPadding(0,0,0,0);
        if(position == 0 && getCount() == 1){
            view.setPadding(margin,0,margin,0);
        }

        Moves moves = items.get(position);
        // An empty or null index hides the number badge rather than showing a blank one.
        if (TextUtils.isEmpty(moves.getIndex()) == true) numTextView.setVisibility(View.GONE);
        else {
            numTextView.setText(moves.getIndex());
            numTextView.setVisibility(View.VISIBLE);
        }
        desTextView.setText(moves.getTitle());
        // Gate info is appended only when present, so info "12 min" with gate "Exit 3" reads "12
        // min | Exit 3", and with no gate just "12 min".
        descTextView.setText(moves.getInfo() + (TextUtils.isEmpty(moves.getGateinfo()) ==  true ? "" : " | " +  moves.getGateinfo()));

        // A zero warning hides the strip. A nonzero one shows it, but the inner check hides it
        // again unless the code is one of the two listed, in which case the strip shows the error
        // message given to the constructor.
        if (moves.getWarning() != 0) {
            warninLinearlayout.setVisibility(View.VISIBLE);
            // only these warning codes show the error message
            if (moves.getWarning() == -4123 || moves.getWarning() == -4323)
                warningTextView.setText(errorMsg);
            else {
                warninLinearlayout.setVisibility(View.GONE);
            }

        }else
            warninLinearlayout.setVisibility(View.GONE);


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.openListView();
            }
        });

        // PagerAdapter expects the adapter itself to add the page to the container; the returned
        // view is the key that isViewFromObject later compares.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view added in instantiateItem, so it can be cast back and removed
        // directly.
        container.removeView((View) object);
    }

}
