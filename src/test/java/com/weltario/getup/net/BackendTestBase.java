/*
 * Gives every network test a new stub server and the shared API wrapper. Before each test it
 * points the wrapper's host and the response key at that server, and after the test it stops the
 * server. run turns an asynchronous call into a Result by pumping the main looper until the call
 * ends. login stores the token that later calls need.
 */
package com.weltario.getup.net;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.net.req.LoginRequest;
import com.weltario.getup.net.resp.LoginResp;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import stubserver.StubServer;

/**
 * Starts the backend replacement on a free port for each test and points the app's API host and
 * response key settings at it.
 */
public abstract class BackendTestBase {

    protected StubServer server;
    /**
     * A single wrapper instance shared by every test. Its host is switched to each new server in
     * startServer.
     */
    protected final EnpcryptionRetrofitWrapper api = EnpcryptionRetrofitWrapper.getInstance();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port.
        server = new StubServer(0, StubServer.DEFAULT_DATA_FILE);
        server.start();
        // Set after start, so the URL carries the port actually bound.
        ESRetrofitUtil.setApiHost(server.baseUrl());
        // Responses are checked with the stub server's public key. A test that replaces it only
        // affects itself, because the next test sets it again.
        EncryptionObservableTransformer.setResponsePublicKey(server.publicKey());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** What a call delivered on the main thread: its values, or its error. */
    protected static class Result<T> {
        final List<T> values = new ArrayList<>();
        Throwable error;
        /**
         * done is set by both completion and error; values alone cannot tell an empty completion
         * from an unfinished call.
         */
        boolean done;

        /**
         * Exactly one value is required. Zero or several fails, and the message includes any
         * error.
         */
        T value() {
            assertTrue("no value, error " + error, values.size() == 1);
            return values.get(0);
        }

        String apiError() {
            // Only the wrapper's APIException counts as a server refusal. Any other error fails
            // here.
            assertTrue("not an APIException: " + error, error instanceof ESRetrofitUtil.APIException);
            return error.getMessage();
        }
    }

    protected static <T> Result<T> run(Observable<T> call) {
        Result<T> result = new Result<>();
        // Values are collected as they arrive. An error or completion ends the wait.
        call.subscribe(result.values::add, e -> {
            result.error = e;
            result.done = true;
        }, () -> result.done = true);
        // The loop drains the main looper every 5 ms for up to 15 s. Results posted to the main
        // thread are only delivered when it is idled.
        long end = System.currentTimeMillis() + 15000;
        while (!result.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A call still running after 15 s fails the test instead of hanging it.
        assertTrue("call did not end", result.done);
        return result;
    }

    /** Logs in (registering the phone at its first login) and keeps the token, as the login screen does. */
    protected LoginResp login(String phone) {
        LoginRequest request = new LoginRequest();
        request.phone = phone;
        // Every test account logs in with this same value, so a phone's later login matches the
        // one it registered with.
        request.password = "e14fcd72fc01736928c70c08a0328de5";
        LoginResp resp = run(api.doLogin(request)).value();
        // Sets the token and the login flag as the login screen does. Calls after this carry the
        // token.
        UserDataCacheManager.getInstance().setToken(resp.token);
        UserDataCacheManager.getInstance().setLogin(true);
        return resp;
    }
}
