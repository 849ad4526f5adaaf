/*
 * Tests APIHelper.enqueueWithRetry against a real HttpServer on loopback whose first replies are
 * HTTP 500. Retrofit hands callbacks to the main looper, each error reply shows a dialog whose
 * positive button retries, and the caller's callback only sees the final reply. The tests tap
 * retry on each dialog as it appears, then wait for the caller's single response and check the
 * server's hit count and that reply's status.
 */
package com.talterel.map.cn.common.server;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talterel.map.cn.common.model.BaseResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class APIHelperTest {

    interface Api {
        @GET("r")
        Call<BaseResponse> get();
    }

    private HttpServer server;
    /**
     * The handler runs on the server's threads while the test reads it, hence an atomic counter.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private final List<Response<BaseResponse>> results = new ArrayList<>();

    /** A loopback server whose first `failures` replies are HTTP 500, then OK. */
    private Api start(final int failures) throws IOException {
        // Port 0 lets the system choose a free port, read back through getAddress for the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/r", exchange -> {
            // With failures 1, hit 1 gets 500 and hit 2 gets 200; with Integer.MAX_VALUE every
            // reply fails.
            boolean failed = hits.incrementAndGet() <= failures;
            // The success body parses into a BaseResponse with resultCode 0, which isOK accepts.
            byte[] body = (failed ? "{}" : "{\"resultCode\":0,\"resultMsg\":\"ok\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(failed ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class);
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private void enqueue(Api api) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        APIHelper.enqueueWithRetry(activity, api.get(), new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                results.add(response);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A 500 reply still arrives through onResponse, so onFailure here would mean the
                // request never got a reply.
                fail("no transport failure expected: " + t);
            }
        });
    }

    /** Replies arrive on OkHttp's threads and are handed to the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // Each pass sleeps 10 ms so OkHttp's threads can progress, then idles the looper to
            // run what they posted; the assertion stops the wait after about 10 s.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the number-th retry dialog; the caller has heard nothing yet. */
    private void tapRetryOnDialog(int number) throws InterruptedException {
        // getShownDialogs keeps every dialog shown in the test, so the number-th retry dialog has
        // appeared once the count reaches number.
        waitFor(() -> ShadowDialog.getShownDialogs().size() >= number);
        // While a retry is pending the caller must not have been called.
        assertTrue(results.isEmpty());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void errorReplyOffersRetryAndTheRetriedReplyReachesTheCaller() throws Exception {
        enqueue(start(1));

        tapRetryOnDialog(1);
        waitFor(() -> !results.isEmpty());

        // One failed reply plus one retried request makes two hits.
        assertEquals(2, hits.get());
        assertEquals(1, results.size());
        assertTrue(results.get(0).body().isOK());
    }

    @Test
    public void afterTheLastRetryTheErrorReplyReachesTheCaller() throws Exception {
        enqueue(start(Integer.MAX_VALUE));

        for (int i = 1; i <= APIHelper.DEFAULT_RETRIES; i++) {
            tapRetryOnDialog(i);
        }
        waitFor(() -> !results.isEmpty());

        // If DEFAULT_RETRIES were 3, the server would see 4 requests and 3 dialogs: the last
        // failure shows no dialog and its 500 reply goes to the caller.
        assertEquals(APIHelper.DEFAULT_RETRIES + 1, hits.get());
        assertEquals(APIHelper.DEFAULT_RETRIES, ShadowDialog.getShownDialogs().size());
        assertEquals(500, results.get(0).code());
    }
}
