/*
 * Runs the email and password login form inside a modal fragment. Listeners wired in initView
 * validate input, toggle each field's delete icon, route keyboard actions and open the join,
 * login-error or password pages. goLogin sends the credentials with the Firebase token, device
 * model and language. On success it saves the user's details and profile values, posts a
 * RefreshFeedEvent and closes the host activity. The pending call is kept in loginCall so
 * onDestroyView can cancel it, and the callback skips UI work once the fragment has lost its
 * context.
 */
package com.talterel.map.cn.mypage.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.RefreshFeedEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentLoginBinding;
import com.talterel.map.cn.mypage.login.model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends BaseModalFragment {
    private static final String TAG = "LoginFragment";
    private Call<LoginResponse> loginCall;
    private Context mContext;
    private FragmentLoginBinding binding;
    /**
     * Dispatches every clickable view by id. For the login button, email is checked before
     * password, so email "a@b" with an empty password shows alert_enter_password, and only when
     * both fields are non-empty does goLogin run.
     */
    private OnSingleClickListener onClick = new OnSingleClickListener() {
        public void onSingleClick(View v) {
            int id = v.getId();
            Intent intent;
            if (id == R.id.login_email_del) {
                binding.loginEmailEdit.setText("");
            } else if (id == R.id.login_password_del) {
                binding.loginPasswordEdit.setText("");
            } else if (id == R.id.login_btn) {
                hideKeyboard(getActivity());
                String email = binding.loginEmailEdit.getText().toString();
                String password = binding.loginPasswordEdit.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    showAlertMessageDialog(getContext().getResources().getString(R.string.alert_enter_email));
                } else if (TextUtils.isEmpty(password)) {
                    showAlertMessageDialog(getContext().getResources().getString(R.string.alert_enter_password));
                } else {
                    goLogin();
                }
            } else if (id == R.id.login_join_btn) {
                hideKeyboard(getActivity());
                Bundle params = new Bundle();
                params.putString("name", "06_mypage_bt_register");
                mAnalytics.logEvent("click_btn", params);
                intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_JOIN);
                startActivity(intent);
            } else if (id == R.id.login_error_parent) {
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_LOGIN_ERROR);
                startActivity(intent);
            } else if (id == R.id.login_password_find_parent) {
                hideKeyboard(getActivity());
                // An ACTION_VIEW intent hands the URL to whatever app handles it, unlike the join
                // and error pages, which open inside WebviewActivity.
                intent = new Intent("android.intent.action.VIEW", Uri.parse(HcoDefine.URL_PASSWORD_FIND));
                startActivity(intent);
            }
        }
    };
    /**
     * Toggling the auto-login box only hides the keyboard; the box's state is read later, in
     * goLogin's success branch.
     */
    private CompoundButton.OnCheckedChangeListener chkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            hideKeyboard(getActivity());
        }
    };
    /**
     * The delete icon shows only while its field has focus and holds text, and it hides on focus
     * loss. TextChangeListener can still show it on a text change without focus.
     */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        public void onFocusChange(View view, boolean hasFocus) {
            int id = view.getId();
            if (id == R.id.login_email_edit) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(binding.loginEmailEdit.getText())) {
                        binding.loginEmailDel.setVisibility(View.VISIBLE);
                    } else {
                        binding.loginEmailDel.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.loginEmailDel.setVisibility(View.INVISIBLE);
                }
            } else if (id == R.id.login_password_edit) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(binding.loginPasswordEdit.getText())) {
                        binding.loginPasswordDel.setVisibility(View.VISIBLE);
                    } else {
                        binding.loginPasswordDel.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.loginPasswordDel.setVisibility(View.INVISIBLE);
                }
            }

        }
    };
    /**
     * Both fields share this listener, so NEXT always moves focus to the password field whatever
     * the source. DONE clicks the login button, which runs the same empty-field checks. Returning
     * false leaves other actions to the default handling.
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.loginEmailEdit.clearFocus();
                binding.loginPasswordEdit.requestFocus();
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.loginBtn.performClick();
                return true;
            } else {
                return false;
            }
        }
    };
    // Rejects a typed space
    InputFilter editFilter = new InputFilter() {
        // Returning null keeps the inserted text unchanged. Otherwise, spaces are stripped from
        // it, so pasting "a b" inserts "ab".
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String text = source.subSequence(start, end).toString();
            return text.contains(" ") ? text.replace(" ", "") : null;
        }
    };
    FirebaseAnalytics mAnalytics;

    public LoginFragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view was inflated in onCreateView without a binding, so binding is null until this
        // point, and every listener dereferences it.
        this.binding = FragmentLoginBinding.bind(this.getView());
        // mContext is captured here because goLogin passes it to APIHelper.enqueueWithRetry.
        this.mAnalytics = FirebaseAnalytics.getInstance(this.mContext = this.getContext());
        this.initView();
    }

    /**
     * Reuses the main menu but hides its map button on this screen.
     */
    protected void onPrepareToolbarMenu(Menu menu) {
        this.getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.map_btn).setVisible(false);
    }

    protected boolean onToolbarItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_btn) {
            this.onHomeClick(this.getActivity());
        }

        return super.onOptionsItemSelected(item);
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Cancelling the pending login makes its callback's onFailure see isCanceled() and skip the
     * progress and error dialogs for a view that is gone.
     */
    public void onDestroyView() {
        super.onDestroyView();
        if (this.loginCall != null) {
            this.loginCall.cancel();
        }

    }

    /**
     * Must run after binding is set. The same listener and filter objects serve both fields, and
     * setFilters replaces each field's filter array with just the space filter.
     */
    private void initView() {
        this.binding.toolbar.setTitle(this.getString(R.string.txt_login));
        this.setToolbar(this.binding.toolbar);
        this.binding.loginEmailDel.setOnClickListener(this.onClick);
        this.binding.loginPasswordDel.setOnClickListener(this.onClick);
        this.binding.loginBtn.setOnClickListener(this.onClick);
        this.binding.loginJoinBtn.setOnClickListener(this.onClick);
        this.binding.loginErrorParent.setOnClickListener(this.onClick);
        this.binding.loginPasswordFindParent.setOnClickListener(this.onClick);
        this.binding.loginAutoCheck.setOnCheckedChangeListener(this.chkChangeListener);
        this.binding.loginEmailEdit.addTextChangedListener(new TextChangeListener(this.binding.loginEmailEdit, this.binding.loginEmailDel));
        this.binding.loginPasswordEdit.addTextChangedListener(new TextChangeListener(this.binding.loginPasswordEdit, this.binding.loginPasswordDel));
        this.binding.loginEmailEdit.setOnFocusChangeListener(this.onFocusChangeListener);
        this.binding.loginPasswordEdit.setOnFocusChangeListener(this.onFocusChangeListener);
        this.binding.loginEmailEdit.setOnEditorActionListener(this.editorActionListener);
        this.binding.loginPasswordEdit.setOnEditorActionListener(this.editorActionListener);
        this.binding.loginEmailEdit.setFilters(new InputFilter[]{this.editFilter});
        this.binding.loginPasswordEdit.setFilters(new InputFilter[]{this.editFilter});
    }

    private void goLogin() {
        this.showLoadingProgress();
        final String email = this.binding.loginEmailEdit.getText().toString();
        final String password = this.binding.loginPasswordEdit.getText().toString();
        // The call is stored in loginCall, so onDestroyView can cancel it while it is in flight.
        this.loginCall = Net.getInstance().getMemberImpFactory(this.getContext()).LoginPost(email, password, this.getFirebaseToken(), Build.MODEL, this.getLanguage());
        APIHelper.enqueueWithRetry(this.mContext, this.loginCall, new Callback<LoginResponse>() {
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A null context means the fragment has been detached, so dialogs, preferences and
                // finish() are skipped, but hideProgress below still runs.
                if (LoginFragment.this.getContext() != null) {
                    if (response.isSuccessful()) {
                        // An HTTP success can still carry a refused login; isOK() on the body
                        // decides between saving the session and showing the server's result
                        // message.
                        if (response.body().isOK()) {
                            LoginResponse loginResponse = response.body();
                            // With auto-login checked, email, password and name are persisted
                            // through PreferenceManager. Otherwise the name is kept only in the
                            // Preference singleton, and the stored name is overwritten with an
                            // empty string.
                            if (LoginFragment.this.binding.loginAutoCheck.isChecked()) {
                                PreferenceManager.getInstance(LoginFragment.this.getContext()).save("USER_EMAIL", email);
                                PreferenceManager.getInstance(LoginFragment.this.getContext()).save("USER_PASSWORD", password);
                                PreferenceManager.getInstance(LoginFragment.this.getContext()).save("USER_NAME", response.body().getName());
                            } else {
                                Preference.getInstance().setUserName(response.body().getName());
                                PreferenceManager.getInstance(LoginFragment.this.getContext()).save("USER_NAME", "");
                            }

                            // Profile values from the response are handed to the setters inherited
                            // from the base fragment before the screen closes.
                            LoginFragment.this.setMyjourneyCount(loginResponse.getMyJourneyCount());
                            LoginFragment.this.setGender(loginResponse.getGender());
                            LoginFragment.this.setAuthId(loginResponse.getAuthId());
                            LoginFragment.this.setDImage(loginResponse.getdImage());
                            LoginFragment.this.hideProgress();
                            // The refresh event is posted before finish(), so the event goes out
                            // while this fragment still has its activity.
                            BusProvider.getInstance().post(new RefreshFeedEvent());
                            LoginFragment.this.getActivity().finish();
                        } else {
                            LoginFragment.this.showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        // A non-2xx HTTP status gets a generic error dialog instead of a server
                        // message.
                        LoginFragment.this.showErrorDialog();
                    }
                }

                // Runs on every response path, including the detached case and the alert and error
                // branches, so the loading indicator is dismissed once the response arrives.
                LoginFragment.this.hideProgress();
            }

            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Only genuine failures show the error dialog; a cancel from onDestroyView is
                // ignored.
                if (!call.isCanceled()) {
                    LoginFragment.this.hideProgress();
                    LoginFragment.this.showErrorDialog();
                }

            }
        });
    }

    /**
     * Links one EditText to its delete icon so the icon tracks whether the field has text.
     * initView uses only the two-argument constructor, which sets both fields.
     */
    private class TextChangeListener implements TextWatcher {
        EditText editText;
        ImageView delImg;

        public TextChangeListener() {

        }

        public TextChangeListener(EditText editText, ImageView delImg) {
            this.editText = editText;
            this.delImg = delImg;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.d(TAG, "beforeTextChanged length : " + s.length() + ", start : " + start + ", count : " + count + ", after : " + after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d(TAG, "onTextChanged length : " + s.length() + ", start : " + start + ", count : " + count + ", before : " + before);
            // Clearing a field with its delete button calls setText(""), which gives length 0 here
            // and hides the icon; typing the first character makes length 1 and shows it.
            if (s.length() > 0) {
                delImg.setVisibility(View.VISIBLE);
            } else {
                delImg.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.d(TAG, "afterTextChanged length : " + s.length());
        }
    }
}
