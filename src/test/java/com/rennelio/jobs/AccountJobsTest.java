/*
 * Runs the app's start-up and account flows end to end under Robolectric. Screens open through
 * open, which keeps each ActivityController so that closeScreens can destroy them after the test
 * and point the backend back at its default data. Tests type into fields, press views or dialog
 * buttons, and follow navigation by taking the next started intent with started and opening it.
 * They then check the recorded requests through backend.lastRequest. waitFor and waitForAnswers
 * from AppTestBase let asynchronous answers arrive before the checks. answer replaces one
 * endpoint's reply by copying the default data into a temporary folder. The FileUtils tests set
 * its static frame count back to 0 at the end, so later tests start from zero.
 */
package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravelin.CTID.facelivedetection.CTIDLiveDetectActivity;
import com.dravelin.CTID.facelivedetection.utils.FileUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.backend.BackendStandIn;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.Md5Utils;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.AboutActivity;
import com.rennelio.view.activity.ActitivtySet;
import com.rennelio.view.activity.AuthenticationActivity;
import com.rennelio.view.activity.ChoseSexActivity;
import com.rennelio.view.activity.ForgetPwdActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.LoginActivity;
import com.rennelio.view.activity.LoginCodeActivity;
import com.rennelio.view.activity.MyInfoActivity;
import com.rennelio.view.activity.MyPayWordCreatAcitivity;
import com.rennelio.view.activity.MySafeActivity;
import com.rennelio.view.activity.NewRegisterActivity;
import com.rennelio.view.activity.NewRegisterCodeActivity;
import com.rennelio.view.activity.RegisteredAuthActivity;
import com.rennelio.view.activity.UpdataAppAcitivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.fragment.FragmentMain3;
import com.rennelio.view.fragment.FragmentMy;
import com.zalnemex.auth.sdk.AuthController;
import com.zalnemex.auth.sdk.activity.FaceDetectActivity;
import com.zalnemex.auth.sdk.beans.ResultData;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** The jobs of the app's start and of the account: one test a job, from the screen the app opens. */
public class AccountJobsTest extends AppTestBase {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * Controllers are kept in the order they were opened so that closeScreens can tear each one
     * down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // answer points the backend at the temporary folder, which the rule deletes after the
        // test; resetting here keeps later tests on the shipped data.
        backend.setDataDir(new File(BackendStandIn.DEFAULT_DATA));
        for (ActivityController<?> controller : opened) {
            // Each screen is driven to destroyed, so no screen from this test stays resumed into
            // the next one.
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and makes the screen visible, so views and
        // first requests are in place on return.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private <T extends Activity> T open(Class<T> type) {
        // The default intent targets the class from the application context and carries no extras.
        return open(type, new Intent(MyApplication.getInstance(), type));
    }

