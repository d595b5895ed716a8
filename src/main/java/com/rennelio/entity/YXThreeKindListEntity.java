/*
 * Holds result, which holds list, a list of product rows with thumb_url, title, icon_type,
 * discount_price, series and id strings. A caller reaches the rows through getResult().getList(),
 * and either step can return null when that level was not filled.
 */
package com.rennelio.entity;

import java.util.List;

public class YXThreeKindListEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String thumb_url;
            private String title;
            /**
             * icon_type is text, so choosing an icon means comparing strings, with a fallback
             * needed for null or unknown values.
             */
            private String icon_type;
            private String discount_price;
            private String series;
            private String id;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
            }

            public String getIcon_type() {
                return icon_type;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public String getSeries() {
                return series;
            }

            public String getId() {
                return id;
            }
        }
    }
}
