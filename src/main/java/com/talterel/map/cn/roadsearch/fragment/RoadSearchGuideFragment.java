/*
 * Fragment that shows the static road-search guide layout and keeps its context and view binding.
 * The layout is inflated in onCreateView, and the binding is attached to that already inflated
 * view only in onActivityCreated. Until then the binding and context fields stay null.
 */
package com.talterel.map.cn.roadsearch.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseFragment;
import com.talterel.map.cn.databinding.FragmentRoadSearchGuideBinding;

public class RoadSearchGuideFragment extends BaseFragment {

    private static final String TAG      = "RoadSearchGuideFragment";
    private              Context mContext;

    private FragmentRoadSearchGuideBinding binding;

    public RoadSearchGuideFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_road_search_guide, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bind wraps the existing view returned by getView instead of inflating again, so it
        // depends on onCreateView having returned a view.
        binding = FragmentRoadSearchGuideBinding.bind(getView());
        mContext = getContext();


    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
