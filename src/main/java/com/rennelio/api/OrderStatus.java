package com.rennelio.api;

/**
 * Status codes the server sends for orders and for the goods (line items) in them, compared as
 * Strings. The codes follow the order status table the order list shows (OrderListAdapter3):
 * "0" closed, "4" receipt confirmed, "5" refund succeeded, "6" refund failed, "7"/"17"/"-1"
 * refunding, "13"/"16" refund or return applied for. Names that stand for the same state share
 * its code.
 */
public class OrderStatus {

    //========== 订单状态 ==========
    /** 订单关闭 */
    public static final String CANCELLED = "0";
    /** 已完成（确认收货） */
    public static final String FINISHED = "4";
    /** 已退货（退款成功） */
    public static final String RETURNED = "5";
    /** 被拒绝（退款失败） */
    public static final String REJECTED = "6";

    //========== 订单商品状态 ==========
    /** 正常商品 */
    public static final String NORMAL = "0";
    /** 申请退款中 */
    public static final String REFUND_APPLYING = "13";
    /** 申请退货中 */
    public static final String RETURN_APPLYING = "16";
    /** 退款处理中 */
    public static final String REFUND_HANDLING = "17";
    /** 同意退款（退款中） */
    public static final String REFUND_AGREED = "7";
    /** 退款成功 */
    public static final String REFUND_SUCCESS = "5";
    /** 退款失败 */
    public static final String REFUND_FAILED = "6";
    /** 仲裁中 */
    public static final String ARBITRATING = "-1";
    /** 仲裁失败 */
    public static final String ARBITRATION_FAILED = "-3";

    /** 退款中（刚申请，等待处理） */
    public static final String REFUNDING = REFUND_APPLYING;
    public static final String REFUND_PROCESSING = REFUND_HANDLING;
    public static final String REFUND_WAITING = RETURN_APPLYING;

    public static final String statusNormal = NORMAL;
    public static final String statusRefundApplying = REFUND_APPLYING;
    public static final String statusRefundSuccess = REFUND_SUCCESS;
    public static final String statusRefunding = REFUND_AGREED;
    public static final String statusRefundFailed = REFUND_FAILED;
    public static final String statusArbitrating = ARBITRATING;
    public static final String statusArbitrationFailed = ARBITRATION_FAILED;
}
