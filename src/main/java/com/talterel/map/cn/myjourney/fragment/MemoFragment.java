/*
 * Lets the user load, edit and save a single trip memo, and shows a clickable preview row for each
 * web address typed into it. The memo is fetched and saved through Net/APIHelper Retrofit calls,
 * with the text sent URL-encoded. Each edit is debounced through LinkHandler on the main thread.
 * LinkHandler then starts a background Thread that pulls addresses out of the text with UrlHtml,
 * downloads each page with Jsoup and picks a title and thumbnail. Results come back to LinkHandler
 * as messages tagged with mScanId, so rows from an older scan are dropped after the text changes
 * again or the view is destroyed.
 */
package com.talterel.map.cn.myjourney.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentMemoBinding;
import com.talterel.map.cn.myjourney.activity.MyJourneyMemoActivity;
import com.talterel.map.cn.myjourney.model.MemoResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects to be hosted by MyJourneyMemoActivity, because onActivityCreated casts the base activity
 * to that type; any other host throws ClassCastException there.
 */
public class MemoFragment extends BaseModalFragment {
    public static final String TAG = "MemoFragment";

    public static MemoFragment newInstance() {
        return new MemoFragment();
    }

    /**
     * Bound in onActivityCreated from the already inflated view, so it is null before that
     * callback runs.
     */
    FragmentMemoBinding binding;

    LinearLayout mLinkViewItemParent;

    /**
     * Created on the main thread, so every message it handles, and every view change it makes,
     * runs on the main thread.
     */
    private LinkHandler mLinkHandler;
    /**
     * Typed as the nested Thread class below, which shadows java.lang.Thread inside this fragment.
     */
    private Thread mThread;
    /**
     * Generation counter for link scans: each new scan and onDestroyView increments it, and result
     * messages whose arg1 differs from it are ignored.
     */
    private int mScanId;

    /**
     * Kept so onDestroyView can cancel the request; a cancelled call reaches onFailure, which
     * returns silently after hiding the progress.
     */
    Call<MemoResponse> mMemoResponseCall;
    Call<MemoResponse> mMemoSaveResponseCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_memo, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout is inflated in onCreateView, and binding is attached here because that is
        // where getView() is already available.
        binding = FragmentMemoBinding.bind(getView());

        // 페이지 접속 로그 이벤트
        String pageName = "07_planner_mytrip_memo";
        Bundle loadPageBundle = new Bundle();
        loadPageBundle.putString("name", pageName);
        // Logs a load_page event with the page name each time the fragment's view is set up.
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", loadPageBundle);

        binding.toolbar.setTitle(R.string.txt_memo);
        setToolbar(binding.toolbar);

        // The handler holds the activity only weakly, and it drops its messages once the activity
        // is gone or finishing.
        mLinkHandler = new LinkHandler((MyJourneyMemoActivity) getBaseActivity());

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removes any pending debounce (1) or keyboard (3) message so no new scan or focus request
        // fires after the view is gone.
        if (mLinkHandler != null) {
            mLinkHandler.removeCallbacksAndMessages(null);
        }

