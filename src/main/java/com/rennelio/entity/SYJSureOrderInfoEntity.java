/*
 * Holds order details as a read-only tree: a result that wraps a list of groups, each pairing a
 * business string with its item rows, plus one address record. No code here assigns a field, so
 * values exist only if the object is filled by reflection when it is built from data. A new
 * instance returns null from every getter. Callers walk result, then list, then each group's data,
 * and must check for null at each level because no level is guaranteed.
 */
package com.rennelio.entity;

import java.util.List;

public class SYJSureOrderInfoEntity {

    /**
     * Root of the tree, and null unless the source data held a result entry.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Each entry pairs a business string with its own item rows, and order and duplicates come
         * straight from the source data.
         */
        private List<ListBean> list;
        /**
         * A single object rather than a list, so the payload carries at most one address.
         */
        private AddressBean address;

        public List<ListBean> getList() {
            return list;
        }

        public AddressBean getAddress() {
            return address;
        }

        public static class AddressBean {

            /**
             * Every address part is a string, including the id and phone, so callers compare or
             * parse them as text.
             */
            private String address_id;
            private String user_name;
            private String mobile_phone;
            private String one_name;
            private String two_name;
            private String three_name;
            private String four_name;
            private String detail_address;

            public String getAddress_id() {
                return address_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public String getOne_name() {
                return one_name;
            }

            public String getTwo_name() {
                return two_name;
            }

            public String getThree_name() {
                return three_name;
            }

            public String getFour_name() {
                return four_name;
            }

            public String getDetail_address() {
                return detail_address;
            }
        }

        public static class ListBean {

            private String business;
            private List<DataBean> data;

            public String getBusiness() {
                return business;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * One item row whose price and count are strings, so a num of "2" must be parsed
             * before any arithmetic, and a non-numeric value fails at that parse.
             */
            public static class DataBean {

                private String thumb_url;
                private String title;
                private String discount_price;
                private String specification;
                private String num;
                private String series;
                private String product_id;
                private String id;

                public String getThumb_url() {
                    return thumb_url;
                }

                public String getTitle() {
                    return title;
                }

                public String getDiscount_price() {
                    return discount_price;
                }

                public String getSpecification() {
                    return specification;
                }

                public String getNum() {
                    return num;
                }

                public String getSeries() {
                    return series;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
