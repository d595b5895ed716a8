/*
 * Models cart contents: a result that holds groups, each with a business string, a checked flag
 * and its item rows. Groups and items each carry their own checked flag, and nothing here links
 * them, so a group's flag does not follow from its items. A caller that wants a group checked only
 * when all its items are checked must set the group flag itself. Items let num change through a
 * setter, so quantity edits are kept in this tree.
 */
package com.rennelio.entity;

import java.util.List;

public class ShoppingEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<SuccessBean> success;

        public List<SuccessBean> getSuccess() {
            return success;
        }

        public static class SuccessBean {

            private List<DataBean> data;
            private String business;
            /**
             * The group-level flag, false until set and independent of its rows' flags.
             */
            private boolean checked;

            public List<DataBean> getData() {
                return data;
            }

            public String getBusiness() {
                return business;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            /**
             * Replaces the whole row list rather than merging into the old one.
             */
            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                private String series;
                private String thumb_url;
                private String title;
                private String discount_price;
                /**
                 * Quantity is a string such as "3", so raising it means parsing, adding, and
                 * storing the new text back through setNum.
                 */
                private String num;
                /**
                 * The row-level flag, false until set and not synchronized with the group flag
                 * above.
                 */
                private boolean checked;
                private String id;
                private String zhuangtai;
                private String specification;
                private String product_id;

                public String getSeries() {
                    return series;
                }

                public String getThumb_url() {
                    return thumb_url;
                }

                public String getTitle() {
                    return title;
                }

                public String getDiscount_price() {
                    return discount_price;
                }

                public String getNum() {
                    return num;
                }

                public boolean getChecked() {
                    return checked;
                }

                public String getId() {
                    return id;
                }

                public String getZhuangtai() {
                    return zhuangtai;
                }

                public String getSpecification() {
                    return specification;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}