        // Bumping the counter makes any result or completion message still in flight from the old
        // thread fail the arg1 check in LinkHandler.
        mScanId++;
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }

        if (mMemoResponseCall != null) {
            mMemoResponseCall.cancel();
        }

        if (mMemoSaveResponseCall != null) {
            mMemoSaveResponseCall.cancel();
        }
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {

        // The home button calls onHomeClick and still falls through to the base class handler,
        // whose result is returned.
        switch (item.getItemId()) {
            case R.id.home_btn:
                onHomeClick(getActivity());
                break;
        }

        return super.onToolbarItemSelected(item);
    }

    private void initView() {
        mLinkViewItemParent = binding.memoLinkParent;
        binding.memoEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    int length = v.length();
                    return true;
                }

                return false;
            }
        });

        // The watcher is attached before loadMemo, so the setText done when the memo arrives also
        // schedules a link scan of the loaded text.
        binding.memoEdit.addTextChangedListener(messageTextWatcher);

        binding.memoLinkSaveBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Guards against a click that lands when binding or the edit field is not set.
                if (binding != null && binding.memoEdit != null) {
                    String message = binding.memoEdit.getText().toString();
                    message = TextUtils.isEmpty(message) ? "" : message;
                    onSaveMemo(message);
                }
            }
        });

        loadMemo();
    }

    /**
     * Posts message 3 with a 500 ms delay so that LinkHandler focuses the memo field and asks the
     * input method to show the keyboard.
     */
    private void showKeyBoard() {
        if (mLinkHandler != null) {
            Log.e(TAG, "mLinkHandler :");
            Message message = new Message();
            message.what = 3;
            mLinkHandler.sendMessageDelayed(message, 500);
        }
    }

    private void loadMemo() {
        mMemoResponseCall = Net.getInstance().getMemberImpFactory(getActivity()).MyJourneyMemoPost(getLanguage());
        showLoadingProgress();
        // Shows the loading progress before the request and hides it in both onResponse and
        // onFailure.
        APIHelper.enqueueWithRetry(getActivity(), mMemoResponseCall, new Callback<MemoResponse>() {
            @Override
            public void onResponse(Call<MemoResponse> call, Response<MemoResponse> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    // Handles an HTTP success with an OK result by filling the field. An HTTP
                    // success with a failed result shows the server's result message. A non-2xx
                    // response shows the generic error dialog.
                    if (response.body().isOK()) {
                        String memo = response.body().getContent();
                        // An empty memo leaves the field untouched. A non-empty one is set, and
                        // the cursor is placed after its last character.
                        if (binding.memoEdit != null && !TextUtils.isEmpty(memo)) {
                            binding.memoEdit.setText(memo);
                            binding.memoEdit.setSelection(memo.length());
                        }
                    } else {
                        Log.e(TAG, "loadMemo 실패 : " + response.errorBody());
                        showAlertMessageDialog(response.body().getResultMsg());
                    }

                } else {
                    Log.e(TAG, "loadMemo 실패 : " + response.errorBody());
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<MemoResponse> call, Throwable t) {
                hideProgress();
                // A cancel from onDestroyView ends up here and must not show a dialog for a view
                // that is gone.
                if (call.isCanceled()) {
                    return;
                }
                Log.e(TAG, "loadMemo onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });

    }

    private void onSaveMemo(String message) {
        String utf8RegionContent = "";
        try {
            // Sends the memo URL-encoded, so "a b" is sent as "a+b"; if encoding throws, the empty
            // string is sent.
            utf8RegionContent = URLEncoder.encode(message, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mMemoSaveResponseCall = Net.getInstance().getMemberImpFactory(getActivity()).MyJourneySaveMemoPost(utf8RegionContent, getLanguage());
        showLoadingProgress();
        APIHelper.enqueueWithRetry(getActivity(), mMemoSaveResponseCall, new Callback<MemoResponse>() {
            @Override
            public void onResponse(Call<MemoResponse> call, Response<MemoResponse> response) {
                hideProgress();

                if (response.isSuccessful()) {
                    // A successful save shows nothing; only a result that is not OK, or an HTTP
                    // failure, is reported to the user.
                    if (!response.body().isOK()) {
                        Log.e(TAG, "onSaveMemo 실패 : " + response.errorBody());
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e(TAG, "onSaveMemo 실패 : " + response.errorBody());
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<MemoResponse> call, Throwable t) {
                hideProgress();
                if (call.isCanceled()) {
                    return;
                }
                Log.e(TAG, "onSaveMemo onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * 메모 작성내용의 변경시
     */
    TextWatcher messageTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.e(TAG, "onTextChanged : " + s + ", " + start + ", " + before + ", " + count);
            String text = s.toString();
            String check = text.replaceAll("\\p{Z}", "");
            if (!TextUtils.isEmpty(check)) {
                int textLength = check.length();
            }

            // Debounce: each change clears all pending messages and reposts message 1 after 1000
            // ms. Typing at 0, 400 and 900 ms therefore starts one scan at 1900 ms, with the full
            // text as it stood at the last change.
            if (mLinkHandler != null) {
                mLinkHandler.removeCallbacksAndMessages(null);
                Log.e(TAG, "onTextChanged : removeCallbacksAndMessages");
                Message msg = new Message();
                msg.what = 1;
                msg.obj = text;
                mLinkHandler.sendMessageDelayed(msg, 1000);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            String editStr = s.toString();
        }
    };



    // metadata 정보를 받아오기 위한 쓰레드
    class Thread extends java.lang.Thread {
        String text;
        /**
         * Set when the thread object is created, which is just after LinkHandler case 1 increments
         * mScanId, so each thread carries the id of its own scan.
         */
        final int scanId = mScanId;

        public Thread(String text) {
            this.text = text;
        }

        @Override
        public void run() {
            super.run();
            Map<String, ArrayList<String>> urls = new LinkedHashMap<>();
            // Addresses come back deduplicated and in the order they first appear in the text.
            ArrayList<String> urlString = UrlHtml(text);
            if (urlString != null) {
                if (urlString.size() > 0) {
                    for (String address : urlString) {
                        Log.e(TAG, "Url ===== : " + address);
                        if (TextUtils.isEmpty(address.trim())) {
                            continue;
                        }
                        if (!address.startsWith("http")) {
                            address = "http://" + address;
                        }

                        ArrayList<String> datas = new ArrayList<>();// 각 홈페이지의 정보를 담음(주소, 이미지, 제목, authority)
                        try {
                            // Runs the blocking page download on this background thread with a
                            // desktop browser user agent; any IOException drops into the catch
                            // below.
                            Document doc = Jsoup.connect(address)
                                    .userAgent("Mozilla/5.0 (Windows; U; Windows NT 6.1; en-US) AppleWebKit/534.7 (KHTML, like Gecko) Chrome/7.0.517.44 Safari/534.7")
                                    .get();

                            String title = "";
                            String bitmapImage = "";

                            // meta[property^=og:]
                            Elements meta = doc.select("meta[property^=og:]");

                            // add to datas, those data will be sent to the handler
                            if (meta != null && meta.size() > 0) {
                                // Walks every og: meta tag and keeps the content of the last
                                // og:image and the last og:title it finds.
                                for (int i = 0; i < meta.size(); i++) {
                                    Element element = meta.get(i);
                                    String property = element.attr("property");
                                    if ("og:url".equals(property)) {
                                    } else if ("og:image".equals(property)) {
                                        bitmapImage = element.attr("content");
                                    } else if ("og:title".equals(property)) {
                                        title = element.attr("content");
                                    }
                                }

                                // With og: tags present but no og:image, the image falls back to
                                // the getImageOfUrl search; the title stays as the og:title value
                                // or empty.
                                if (TextUtils.isEmpty(bitmapImage)) {
                                    bitmapImage = getImageOfUrl(doc, address);
                                }


                            } else {
                                // others
                                title = getTitleOfUrl(doc, address);
                                // Pages with no og: tags at all take both the title and the image
                                // from the fallback helpers.
                                bitmapImage = getImageOfUrl(doc, address);
                            }

                            String url = getAuthority(address);
                            // Downloads and decodes the chosen image once more; a null result
                            // blanks the image address, so the row uses the placeholder icon.
                            Bitmap bitmap = imageBitmapAvailable(bitmapImage);

                            bitmapImage = bitmap==null?"":bitmapImage;

                            // Row data layout read by LinkHandler case 2: index 0 address, 1 image
                            // address, 2 title, 3 host authority.
                            datas.add(address);
                            datas.add(bitmapImage);
                            datas.add(title);
                            datas.add(url);
                            Log.d("url ", " is found" + title + " : " + bitmapImage + " : " + url);

                        } catch (IOException e) {
                            // An unreachable page still yields a row with the address and three
                            // empty fields, and the row's title then falls back to the address.
                            Log.d("url ", " is not found");
                            datas.add(address);
                            datas.add("");
                            datas.add("");
                            datas.add("");
                        }

                        // When the address contains "m." and either the title or the authority is
                        // empty, both are replaced with the address.
                        if(datas.get(0).contains("m.")){
                            if(datas.get(2).equals("")||datas.get(3).equals("")){
                                datas.set(2,datas.get(0));
                                datas.set(3,datas.get(0));
                            }
                        }
                        // Each page is posted as soon as it is processed, so rows appear one by
                        // one, tagged with this thread's scanId.
                        if (mLinkHandler != null) {
                            Message msg = new Message();
                            msg.what = 2;
                            msg.arg1 = scanId;
                            msg.obj = datas;
                            mLinkHandler.sendMessage(msg);
                        }

                    }
                }
            }

            // Message 4 marks the end of the scan even if no address was found or every page
            // failed, so the progress indicator can be hidden.
            if (mLinkHandler != null) {
                Message msg = new Message();
                msg.what = 4;
                msg.arg1 = scanId;
                mLinkHandler.sendMessage(msg);
            }

        }// end of run method;
    }

    // meta leader에서 받아온 정보를 이용해 view를 객체생성 해주기 위한 핸들러
    private class LinkHandler extends Handler {
        /**
         * Weak reference so that queued messages do not keep a finished activity alive.
         */
        private final WeakReference<MyJourneyMemoActivity> ref;// 약한참조

        public LinkHandler(MyJourneyMemoActivity activity) {
            super();
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final MyJourneyMemoActivity activity = ref.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            switch (msg.what) {
                case 1: {

                    // Case 1 begins a scan: it clears the old rows and shows progress, and
                    // interrupts any running thread.
                    String text = msg.obj.toString();
                    mLinkViewItemParent.removeAllViews();
                    binding.memoLinkProg.setVisibility(View.VISIBLE);
                    if (mThread != null) {
                        mThread.interrupt();
                    }
                    // Increment before building the new Thread so its captured scanId matches the
                    // new value and all older messages become stale.
                    mScanId++;
                    mThread = new Thread(text);
                    mThread.start();
                    break;
                }

                case 2: {
                    // Results from a superseded scan or a destroyed view are discarded here.
                    if (msg.arg1 != mScanId) {
                        break;
                    }
                    binding.memoLinkProg.setVisibility(View.GONE);
                    final ArrayList<String> resulItem = (ArrayList<String>) msg.obj;
                    if (resulItem != null) {
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        if (inflater == null) {
                            return;
                        }

                        // Index 1 is the image address and index + 1 the title within the row data
                        // list built in Thread.run.
                        int index = 1;

                        View convertView = inflater.inflate(R.layout.view_item_memo_link, null);

                        ImageView thumIcon = (ImageView) convertView.findViewById(R.id.item_memo_link_img);
                        TextView titleText = (TextView) convertView.findViewById(R.id.item_memo_link_title);

                        // Glide shows memo_link_icon while the image loads, which covers rows
                        // whose image address is empty.
                        Glide.with(MemoFragment.this.getActivity())
                                .load(resulItem.get(index))
                                .apply(new RequestOptions().placeholder(R.drawable.memo_link_icon)) // 로딩되면서 보이는거
                                .into(thumIcon);
                        titleText.setText(TextUtils.isEmpty(resulItem.get(index + 1)) ? resulItem.get(0) : resulItem.get(index + 1));

                        // Tapping a row opens WebviewActivity with the page address under the
                        // WebviewActivity.TAG extra.
                        convertView.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                intent.putExtra(WebviewActivity.TAG, resulItem.get(0));
                                startActivity(intent);
                            }
                        });

                        // The address is stored both under the keyed tag and as the view's plain
                        // tag.
                        convertView.setTag(R.id.tag_key_memo_link_index, resulItem.get(0));
                        convertView.setTag(resulItem.get(0));
                        mLinkViewItemParent.addView(convertView);
                        mLinkViewItemParent.setVisibility(View.VISIBLE);
                    }

                    break;
                }

                case 3: {
                    // Case 3 is the delayed keyboard request posted by showKeyBoard.
                    if (binding.memoEdit != null) {
                        binding.memoEdit.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(binding.memoEdit, InputMethodManager.SHOW_IMPLICIT);
                    }

                    break;
                }

                case 4: {
                    // Case 4 hides the progress only for the current scan, which also covers scans
                    // that produced no rows.
                    if (msg.arg1 != mScanId) {
                        break;
                    }
                    binding.memoLinkProg.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 문자열 url들을 arrayList로 return해주는 메소드.
     *
     * @param text 입력문장
     * @return url:문자열로된 url들.
     */
    public ArrayList<String> UrlHtml(String text) {
        // Repeatedly finds the first match, adds it and removes every copy of it from the working
        // text, until nothing matches. For example, "visit example.com and example.com" yields
        // just ["example.com"], because both copies are removed after the first find.
        boolean check = true;
        String source = "";
        String tempReplace = "";
        ArrayList<String> urlString = new ArrayList<>();

        if (!TextUtils.isEmpty(text)) {
            source = text;
            tempReplace = source;
        }

        while (check) {
            Pattern pattern = Pattern.compile("[(http(s)?):\\/\\/(www\\.)?a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)",
                    Pattern.CASE_INSENSITIVE);
            Matcher m = pattern.matcher(tempReplace);

            if (m.find()) {
                String url = m.group(0).toString();
                urlString.add(url);
                if (!TextUtils.isEmpty(url)) {
                    tempReplace = tempReplace.replace(url, "");

                    // Also stops when the remaining text is exactly as long as the match just
                    // removed.
                    if (tempReplace.length() == url.length()) {
                        check = false;
                    }
                } else {
                    check = false;
                }
            } else {
                check = false;
            }
        }// end of while;

        return urlString;
    }// end of method

    /**
     * Prefers the og:title content, then the HTML title element, and returns the page address when
     * both are empty.
     */
    private String getTitleOfUrl(Document doc, String url) {
        Elements ogTitle = doc.select("meta[property=og:title]");

        String title = "";
        if (ogTitle != null) {
            title = ogTitle.attr("content");
            if (title.equals("")) {
                title = doc.title();
            }
        }
        return title.equals("") ? url : title;
    }

    /**
     * Fully downloads and decodes the image and accepts it only if it decodes and is at least 10
     * pixels wide. Null means unusable, including on any IOException or an empty address.
     */
    private Bitmap imageBitmapAvailable(String bitmapImage) {
        Bitmap bitmap = null;
        if (bitmapImage != null && !bitmapImage.equals("")) {
            try {
                URL url = new URL(bitmapImage);

                InputStream in = url.openStream();
                Bitmap decoded;
                try {
                    decoded = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
                if (decoded != null && decoded.getWidth() >= 10) {
                    Log.d("Bitmap ", " is not null");
                    bitmap = decoded;
                }
            } catch (IOException e) {

            }

        }
        return bitmap;
    }

    private String getAuthority(String url) {
        String authority = "";
        try {
            URL u = new URL(url);
            authority = u.getAuthority();

        } catch (MalformedURLException e) {

        }
        return authority;
    }

    /**
     * Tries candidates in order: og:image, then an image picked by getOneDevThreeImage, then
     * shortcut icon links. Each is checked with ServerImageBitmapAvailable, and the search stops
     * at the first stage that passes.
     */
    private String getImageOfUrl(Document doc, String url) {

        String urlImage = "";

        boolean sizeFlag = false;

        ///// case 1 : 여기엔 og:image 찾음
        Elements meta = doc.select("meta[property=og:image]");
        if (meta != null) {
            urlImage = meta.attr("content");
            Log.d("meta datas", "case : " + urlImage);
            if (!TextUtils.isEmpty(urlImage)) {
                sizeFlag = ServerImageBitmapAvailable(urlImage);
            }
        } else {
            urlImage = "";
        }

        ///// case 2 : og:image 가 없거나 사용할 수 없을경우
        //// 페이지 이미지들 중 1/3 위치의 이미지를 불러옴
        if (!sizeFlag) {
            // Replaces the og:image address whenever that one was empty or failed the check.
            urlImage = getOneDevThreeImage(doc, url);
            if (!TextUtils.isEmpty(urlImage)) {
                sizeFlag = ServerImageBitmapAvailable(urlImage);
            }
        }

        /////// case 3 : shortcut icon 찾음

        if (!sizeFlag) {
            Log.d("shortcut icon", "case");
            // Every link whose rel is exactly "shortcut icon" (a case-sensitive whole-string
            // match) overwrites urlImage with its absolute href, so the last such link is the one
            // returned.
            Elements images = doc.select("link[href]");
            for (Element image : images) {

                String value = image.attr("rel");

                if (value.matches("shortcut icon")) {

                    String urlTemp = image.attr("abs:href").toString();
                    urlImage = urlTemp;
                    if (!TextUtils.isEmpty(urlTemp)) {
                        sizeFlag = ServerImageBitmapAvailable(urlTemp);
                    }

                } else {
                    Log.d("no any shortcut icon: ", "urlImage is null");

                }

            }// end of for문
        }


        //////// case 4: 사용할 이미지를 찾지 못한 경우 빈 문자열

        if (!sizeFlag && TextUtils.isEmpty(urlImage)) {
            // A candidate that failed every check is still returned when non-empty; the caller's
            // imageBitmapAvailable pass then blanks it if it does not decode.
            urlImage = "";
        }


        return urlImage;
    }

    /////////// 서버에 이미지가 존재하는지 체크
    public boolean ServerImageBitmapAvailable(final String link) {
        // Reads only the image header via inJustDecodeBounds, so no pixel memory is allocated. The
        // image counts as available when its reported height is greater than 5; a bad address or
        // IOException gives false.
        boolean imgFlag = false;

        if (!TextUtils.isEmpty(link)) {
            try {
                URL url = new URL(link);
                InputStream in;

                in = url.openStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(in, null, options);

                boolean available = 5 < options.outHeight;
                in.close();
                imgFlag = available;

            } catch (IOException e) {

            }
        }

        return imgFlag;
    }

    /**
     * Picks the img source at position size / 3 among images whose src mentions png, jpg, jpeg,
     * gif or ico. With 7 such images it takes index 2; with 1 or 2 it takes index 0; with none it
     * returns "".
     */
    private String getOneDevThreeImage(Document doc, String url) {
        ArrayList<String> srcList = new ArrayList<>();
        Elements imgs = doc.select("img[src~=(?i)\\.(png|jpe?g|gif|ico)]");
        for (Element temp : imgs) {

            String tempS = temp.attr("src");

            srcList.add(tempS);
        }


        String urlExample = "";
        int rem = srcList.size() / 3;

        Log.d("size: ", "size: " + imgs.size());
        Log.d("rem: ", "rem: " + rem);

        if (imgs.size() != 0) {
            urlExample = srcList.get(rem);
        }
        if (!TextUtils.isEmpty(urlExample)) {
            if (!urlExample.startsWith("http")) {
                try {
                    urlExample = new URL(new URL(url), urlExample).toString();
                } catch (MalformedURLException e) {
                    urlExample = "";
                }
            }
        } else {
            urlExample = "";
        }


        if (!TextUtils.isEmpty(urlExample)) {
            return urlExample;
        }

        return "";
    }
}
