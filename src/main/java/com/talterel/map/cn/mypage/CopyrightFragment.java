package com.talterel.map.cn.mypage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.databinding.FragmentCopyrightBinding;

public class CopyrightFragment extends BaseModalFragment {
    /* 디버깅 */
    private static final String TAG = CopyrightFragment.class.getSimpleName();

    private FragmentCopyrightBinding binding;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_copyright, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binding is done here rather than in onCreateView, so it relies on getView() already
        // returning the view inflated there.
        binding = FragmentCopyrightBinding.bind(getView());
        mContext = getContext();

        binding.toolbar.setTitle(getString(R.string.txt_copyright));
        setToolbar(binding.toolbar);

        String licence1 = getString(R.string.txt_licence1);
        // String.replace swaps every {company_name} placeholder in the licence text, so "©
        // {company_name}" becomes "© " followed by the company name resource.
        licence1 = licence1.replace("{company_name}", getString(R.string.company_info_name_text));

        binding.copyrightLicence1.setText(licence1);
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
