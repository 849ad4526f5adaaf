/*
 * Shows a modal company introduction screen with two tappable areas. After the view is bound in
 * onActivityCreated, both areas share one click listener that branches on the tapped view's id.
 * One branch opens the company page inside the app's WebviewActivity. The other sends an external
 * document-viewer address to whichever app handles ACTION_VIEW.
 */
package com.talterel.map.cn.mypage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.databinding.FragmentIntroduceBinding;

public class IntroduceFragment extends BaseModalFragment {
    /* 디버깅 */
    private static final String TAG = IntroduceFragment.class.getSimpleName();

    private FragmentIntroduceBinding binding;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_introduce, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = FragmentIntroduceBinding.bind(getView());
        mContext = getContext();

        binding.toolbar.setTitle(getString(R.string.txt_company_intro));
        setToolbar(binding.toolbar);

        // The listener field is assigned during construction, so it is already set when these
        // calls run.
        binding.introduceMoreBtnParent.setOnClickListener(onClick);
        binding.introduceDownloadBtnParent.setOnClickListener(onClick);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the two bound ids are matched; any other id falls through and nothing happens.
            int id = v.getId();

            if (id == R.id.introduce_more_btn_parent) {
                /* 기업 소개 */
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                // WebviewActivity.TAG doubles as the extra key that carries the URL constant the
                // web view should load.
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_COMPANY);
                startActivity(intent);
            } else if (id == R.id.introduce_download_btn_parent) {
                /* 소개 자료 보기 */
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/viewer?url=https://www.company.example/company/cn/pdfdown.html"));
                // The viewer address carries the material's page address as its url query value,
                // so the receiving app opens that document through the viewer.
                startActivity(intent);
            }
        }
    };
}
