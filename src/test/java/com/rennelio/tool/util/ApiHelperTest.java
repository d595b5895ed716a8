/*
 * Checks that ApiHelper.post sends a backend answer with success false, an empty body, and a
 * re-login message to the error path rather than onResponse. The test points the backend at a
 * temporary folder and rewrites one JSON file before each call. It blocks on waitFor until a
 * callback or activity start is seen, then asserts. The finally block restores the default data
 * directory so later tests read the usual files.
 */
package com.rennelio.tool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.api.ApiUrls;
import com.rennelio.backend.BackendStandIn;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ApiHelperTest extends AppTestBase {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /** Keeps what the app's callback was handed. */
    static class Answer implements ApiHelper.ApiCallback {
        /**
         * Volatile so that a waitFor poll running on another thread sees the write made by the
         * callback.
         */
        volatile boolean done;
        String content, error;

        @Override
        public void onError(String message, String originResponse) {
            error = message;
            done = true;
        }

        @Override
        public void onResponse(String content, String originResponse, int responseCode) {
            this.content = content;
            done = true;
        }
    }

    /**
     * Blocks until either callback has set done, so the returned fields are final when the caller
     * asserts.
     */
    private Answer post(String url, Map<String, String> params) throws Exception {
        final Answer answer = new Answer();
        ApiHelper.post(url, params, answer);
        waitFor(url, () -> answer.done);
        return answer;
    }

    @Test
    public void failuresEmptyAnswersAndExpiredSessionsGoToOnError() throws Exception {
        backend.setDataDir(data.getRoot());
        try {
            // The same file is overwritten before each post, so each call sees only the newest
            // body.
            File file = new File(data.newFolder("user"), "get_user_info.json");

            Files.write(file.toPath(), "{\"success\":false,\"message\":\"no such user\"}".getBytes(StandardCharsets.UTF_8));
            Answer failed = post(ApiUrls.userGetUserInfo, new HashMap<String, String>());
            assertEquals("no such user", failed.error);
            assertNull(failed.content);

            // A zero-byte body yields the fixed prefix joined to the request url as the error.
            Files.write(file.toPath(), new byte[0]);
            Answer empty = post(ApiUrls.userGetUserInfo, new HashMap<String, String>());
            assertEquals("数据为空---" + ApiUrls.userGetUserInfo, empty.error);

            // Logging in first gives the re-login answer a session to clear, which the checks on
            // checkLogin and the empty token then confirm.
            UserSession.login();
            Files.write(file.toPath(), "{\"success\":false,\"message\":\"请重新登录\"}".getBytes(StandardCharsets.UTF_8));
            final Answer expired = new Answer();
            ApiHelper.post(ApiUrls.userGetUserInfo, new HashMap<String, String>(), expired);
            // Waits on a started activity rather than done, because on this answer neither
            // callback runs.
            waitFor("the re-login", () -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
            // most recent first: login on top of a new home
            assertEquals(LoginActivity.class.getName(), shadowOf(MyApplication.getInstance()).getNextStartedActivity().getComponent().getClassName());
            assertEquals(HomeMainAcitivty.class.getName(), shadowOf(MyApplication.getInstance()).getNextStartedActivity().getComponent().getClassName());
            assertFalse(expired.done);
            assertFalse(UserSession.checkLogin(MyApplication.getInstance(), false));
            assertEquals("", UserSession.getToken());
        } finally {
            backend.setDataDir(new File(BackendStandIn.DEFAULT_DATA));
        }
    }
}
