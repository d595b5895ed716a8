package szxx.sdk.ui.dialog.pay;

import java.util.Map;

/**
 * Outcome of a PayDialog payment: returnCode ("000000" on success), returnMsg and rspData.
 */
public interface OnPayListener {

    void onPayResult(Map<String, Object> result);
}
