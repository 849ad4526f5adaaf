/*
 * Builds the Retrofit service used to reach the server, backed by an OkHttp client with fixed
 * timeouts, a cookie jar and a logging interceptor. One shared instance keeps the client and
 * service it built last. Each getMemberImpFactory call rebuilds both, client first and Retrofit
 * second. Retrofit callbacks run on the main thread through the context's main executor, and
 * bodies are converted with Gson.
 */
package com.talterel.map.cn.common.server;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AndroidRuntimeException;

import androidx.core.content.ContextCompat;

import com.talterel.map.cn.common.manager.WebkitCookieManagerProxy;

import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Net {
    /**
     * Uses the hcmap.server.url system property when it is set, else the default here; Retrofit
     * requires a base URL that ends in a slash.
     */
    public static final String SERVER_URL = System.getProperty("hcmap.server.url", "https://api.example/");
    public static final String SERVER_URL_TEST = "https://api-test.example/";
    private static final Object TAG_CALL = new Object();
    /**
     * Created eagerly; its fields are overwritten on every getMemberImpFactory call, so all
     * callers share whichever client was built last.
     */
    private static Net ourInstance = new Net();
    private MemberImpFactory memberImpFactory;
    private OkHttpClient client;

    public static Net getInstance() {
        return ourInstance;
    }

    /**
     * All three timeouts are in seconds, applied with TimeUnit.SECONDS in both builder branches.
     */
    public static final int CONNECT_TIMEOUT = 30;
    public static final int WRITE_TIMEOUT = 30;
    public static final int READ_TIMEOUT = 30;

    private Net() {
    }

    /**
     * Reads the client field instead of taking it as a parameter, so client must already be
     * assigned when this runs.
     */
    private Retrofit getRetrofit(Context context, boolean isTest) {
        return new Retrofit.Builder()
                .baseUrl(isTest ? SERVER_URL_TEST : SERVER_URL)
                .client(client)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private OkHttpClient.Builder getBuilder(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Debuggable builds log full request and response bodies and other builds log nothing;
        // this call replaces the HEADERS level set just above.
        logging.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder;
        try {
            // Creating the cookie proxy inside the try lets an AndroidRuntimeException from it
            // switch to the fallback builder below.
            WebkitCookieManagerProxy cookieHandler = new WebkitCookieManagerProxy();
            builder = new OkHttpClient().newBuilder()
                    .followSslRedirects(true)
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .cookieJar(new JavaNetCookieJar(cookieHandler))
                    .addInterceptor(logging);
        } catch (AndroidRuntimeException ex) {
            // The WebView cookie store may be unavailable; build without shared cookies.
            builder = new OkHttpClient().newBuilder()
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(logging);
        }
        return builder;
    }

    public MemberImpFactory getMemberImpFactory(Context context) {
        // Builds a new client each time rather than reusing the stored one.
        client = getBuilder(context).build();
        memberImpFactory = getRetrofit(context, false).create(MemberImpFactory.class);

        return memberImpFactory;
    }

    public MemberImpFactory getMemberImpFactory(Context context, String serverUrl) {

        // Same setup as the overload above, but with a caller-given base URL in place of
        // SERVER_URL.
        client = getBuilder(context).build();
        memberImpFactory = new Retrofit.Builder()
                .baseUrl(serverUrl)
                .client(client)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MemberImpFactory.class);

        return memberImpFactory;
    }
}
