/*
 * Lists items with title, discount price, thumbnail URL and id, the same four string fields found
 * on MainHotListEntity.ResultBean, though the two types are separate and not interchangeable.
 */
package com.rennelio.entity;

import java.util.List;

public class NewUser1Entity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String title;
        private String discount_price;
        private String thumb_url;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getId() {
            return id;
        }
    }
}
