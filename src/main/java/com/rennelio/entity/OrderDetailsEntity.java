/*
 * Holds the full detail of one order under result: buyer name, address and phone, payment and
 * delivery fields, many string flags and counts, and a list of order lines with product, price,
 * quantity, refund and supplier fields. Every value is a String, so numbers, times and flags such
 * as is_gift and is_jd all arrive as text and are parsed or compared by callers. The only mutator
 * in the file is the refund_mark setter on ListBean, so every other field keeps whatever value it
 * was filled with.
 */
package com.rennelio.entity;

import java.util.List;

public class OrderDetailsEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String otype;
        private String name;
        private String address;
        private String phone;
        private String other_name;
        /**
         * express_fee, glj_money, pay, refund_money and similar amounts are text; adding them
         * needs parsing, so "8.00" and "12.50" give 20.5.
         */
        private String express_fee;
        private String express_name;
        private String glj_money;
        /**
         * Flags like is_gift, is_usechant, is_jd, is_yx and is_gulijin are strings, not booleans;
         * test them with equals, since == compares references.
         */
        private String is_gift;
        private String pay_mark;
        private String is_usechant;
        private String hongbao;
        /**
         * getList returns the list itself, so entries changed through it, such as via
         * setRefund_mark, are seen by every later reader of this ResultBean.
         */
        private List<ListBean> list;
        private String series;
        private String status;
        private String is_jd;
        private String xuni_type;
        private String pay;
        private String is_yx;
        private String remark;
        private String liu_yan;
        private String order_number;
        /**
         * create_date_time, pay_time, express_time and success_time are separate unparsed strings;
         * ordering them as dates means parsing each.
         */
        private String create_date_time;
        private String id;
        private String is_gulijin;
        private String yfg_status;
        /**
         * pay_type and pay_mark are both strings; nothing here ties one to the other.
         */
        private String pay_type;
        private String card_id;
        private String pay_time;
        private String refund_money;
        private String express_time;
        private String success_time;
        private String huafei;
        private String jiayouka;
        /**
         * yfg_zl_count_success and yfg_zl_count are both counts kept as text; comparing them needs
         * both parsed, since string order puts "10" before "9".
         */
        private String yfg_zl_count_success;
        private String yfg_zl_count;

        public String getOtype() {
            return otype;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getOther_name() {
            return other_name;
        }

        public String getExpress_fee() {
            return express_fee;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getGlj_money() {
            return glj_money;
        }

        public String getIs_gift() {
            return is_gift;
        }

        public String getPay_mark() {
            return pay_mark;
        }

        public String getIs_usechant() {
            return is_usechant;
        }

        public String getHongbao() {
            return hongbao;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getSeries() {
            return series;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_jd() {
            return is_jd;
        }

        public String getXuni_type() {
            return xuni_type;
        }

        public String getPay() {
            return pay;
        }

        public String getIs_yx() {
            return is_yx;
        }

        public String getRemark() {
            return remark;
        }

        public String getLiu_yan() {
            return liu_yan;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getId() {
            return id;
        }

        public String getIs_gulijin() {
            return is_gulijin;
        }

        public String getYfg_status() {
            return yfg_status;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getCard_id() {
            return card_id;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getExpress_time() {
            return express_time;
        }

        public String getSuccess_time() {
            return success_time;
        }

        public String getHuafei() {
            return huafei;
        }

        public String getJiayouka() {
            return jiayouka;
        }

        public String getYfg_zl_count_success() {
            return yfg_zl_count_success;
        }

        public String getYfg_zl_count() {
            return yfg_zl_count;
        }

        /**
         * One ListBean per order line; each has its own status and series, independent of the
         * order-level fields with the same names.
         */
        public static class ListBean {

            private String title;
            private String product_id;
            private String weight;
            private String order_detail_id;
            private String status;
            private String price;
            private String series;
            private String refund_mark;
            private String yx_packages_status;
            /**
             * nums is a string, so a line total from price times nums needs both parsed: "2" and
             * "15.5" give 31.0.
             */
            private String nums;
            private String specification;
            private String thumb_url;
            private String refund_express_id;
            private String suppliermark;

            public String getTitle() {
                return title;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getWeight() {
                return weight;
            }

            public String getOrder_detail_id() {
                return order_detail_id;
            }

            public String getStatus() {
                return status;
            }

            public String getPrice() {
                return price;
            }

            public String getSeries() {
                return series;
            }

            public String getRefund_mark() {
                return refund_mark;
            }

            public String getYx_packages_status() {
                return yx_packages_status;
            }

            public String getNums() {
                return nums;
            }

            public String getSpecification() {
                return specification;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            /**
             * The only setter in this file; it overwrites refund_mark on this line in place,
             * leaving the order-level status untouched.
             */
            public void setRefund_mark(String refund_mark) {
                this.refund_mark = refund_mark;
            }

            public String getRefund_express_id() {
                return refund_express_id;
            }

            public String getSuppliermark() {
                return suppliermark;
            }
        }
    }
}
