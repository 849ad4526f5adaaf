/*
 * Builds the open-source notice screen at runtime. onActivityCreated fills five local strings per
 * library entry and passes them to addOpensourceView. That method inflates one row layout, fills
 * its text views and appends the row to the list container. Rows appear in the order of those
 * calls, so moving a block moves its entry on screen. addOpensourceView reads mContext and
 * binding, so it works only after onActivityCreated has set both.
 */
package com.talterel.map.cn.mypage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.databinding.FragmentOpensourceBinding;

public class OpensourceFragment extends BaseModalFragment {
    /* 디버깅 */
    private static final String TAG = OpensourceFragment.class.getSimpleName();

    private FragmentOpensourceBinding binding;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_opensource, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = FragmentOpensourceBinding.bind(getView());
        mContext = getContext();

        binding.toolbar.setTitle(R.string.txt_opensource_library);
        setToolbar(binding.toolbar);

        // The five strings are reused for every entry. Each block must assign all five, or a value
        // left over from the previous entry would be shown.
        String title;
        String useList;
        String link;
        String license;
        String copyright;

        // Each block below follows the same pattern: set the five fields, then append one row.
        title = "SDL Library";
        useList = "- SDL-2.0.4\n- SDL_image-2.0.1\n- SDL_ttf-2.0.14";
        link = "http://www.libsdl.org/";
        license = "zLib License";
        copyright = "copyright \u00a9 1995-2004 Jean-loup Gailly and Mark Adler.";

        addOpensourceView(title, useList, link, license, copyright);

        title = "zlib-1.2.10";
        // An empty useList hides the use-list line for this entry.
        useList = "";
        link = "https://zlib.net/";
        license = "zLib License";
        copyright = "copyright \u00a9 1995-2017 Jean-loup Gailly and Mark Adler.";

        addOpensourceView(title, useList, link, license, copyright);

        title = "libpng-1.6.2";
        useList = "";
        link = "https://libpng.sourceforge.io/";
        // An empty license hides the licence line for this row; the other fields still show.
        license = "";
        copyright = "copyright 1995-2017 contributing authors.";

        addOpensourceView(title, useList, link, license, copyright);

        title = "jpeg-9";
        useList = "";
        link = "http://ijg.org/";
        license = "Custom BSD-like (free software) License";
        copyright = "";

        addOpensourceView(title, useList, link, license, copyright);

        title = "freetype-2.4.12";
        useList = "";
        link = "https://www.freetype.org/";
        license = "BSD License";
        copyright = "";

        addOpensourceView(title, useList, link, license, copyright);

        title = "MBProgressHUD - 1.0.0";
        useList = "";
        link = "https://github.com/jdg/MBProgressHUD/";
        license = "";
        copyright = "Copyright \u00a9 2009-2016 Matej Bukovinski";

        addOpensourceView(title, useList, link, license, copyright);

        title = "Okhttp3";
        useList = "- okhttp-3.8.1\n- okhttp-urlconnection-3.4.1\n- logging-interceptor-3.4.1";
        link = "http://github.com/square/okhttp/";
        license = "";
        copyright = "Copyright 2016 Square, Inc.";

        addOpensourceView(title, useList, link, license, copyright);

        title = "Retrofit2";
        useList = "- retrofit-2.3.0\n- converter-gson-2.3.0";
        link = "https://github.com/square/retrofit/";
        license = "";
        copyright = "Copyright 2013 Square, Inc.";

        addOpensourceView(title, useList, link, license, copyright);

        title = "Otto";
        useList = "- otto-1.3.8";
        link = "https://github.com/square/otto/";
        license = "";
        copyright = "Copyright 2013 Square, Inc.";

        addOpensourceView(title, useList, link, license, copyright);

        title = "Firebase";
        useList = "- firebase-core-10.2.6\n- firebase-messaging-10.2.6";
        link = "https://github.com/firebase/";
        license = "";
        copyright = "Copyright 2009 The Closure Compiler Authors.";

        addOpensourceView(title, useList, link, license, copyright);

        title = "Glide";
        useList = "- glide-4.0.0";
        link = "https://github.com/bumptech/glide/";
        license = "BSD, part MIT and Apache 2.0. See the\u00a0LICENSE\u00a0file for details.";
        copyright = "Copyright 2014 Google, Inc. All rights reserved.";

        addOpensourceView(title, useList, link, license, copyright);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    public void addOpensourceView(String title, String useList, String link, String license, String copyright) {
        // Inflating with a null parent ignores the row root's layout attributes, and addView then
        // gives the row default layout params for the container.
        View viewOpensource = LayoutInflater.from(mContext).inflate(R.layout.view_opensource, null);
        TextView opensourceTitle = viewOpensource.findViewById(R.id.opensource_title);
        TextView opensourceUseList = viewOpensource.findViewById(R.id.opensource_use_list);
        TextView opensourceLInk = viewOpensource.findViewById(R.id.opensource_link);
        TextView opensourceLicense = viewOpensource.findViewById(R.id.opensource_license);
        TextView opensourceCopyright = viewOpensource.findViewById(R.id.opensource_copyright);

        opensourceTitle.setText(title);
        opensourceLInk.setText(link);

        // TextUtils.isEmpty treats both null and "" as empty, so either one removes the line from
        // the layout instead of leaving a blank gap.
        if (TextUtils.isEmpty(useList)) opensourceUseList.setVisibility(View.GONE);
        else {
            opensourceUseList.setVisibility(View.VISIBLE);
            opensourceUseList.setText(useList);
        }

        if (TextUtils.isEmpty(license)) opensourceLicense.setVisibility(View.GONE);
        else {
            opensourceLicense.setVisibility(View.VISIBLE);
            opensourceLicense.setText(license);
        }

        if (TextUtils.isEmpty(copyright)) opensourceCopyright.setVisibility(View.GONE);
        else {
            opensourceCopyright.setVisibility(View.VISIBLE);
            opensourceCopyright.setText(copyright);
        }

        // Appending to the container puts each new row after the ones added before it.
        binding.opensourceListParent.addView(viewOpensource);
    }
}
