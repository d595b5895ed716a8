/*
 * Holds an order list response in three nested levels. The outer object wraps a ResultBean, whose
 * list holds one ListBeanX per order, and each ListBeanX holds its own list of ListBean line
 * items. ResultBean also carries four separate count strings beside that list. Every field is
 * private and has only a getter, and nothing here assigns them, so each stays null until it is
 * filled by reflection. A caller must null-check at each step from result to list to list. Amounts
 * and flags are all kept as strings, so the caller parses them.
 */
package com.rennelio.entity;

import java.util.List;

public class OrderListEntity {

    /**
     * Null whenever the response carried no result object, and every getter chain starts here.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * One entry per order. The getter returns this same list reference, so a caller that
         * changes it changes the entity, and a null list must be handled apart from an empty one.
         */
        private List<ListBeanX> list;
        /**
         * The four counts are separate strings, not derived from the list, so a caller wanting
         * numbers must parse each one and handle null or non-numeric text.
         */
        private String count1;
        private String count2;
        private String count3;
        private String count4;

        public List<ListBeanX> getList() {
            return list;
        }

        public String getCount1() {
            return count1;
        }

        public String getCount2() {
            return count2;
        }

        public String getCount3() {
            return count3;
        }

        public String getCount4() {
            return count4;
        }

        /**
         * One order. Its getList returns the order's line items, not orders, even though it shares
         * its name with ResultBean.getList.
         */
        public static class ListBeanX {

            private List<ListBean> list;
            /**
             * series and status also appear on ListBean, so an order and each of its items carry
             * their own copies, and these may differ.
             */
            private String series;
            private String status;
            private String id;
            private String business;
            /**
             * Kept as a string like the other amounts; parse it before any arithmetic.
             */
            private String pay;
            /**
             * Flag fields such as these are strings, not booleans, so a caller compares their text
             * rather than testing true or false.
             */
            private String is_usechant;
            private String is_gift;
            private String is_gulijin;
            private String pay_mark;
            private String glj_money;
            private String yfg_status;
            private String order_number;
            private String pay_time;
            private String is_yx;
            private String otype;
            private String xuni_type;
            private String refund_content;
            private String refund_type;
            private String refund_express_id;

            public List<ListBean> getList() {
                return list;
            }

            public String getSeries() {
                return series;
            }

            public String getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public String getBusiness() {
                return business;
            }

            public String getPay() {
                return pay;
            }

            public String getIs_usechant() {
                return is_usechant;
            }

            public String getIs_gift() {
                return is_gift;
            }

            public String getIs_gulijin() {
                return is_gulijin;
            }

            public String getPay_mark() {
                return pay_mark;
            }

            public String getGlj_money() {
                return glj_money;
            }

            public String getYfg_status() {
                return yfg_status;
            }

            public String getOrder_number() {
                return order_number;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getIs_yx() {
                return is_yx;
            }

            public String getOtype() {
                return otype;
            }

            public String getXuni_type() {
                return xuni_type;
            }

            public String getRefund_content() {
                return refund_content;
            }

            public String getRefund_type() {
                return refund_type;
            }

            public String getRefund_express_id() {
                return refund_express_id;
            }

            /**
             * One line item inside an order, the innermost level of the nesting.
             */
            public static class ListBean {

                private String price;
                private String series;
                private String title;
                private String specification;
                /**
                 * A quantity held as a string; parse it before using it as a number.
                 */
                private String nums;
                private String thumb_url;
                private String status;

                public String getPrice() {
                    return price;
                }

                public String getSeries() {
                    return series;
                }

                public String getTitle() {
                    return title;
                }

                public String getSpecification() {
                    return specification;
                }

                public String getNums() {
                    return nums;
                }

                public String getThumb_url() {
                    return thumb_url;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
