package szxx.sdk.ui.dialog;

/**
 * Confirm button of the SDK's prompt dialogs (ErrorDialog, ErrorTodoDialog).
 */
public interface OnEnterBtnListener {

	void onBtnListener();
}
