// Replacement for yiguo's ToastHelper (not served): the app only declares a field of this type;
// toasts are shown through ToastCompat.
package com.yiguo.toast;

public class ToastHelper {
}
