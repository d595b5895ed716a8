/*
 * Models an order confirmation directly, with no result wrapper: a list of groups and one address.
 * Each group holds com_id, business, an express name and fee, its item rows, and a list of hb
 * entries. Item rows are read-only except discount_price, so that price can be rewritten after
 * loading. hb entries can be written in every field but read back only by id.
 */
package com.rennelio.entity;

import java.util.List;

public class SureOrderEntitiy {

    /**
     * These are top-level fields, whereas SYJSureOrderInfoEntity nests a similar list and address
     * under result, so data shaped for one does not fill the other.
     */
    private List<ListBean> list;
    private AddressBean address;

    public List<ListBean> getList() {
        return list;
    }

    public AddressBean getAddress() {
        return address;
    }

    public static class AddressBean {

        private String address_id;
        private String user_name;
        private String mobile_phone;
        private String three_name;
        private String one_name;
        private String two_name;
        private String detail_address;
        private String four_name;

        public String getAddress_id() {
            return address_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public String getThree_name() {
            return three_name;
        }

        public String getOne_name() {
            return one_name;
        }

        public String getTwo_name() {
            return two_name;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public String getFour_name() {
            return four_name;
        }
    }

    public static class ListBean {

        private String com_id;
        private List<DataBean> data;
        /**
         * The fee is text, so joining it with + as strings gives "5.00" + "10.00" = "5.0010.00"
         * instead of 15.00; parse each value before any arithmetic.
         */
        private String express_money;
        private String business;
        private String express_name;
        /**
         * Each group has its own hb list, which may be empty or null.
         */
        private List<HbListBean> hb_list;

        public String getCom_id() {
            return com_id;
        }

        public List<DataBean> getData() {
            return data;
        }

        public String getExpress_money() {
            return express_money;
        }

        public String getBusiness() {
            return business;
        }

        public String getExpress_name() {
            return express_name;
        }

        public List<HbListBean> getHb_list() {
            return hb_list;
        }

        public static class DataBean {

            private String discount_price;
            /**
             * num and weight are strings too, so a line total such as num "2" times price "10.00"
             * = 20.00 works only after both are parsed.
             */
            private String num;
            private String weight;
            private String thumb_url;
            private String huowu;
            private String title;
            private String specification;
            private String series;
            private String skuid;
            private String business_id;

            public String getDiscount_price() {
                return discount_price;
            }

            public String getNum() {
                return num;
            }

            public String getWeight() {
                return weight;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public String getHuowu() {
                return huowu;
            }

            public String getTitle() {
                return title;
            }

            public String getSpecification() {
                return specification;
            }

            public String getSeries() {
                return series;
            }

            public String getSkuid() {
                return skuid;
            }

            public String getBusiness_id() {
                return business_id;
            }

            /**
             * The only setter on an item row, so the price can be replaced while every other row
             * field stays as loaded.
             */
            public void setDiscount_price(String discount_price) {
                this.discount_price = discount_price;
            }
        }

        /**
         * Has setters for all four fields but a getter only for id, so category_id, money and
         * condition can be written but not read back through this class.
         */
        public static class HbListBean {

            private String id;
            private String category_id;
            private String money;
            private String condition;

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public String getId() {
                return id;
            }
        }
    }
}
