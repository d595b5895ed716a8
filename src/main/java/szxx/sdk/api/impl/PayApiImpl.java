package szxx.sdk.api.impl;

/**
 * The bank SDK's payment API. Its entry points are not part of the repo; the password dialog
 * logs under this class's name.
 */
public class PayApiImpl {
}
