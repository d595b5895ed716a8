package szxx.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennelio.MyApplication;
import com.rennelio.view.activity.WebViewActivity;

import szxx.sdk.ui.dialog.ProgressViewDialog;

/**
 * The bank SDK's session: the signed-in bank customer, the loading indicator and the bank's web
 * pages, which open in the app's web screen.
 */
public class SdkManager {

    /** Broadcast that asks the open payment dialog to query the balance again. */
    public static final String ACTION_UPDATE_MONEY = "updatemoney";

    // 当前银行客户（由打开银行会话的一方设置）
    public static String merCode;
    public static String accountNo;
    public static String idNo;
    public static String userName;

    private static ProgressViewDialog loadingDialog;

    public static Context getContext() {
        return MyApplication.getInstance();
    }

    public static void showLoading(Activity activity) {
        hideLoading();
        loadingDialog = new ProgressViewDialog(activity);
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /** Opens the bank page url in the app's web screen. */
    public static void openWeb(Activity activity, String url) {
        activity.startActivity(webIntent(activity, url));
    }

    /**
     * Opens the bank page url (a top-up, say) for the screen named from; when the page is closed,
     * the "updatemoney" broadcast (with from as extra) tells that screen to refresh the balance.
     */
    public static void openWebFrom(final Activity activity, final String from, String url) {
        final Intent intent = webIntent(activity, url);
        intent.putExtra("from", from);
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private Activity page;

            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
                if (page == null && created instanceof WebViewActivity
                        && from.equals(created.getIntent().getStringExtra("from"))) {
                    page = created;
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == page && destroyed.isFinishing()) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    Intent update = new Intent(ACTION_UPDATE_MONEY);
                    update.setPackage(application.getPackageName());
                    update.putExtra("from", from);
                    application.sendBroadcast(update);
                } else if (destroyed == page) {
                    page = null;
                }
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
        activity.startActivity(intent);
    }

    private static Intent webIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }
}
