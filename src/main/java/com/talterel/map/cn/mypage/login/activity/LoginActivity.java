/*
 * Hosts the login screen: it sets the login layout and places a LoginFragment into its
 * R.id.fragment container, where all login behaviour lives.
 */
package com.talterel.map.cn.mypage.login.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.mypage.login.fragment.LoginFragment;

public class LoginActivity extends BaseActivity {
    public static final String TAG = "LoginActivity";

    public LoginActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login);
        // The fragment is added only on a first start, because after recreation the fragment
        // manager restores the earlier one and a second replace would build a fresh fragment
        // again.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new LoginFragment()).commitAllowingStateLoss();
        }

    }
}
