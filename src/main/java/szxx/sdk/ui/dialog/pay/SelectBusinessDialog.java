/*
 * Asks the user whether to go open an account or sign a contract. update sets the message and
 * picks the target page; Enter opens that page through SdkManager.openWeb and closes the dialog,
 * while Cancel only closes it. update must be called before Enter is tapped, because toUrl stays
 * null until then.
 */
package szxx.sdk.ui.dialog.pay;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import szxx.sdk.core.SdkManager;
import szxx.sdk.nj.config.UrlConfig;
import szxx.sdk.util.ResourceUtils;

/**
 * 选择开户or签约
 */

public class SelectBusinessDialog extends Dialog implements android.view.View.OnClickListener {

    /**
     * Public and non-final, these are the alert type values update compares against: 1 for opening
     * an account, 2 for signing a contract.
     */
    public static int ALERT_OPENACCOUNT_TYPE = 1;
    public static int ALERT_CONTRACT_TYPE = 2;
    public static String alertTypeKey = "alertType";
    private Activity mContext;
    private int cancelBtnId, enterBtnId;
    private TextView alertText;
    private String toUrl;

    public SelectBusinessDialog(Activity context) {
        super(context);
        init(context);
    }

    private void init(Activity context) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(ResourceUtils.getResourceId(context, ResourceUtils.LAYOUT, "njbankdialog_open_account_layout"), null);
        setContentView(contentView);
        // Unlike the payment dialogs, a tap outside closes this one.
        setCanceledOnTouchOutside(true);
        alertText = (TextView) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_open_account_layout_alerttxt"));
        cancelBtnId = ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_open_account_layout_cancel");
        Button cancelBtn = (Button) contentView.findViewById(cancelBtnId);
        cancelBtn.setOnClickListener(this);
        enterBtnId = ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_open_account_layout_enter");
        Button enterBtn = (Button) contentView.findViewById(enterBtnId);
        enterBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == cancelBtnId) {
            dismiss();
        } else if (v.getId() == enterBtnId) {
            // Opens whatever toUrl the last update picked, then closes.
            SdkManager.openWeb(mContext, toUrl);
            dismiss();
        }
    }

    /**
     * Type 1 picks the account-opening page and type 2 the contract page; any other value leaves
     * toUrl as it was, so Enter goes to the earlier target, or gets null if none was set.
     */
    public void update(int alertType, String des) {
        alertText.setText(des);
        if (alertType == ALERT_OPENACCOUNT_TYPE) {
            toUrl = UrlConfig.openAccountUrl;
        } else if (alertType == ALERT_CONTRACT_TYPE) {
            toUrl = UrlConfig.contractUrl;
        } else {
            new Exception("no support alerttype");
        }
    }
}
