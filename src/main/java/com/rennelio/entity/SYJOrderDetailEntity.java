/*
 * Holds one order's detail. ResultBean carries order-level fields such as pay_number, name, phone,
 * address, status, memo and three wl fields, plus a list of ListBean items. Each ListBean item
 * repeats its own wl_number, wl_jc and wl_name, so tracking can be read per order or per item, and
 * the two levels may hold different values. ListBean's need is the only boolean in this file and
 * the only field with a setter. It can therefore change after the entity is filled, while every
 * other field stays read-only.
 */
package com.rennelio.entity;

import java.util.List;

public class SYJOrderDetailEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * The getter returns the same list reference on each call, so a caller that edits the
         * list, or flips need on its items, changes this entity.
         */
        private List<ListBean> list;
        private String pay_number;
        /**
         * Flags held as strings; a caller compares their text rather than testing true or false.
         */
        private String is_gift;
        private String is_gulijin;
        private String id;
        private String address_id;
        private String other_name;
        private String name;
        private String phone;
        private String address;
        /**
         * qd_number, pay_number and id are three separate identifiers on the same order, and all
         * are strings.
         */
        private String qd_number;
        private String create_date_time;
        private String status;
        private String memo;
        private String wl_number;
        private String wl_jc;
        private String wl_name;

        public List<ListBean> getList() {
            return list;
        }

        public String getPay_number() {
            return pay_number;
        }

        public String getIs_gift() {
            return is_gift;
        }

        public String getIs_gulijin() {
            return is_gulijin;
        }

        public String getId() {
            return id;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getOther_name() {
            return other_name;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getQd_number() {
            return qd_number;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getStatus() {
            return status;
        }

        public String getMemo() {
            return memo;
        }

        public String getWl_number() {
            return wl_number;
        }

        public String getWl_jc() {
            return wl_jc;
        }

        public String getWl_name() {
            return wl_name;
        }

        public static class ListBean {

            private String thumb_url;
            private String title;
            /**
             * price and nums are both text, so a line total needs both parsed first.
             */
            private String price;
            private String specification;
            private String nums;
            private String series;
            private String status;
            /**
             * As a primitive boolean it defaults to false whenever nothing sets it.
             */
            private boolean need;
            private String product_id;
            private String order_detail_id;
            private String syj_category_id;
            /**
             * A status string for each item, separate from the item's own status field.
             */
            private String refund_express_status;
            private String wl_number;
            private String wl_jc;
            private String wl_name;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getSpecification() {
                return specification;
            }

            public String getNums() {
                return nums;
            }

            public String getSeries() {
                return series;
            }

            public String getStatus() {
                return status;
            }

            public boolean isNeed() {
                return need;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getOrder_detail_id() {
                return order_detail_id;
            }

            public String getSyj_category_id() {
                return syj_category_id;
            }

            public String getRefund_express_status() {
                return refund_express_status;
            }

            public String getWl_number() {
                return wl_number;
            }

            public String getWl_jc() {
                return wl_jc;
            }

            public String getWl_name() {
                return wl_name;
            }

            /**
             * Changes only this item; other items in the list and the order-level fields are left
             * untouched.
             */
            public void setNeed(boolean need) {
                this.need = need;
            }
        }
    }
}