    /** The next screen the app started, checked to be of the given type. */
    private static Intent started(Class<?> type) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the following
        // start; a null result fails the assertion with the expected class name in its message.
        Intent next = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        // performClick returns true only when a click listener is attached, so a view with no
        // handler fails here instead of silently doing nothing.
        assertTrue(screen.findViewById(id).performClick());
    }

    private static void clickInDialog(int id) {
        // Only the most recently shown dialog is used, so this must follow the click that shows
        // the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(id).performClick());
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        open(HomeMainAcitivty.class);
        waitForAnswers(); // each answer hands its token back to the app, so home's must come before the login's
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.lin_yzm); // from code login to password login
        type(login, R.id.et_name, "13800000000");
        type(login, R.id.et_pwd, "secret1");
        // The password field must mask input: TYPE_CLASS_TEXT (1) | TYPE_TEXT_VARIATION_PASSWORD
        // (128) gives 129.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((TextView) login.findViewById(R.id.et_pwd)).getInputType());
        click(login, R.id.login);
        // The screen finishes only after the login answer is handled, so finishing marks the end
        // of the exchange.
        waitFor("the login", login::isFinishing);

        // lastRequest gives the latest recorded request for the controller and action pair, here
        // user/login.
        BackendStandIn.Request sent = backend.lastRequest("user", "login");
        assertEquals("secret1", sent.fields.get("password"));
        // every request is signed: private_key = md5(md5(time + str + salt)), str ten characters
        assertEquals(10, sent.fields.get("str").length());
        // The signature is recomputed from the time and str that were actually sent, so the check
        // holds for whatever values the app picked.
        assertEquals(Md5Utils.md5Hex(Md5Utils.md5Hex(sent.fields.get("time") + sent.fields.get("str") + "YOUR_SIGN_SALT")),
                sent.fields.get("private_key"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.checkLogin(login, false));
        assertEquals("standin-token-10001", UserSession.getToken());
        // The login hands over to the home screen, whose intent is the next one started.
        started(HomeMainAcitivty.class);
    }

    @Test
    public void loginRefusesABadPhoneOrPassword() throws Exception { // error paths
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.lin_yzm);
        // Ten digits is one short of a mobile number, so the phone is refused locally with a
        // toast.
        type(login, R.id.et_name, "1380000000");
        type(login, R.id.et_pwd, "secret1");
        click(login, R.id.login);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_name, "13800000000");
        type(login, R.id.et_pwd, "wrong1");
        click(login, R.id.login);
        // The button is unclickable while the request is out, which stops a second submit; the
        // answer makes it clickable again.
        assertFalse(login.findViewById(R.id.login).isClickable());
        waitFor("the answer", () -> login.findViewById(R.id.login).isClickable());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        waitForAnswers(); // a second request would be recorded by now
        // Exactly one login request may exist, whichever way the wrong password was answered.
        assertEquals(1, backend.getRequests().stream().filter(r -> "login".equals(r.query("a"))).count());
        assertFalse(UserSession.checkLogin(login, false));
        assertFalse(login.isFinishing());
    }

    @Test
    public void nicknamesAreLettersDigitsOrChinese() { // rule
        // Chinese characters, letters and digits pass together; a space, punctuation or an empty
        // string fails.
        assertTrue(MyInfoActivity.checkAccountMark("张三abc9"));
        assertFalse(MyInfoActivity.checkAccountMark("a b"));
        assertFalse(MyInfoActivity.checkAccountMark("abc!"));
        assertFalse(MyInfoActivity.checkAccountMark(""));
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        open(HomeMainAcitivty.class);
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_name, "13800000000");
        click(login, R.id.login);
        // The intent taken from the login screen is opened as is, so its extras reach the code
        // screen.
        LoginCodeActivity code = open(LoginCodeActivity.class, started(LoginCodeActivity.class));
        waitFor("the code to be sent", () -> backend.lastRequest("user", "getCode_for_reg_s") != null);
        assertEquals("13800000000", backend.lastRequest("user", "getCode_for_reg_s").fields.get("mobile"));

        type(code, R.id.et_code, "123456");
        ((CheckBox) code.findViewById(R.id.check_box)).setChecked(true);
        click(code, R.id.btn_save);
        waitFor("the login", code::isFinishing);
        assertEquals("123456", backend.lastRequest("user", "login").fields.get("yzm_code"));
        assertTrue(UserSession.checkLogin(code, false));
        // An account that already exists logs in with a code and is not marked new.
        assertFalse(UserSession.isNewUser());
        started(HomeMainAcitivty.class);
    }

    @Test
    public void registerANewAccount() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.register);
        NewRegisterActivity register = open(NewRegisterActivity.class, started(NewRegisterActivity.class));
        type(register, R.id.et_phone, "13800000000");
        // The toggle shows the referrer field before it is filled.
        click(register, R.id.layout_referrer_toggle);
        type(register, R.id.et_referrer, "13900000000");
        click(register, R.id.btn_next);
        // peekNextStartedActivity does not take the intent off the queue, so started can still
        // take and check it just after.
        waitFor("the code step", () -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
        Intent next = started(NewRegisterCodeActivity.class);
        assertEquals("1", next.getStringExtra("type"));
        // The referrer typed on the first step travels to the code step as the "people" extra.
        assertEquals("13900000000", next.getStringExtra("people"));

        NewRegisterCodeActivity code = open(NewRegisterCodeActivity.class, next);
        type(code, R.id.et_code, "123456");
        type(code, R.id.et_pwd, "secret1");
        ((CheckBox) code.findViewById(R.id.check_box)).setChecked(true);
        click(code, R.id.btn_save);
        waitFor("the registration", code::isFinishing);
        assertEquals("13900000000", backend.lastRequest("user", "registered2").fields.get("rec_mobile"));
        // Registration is followed by a login with the same password, which is what leaves the
        // session logged in.
        assertEquals("secret1", backend.lastRequest("user", "login").fields.get("password"));
        assertTrue(UserSession.checkLogin(code, false));
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.lin_yzm);
        click(login, R.id.forget_pwd);
        // The right-hand button confirms the dialog that the forget-password link shows.
        clickInDialog(R.id.dialog_right);
        ForgetPwdActivity forget = open(ForgetPwdActivity.class, started(ForgetPwdActivity.class));
        type(forget, R.id.et_phone, "13800000000");
        click(forget, R.id.btn_code);
        waitFor("the code", () -> backend.lastRequest("user", "getCode_s") != null);
        type(forget, R.id.et_code, "123456");
        type(forget, R.id.et_pwd, "newpass1");
        type(forget, R.id.et_pwd2, "newpass2");
        click(forget, R.id.btn_save);
        waitFor("the new password", forget::isFinishing);

        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", backend.lastRequest("user", "memory").fields.get("password"));
        assertEquals("newpass2", backend.lastRequest("user", "memory").fields.get("password1")); // the repeat as typed: the server compares
        assertEquals("123456", backend.lastRequest("user", "memory").fields.get("code"));
    }

    @Test
    public void logInWithWeChatAndBindAPhone() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.lin_wx);
        // the Umeng stand-in has no WeChat to sign in with
        waitFor("the sign-in to fail", () -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        // With the sign-in failed, no auth check request is sent at all.
        assertEquals(null, backend.lastRequest("user", "check_auth"));

        // what LoginActivity opens for a WeChat account that has no phone yet
        Intent intent = new Intent(login, RegisteredAuthActivity.class).putExtra("auth_id", "wx-10001")
                .putExtra("name", "微信用户").putExtra("auth_type", "wx").putExtra("head_img", "http://img.service.example/user/wx.png");
        // The screen is opened directly with the extras that the login screen would pass.
        RegisteredAuthActivity bind = open(RegisteredAuthActivity.class, intent);
        type(bind, R.id.et_phone, "13800000000");
        click(bind, R.id.btn_code);
        waitFor("the code", () -> backend.lastRequest("user", "getcode_for_auth_s") != null);
        assertEquals("wx-10001", backend.lastRequest("user", "getcode_for_auth_s").fields.get("auth_id"));
        type(bind, R.id.et_code, "123456");
        ((CheckBox) bind.findViewById(R.id.cb)).setChecked(true);
        click(bind, R.id.btn_save);
        // The save ends by starting home, so the poll watches for any started screen without
        // taking it off the queue.
        waitFor("home", () -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
        started(HomeMainAcitivty.class);
        BackendStandIn.Request sent = backend.lastRequest("user", "registered_auth");
        assertEquals("wx", sent.fields.get("auth_type"));
        assertEquals("微信用户", sent.fields.get("name"));
        assertEquals("123456", sent.fields.get("code"));
        assertTrue(UserSession.checkLogin(bind, false));
    }

    @Test
    public void logOut() throws Exception {
        // Session state is set directly as a finished login leaves it, so the test starts logged
        // in.
        logIn();
        HomeMainAcitivty home = open(HomeMainAcitivty.class);
        // The settings row lives in the My tab fragment's view, not in the activity's own layout.
        assertTrue(myTab(home).findViewById(R.id.rel_set).performClick());
        ActitivtySet settings = open(ActitivtySet.class, started(ActitivtySet.class));
        assertEquals("退出登录", ((TextView) settings.findViewById(R.id.tv_login)).getText().toString());
        waitForAnswers(); // each answer hands its token back to the app, so the screens' must come before the logout's
        click(settings, R.id.Logout);
        clickInDialog(R.id.dialog_right);
        waitFor("the logout", settings::isFinishing);

        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // The old home screen is finished as well, and a fresh home is started after it.
        assertTrue(home.isFinishing());
        started(HomeMainAcitivty.class);
        assertFalse(UserSession.checkLogin(settings, false));
        // Logging out clears the token to an empty string.
        assertEquals("", UserSession.getToken());
    }

    @Test
    public void editProfile() throws Exception {
        logIn();
        HomeMainAcitivty home = open(HomeMainAcitivty.class);
        assertTrue(myTab(home).findViewById(R.id.img_title).performClick());
        MyInfoActivity info = open(MyInfoActivity.class, started(MyInfoActivity.class));
        // The name shows only after the profile answer arrives, so the test polls for it.
        waitFor("the profile", () -> "用户10001".equals(text(info, R.id.tv_name)));
        // The phone is masked, with the first three and the last four digits kept.
        assertEquals("139****0000", text(info, R.id.tv_phone_tj));

        click(info, R.id.rel_name);
        // Text goes into the dialog's field through the Dialog overload of type.
        type(ShadowDialog.getLatestDialog(), R.id.dialog_msg, "新昵称");
        clickInDialog(R.id.dialog_right);
        waitFor("the nickname", () -> backend.lastRequest("me", "set_nickname") != null);
        assertEquals("新昵称", backend.lastRequest("me", "set_nickname").fields.get("name"));

        click(info, R.id.rl_sex);
        ChoseSexActivity sex = open(ChoseSexActivity.class, started(ChoseSexActivity.class));
        // assertTappable from AppTestBase checks the row can be tapped before the click is sent.
        assertTappable("the row 女", sex.findViewById(R.id.rl_women));
        click(sex, R.id.rl_women);
        waitFor("the sex", sex::isFinishing);
        assertEquals("女", backend.lastRequest("me", "set_xingb").fields.get("sex"));
    }

    @Test
    public void setAPaymentPassword() throws Exception {
        logIn();
        ActitivtySet settings = open(ActitivtySet.class);
        click(settings, R.id.my_safe);
        MySafeActivity safe = open(MySafeActivity.class, started(MySafeActivity.class));
        // The pay row becomes clickable only once the account answer has loaded, so waiting here
        // keeps the click from being lost.
        waitFor("the account", () -> safe.findViewById(R.id.rel_pay).isClickable());
        click(safe, R.id.rel_pay); // pay_pass "0": no payment password yet
        MyPayWordCreatAcitivity create = open(MyPayWordCreatAcitivity.class, started(MyPayWordCreatAcitivity.class));
        type(create, R.id.et_pay, "123456");
        type(create, R.id.et_pay2, "123456");
        click(create, R.id.btn_save);
        waitFor("the password", create::isFinishing);

        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", backend.lastRequest("me", "set_pay_pass").fields.get("password1"));
    }

    @Test
    public void certifyRealName() throws Exception {
        logIn();
        ActitivtySet settings = open(ActitivtySet.class);
        // The status text comes from an answer, so the test polls until it shows.
        waitFor("the status", () -> "待认证".equals(text(settings, R.id.tv_aut)));
        click(settings, R.id.my_aut);
        AuthenticationActivity aut = open(AuthenticationActivity.class, started(AuthenticationActivity.class));
        // The stored card name is filled in from an answer before the code is requested.
        waitFor("the stored details", () -> "张三".equals(text(aut, R.id.et_cardname)));
        click(aut, R.id.btn_sendcode);
        waitFor("the code", () -> backend.lastRequest("user", "getCode_s") != null);
        type(aut, R.id.et_code, "123456");
        click(aut, R.id.btn_save);
        waitFor("the certification", aut::isFinishing);

        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        BackendStandIn.Request sent = backend.lastRequest("LivingPay", "commit_bind");
        // The card id and province come from the stored details, not from typing, and are sent
        // with the typed code.
        assertEquals("440301199001011234", sent.fields.get("cardid"));
        assertEquals("广东省", sent.fields.get("provice_name"));
        assertEquals("123456", sent.fields.get("code"));
    }

    @Test
    public void changeSettings() throws Exception {
        logIn();
        ActitivtySet settings = open(ActitivtySet.class);
        click(settings, R.id.my_push);
        // Tapping the push row stops the push service for this context.
        assertTrue(JPushInterface.isPushStopped(settings));
        assertTappable("the row 关于我们", settings.findViewById(R.id.my_about));
        click(settings, R.id.my_about);
        started(AboutActivity.class);

        // the back door: long press on the cache row and the code
        assertTrue(settings.findViewById(R.id.my_cache).performLongClick());
        // The code is typed into the dialog opened by the long press.
        type(ShadowDialog.getLatestDialog(), R.id.dialog_msg, "0210");
        // testMode is static, so the finally block resets it even when an assertion fails and
        // later tests do not run in test mode.
        try {
            clickInDialog(R.id.dialog_right);
            assertTrue(ApiHelper.testMode);
        } finally {
            ApiHelper.testMode = false;
        }
        // The back door also logs the user out and restarts at home.
        assertFalse(UserSession.checkLogin(settings, false));
        started(HomeMainAcitivty.class);
    }

    @Test
    public void showTheHomeScreenPopUps() throws Exception {
        logIn();
        // The controller is kept, not just the activity, so the test can pause and resume the same
        // screen later.
        ActivityController<HomeMainAcitivty> controller = Robolectric.buildActivity(HomeMainAcitivty.class).setup();
        opened.add(controller);
        // The latest dialog right after setup is the agreement prompt shown on start.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertTrue(agreement.findViewById(R.id.btn_close).performClick());
        // The stored default is true, so reading false proves the close wrote the flag.
        assertFalse(PreferenceCache.getInstance().getBoolean("main_agreement", true));

        controller.pause().resume(); // the campaign waits for the agreement
        // The campaign counts as shown once a dialog other than the agreement is the latest one.
        waitFor("the campaign", () -> ShadowDialog.getLatestDialog() != agreement);
        clickInDialog(R.id.image);
        Intent page = started(WebViewActivity.class);
        // The image opens the campaign's page, whose url extra the web screen loads.
        assertEquals("http://api.service.example/?c=help&a=activity&id=7", page.getStringExtra("url"));

        controller.pause().resume(); // once for each campaign
        // The campaign is asked for once for each resume, so the request count reaches 2 after the
        // second resume.
        waitFor("the second request", () -> backend.getRequests().stream().filter(r -> "index_activity_new".equals(r.query("a"))).count() == 2);
        waitForAnswers(); // its answer too
        // After the second answer the campaign dialog is not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void updateToAForcedNewVersion() throws Exception {
        // The version endpoint is replaced with an answer of type "1", which the prompt below
        // treats as forced.
        answer("user/Android_edition.json", "{\"success\":true,\"message\":\"\",\"result\":{\"new_edition\":\"2.6.0\","
                + "\"list\":[\"修复已知问题\"],\"type\":\"1\",\"logo\":\"\",\"url\":\"http://download.service.example/app/shop-2.6.0.apk\",\"size\":\"1\"}}");
        HomeMainAcitivty home = open(HomeMainAcitivty.class);
        waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() != null);
        // The My tab marks the settings entry while an update is pending.
        assertEquals(View.VISIBLE, myTab(home).findViewById(R.id.iv_tag_set).getVisibility());
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The close button has a listener, so the click returns true, but the prompt stays up.
        assertTrue(prompt.findViewById(R.id.del).performClick()); // a forced update cannot be closed
        assertTrue(prompt.isShowing());
        clickInDialog(R.id.dialog_right);

        UpdataAppAcitivity update = open(UpdataAppAcitivity.class, started(UpdataAppAcitivity.class));
        waitFor("the versions", () -> "2.6.0".equals(text(update, R.id.tv_new2)));
        // 2.5.0 is the running app's version as the update screen reads it.
        assertEquals("2.5.0", text(update, R.id.tv_now2));
        // Storage permissions are granted first, so the update screen can start the download
        // instead of asking for them.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Android runs the downloader's service when the app binds to it; Robolectric does not
        Intent bind = new Intent(MyApplication.getInstance(), FileDownloadService.SeparateProcessService.class);
        // The service's binder is registered for its component, so the downloader's bindService
        // call connects to a real instance.
        shadowOf(MyApplication.getInstance()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        assertTappable("the button 立即更新", update.findViewById(R.id.btn_ok));
        click(update, R.id.btn_ok);
        // The download counts as started once any request ends with the package's path.
        waitFor("the download", () -> backend.getRequests().stream().anyMatch(r -> r.url.endsWith("/app/shop-2.6.0.apk")));
        waitFor("the installer", () -> { // the downloader hands its news on with a short delay
            // Each poll moves the main looper clock on by 20 ms, so the downloader's delayed
            // messages can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null;
        });
        Intent install = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        // This MIME type marks the started intent as a request to install an Android package.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void checkAFaceIsLive() throws Exception { // nothing in the app opens it; the engine is native
        FaceDetectActivity face = open(FaceDetectActivity.class);
        click(face, R.id.btn_face_start);
        // The face screen starts the detection screen for a result, so the intent is taken from
        // the for-result queue.
        Intent check = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(CTIDLiveDetectActivity.class.getName(), check.getComponent().getClassName());

        // what the engine's screen hands back for a live face (it cannot run on the JVM)
        Bundle result = new Bundle();
        result.putBoolean("check_pass", true);
        // The three bytes 1, 2, 3 (binary 000000 010000 001000 000011) encode in Base64 as "AQID",
        // which the JSON check below expects.
        result.putByteArray("pic_thumbnail", new byte[]{1, 2, 3});
        result.putString("rect_face", "10,20,110,140");
        // receiveResult delivers the bundle to the face screen's onActivityResult as a successful
        // detection.
        shadowOf(face).receiveResult(check, Activity.RESULT_OK, new Intent().putExtra("result", result));
        assertEquals(View.VISIBLE, face.findViewById(R.id.img_face_succ).getVisibility());
        click(face, R.id.btn_face_start);
        // After a pass, a second tap on the start button finishes the screen with the auth data as
        // its result.
        assertTrue(face.isFinishing());
        JSONObject data = new JSONObject(shadowOf(face).getResultIntent().getStringExtra(AuthController.EXTRA_AUTH_DATA));
        // trim drops any line break the Base64 encoder adds.
        assertEquals("AQID", data.getString("pictFace").trim());
        assertEquals("10,20,110,140", data.getString("rectFace"));
    }

    @Test
    public void aFaceResultCarriesItsFields() throws Exception { // the SDK's result JSON; nothing builds it yet
        ResultData.ResultBean bean = new ResultData.ResultBean();
        bean.setRectFace("10,20,110,140");
        JSONObject result = new JSONObject(new ResultData().buildJson(bean));
        // The bean's fields end up as a JSON string inside auth_data, so the string is parsed a
        // second time to reach rectFace.
        assertEquals("10,20,110,140", new JSONObject(result.getString("auth_data")).getString("rectFace"));
    }

    @Test
    public void moreFramesThanRankedOnes() { // as convertFrame counts them past the five collectTopFrame ranks
        FileUtils.setFrameCount(6);
        FileUtils.bestFrameFilePath();
        FileUtils.trimTopFrames();
        FileUtils.setFrameCount(0);
    }

    @Test
    public void theSharpestCollectedFrameIsSavedAsTheBest() {
        FileUtils.initPaths(MyApplication.getInstance());
        // 480 × 640 × 3 / 2 = 460800 bytes, the size of a 4:2:0 YUV frame of 640×480 (307200 luma
        // and 153600 chroma bytes).
        byte[] frame = new byte[480 * 640 * 3 / 2];
        // The scores 10, 90 and 30 go in as frames 0, 1 and 2, so frame 1 holds the highest score
        // and must be saved as the best.
        FileUtils.collectTopFrame(frame, 10);
        FileUtils.collectTopFrame(frame, 90);
        FileUtils.collectTopFrame(frame, 30);
        assertEquals(FileUtils.frameFilePath(1), FileUtils.bestFrameFilePath());
        assertNotNull(FileUtils.loadSavedFrame(1));
        // The static frame count is reset so the next test starts from zero.
        FileUtils.setFrameCount(0);
    }

    @Test
    public void aPictureTakesNoWordWhenGivenNone() {
        FileUtils.initPaths(MyApplication.getInstance());
        String picture = FileUtils.frameFilePath(0);
        FileUtils.saveBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), picture);
        // A null text and a null second value with an all-zero array must still leave a loadable
        // picture at the path.
        FileUtils.compositeAndSave(picture, null, null, new int[5]);
        assertNotNull(FileUtils.loadBitmapFromPath(picture));
    }

    /** Answers one endpoint from the given text and the others from the shipped data files. */
    private void answer(String file, String text) throws Exception {
        // The shipped data tree is copied into the temporary folder, so every other endpoint still
        // answers as usual.
        File root = data.getRoot();
        Path from = Paths.get(BackendStandIn.DEFAULT_DATA);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path path : (Iterable<Path>) files::iterator) {
                // The path is resolved from its string form, so the relative path is rebuilt under
                // the temporary root.
                Path to = root.toPath().resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The given text overwrites the copied file for that one endpoint.
        Files.write(new File(root, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
        // The backend reads from the copy from now on; closeScreens points it back after the test.
        backend.setDataDir(root);
    }

    private static View myTab(HomeMainAcitivty home) {
        // The first fragment that is a FragmentMy supplies the view; if there is none the test
        // fails with a clear message.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FragmentMy) {
                return tab.getView();
            }
        }
        throw new AssertionError("no My tab");
    }

    /** As LoginActivity leaves it. */
    private static void logIn() {
        // Both the logged-in flag and a token are set, since requests carry the token.
        UserSession.login();
        UserSession.setToken("standin-token-10001");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }
}
