/*
 * Holds one nested response as mutable String fields with no logic: a status envelope of success,
 * message and token, plus one ResultBean that pairs a single ZbInfoBean with a list of
 * ZbProductBean entries. Readers walk getResult(), then getZb_info() or getZb_product(). Nothing
 * is validated or defaulted, so every level stays null until its setter runs, and callers must
 * check each step before reading further down.
 */
package com.rennelio.entity;

import java.util.List;

public class LiveDetailEntity {

     /**
      * success is text, not a boolean, so callers compare its string value; it is null until
      * setSuccess is called.
      */
     private String success;
     private String message;
     private String token;
     /**
      * result is a single ResultBean here, while LiveListEntity keeps a List of its own ResultBean
      * under the same field name, so the two types are not interchangeable.
      */
     private ResultBean result;

     public String getSuccess() {
          return success;
     }

     public void setSuccess(String success) {
          this.success = success;
     }

     public String getMessage() {
          return message;
     }

     public void setMessage(String message) {
          this.message = message;
     }

     public String getToken() {
          return token;
     }

     public void setToken(String token) {
          this.token = token;
     }

     public ResultBean getResult() {
          return result;
     }

     public void setResult(ResultBean result) {
          this.result = result;
     }

     /**
      * Groups the single ZbInfoBean with the ZbProductBean list; both start null, and an empty
      * product list is kept distinct from a missing one.
      */
     public static class ResultBean {

          private ZbInfoBean zb_info;

          /**
           * The setter stores the caller's list reference rather than a copy, so later changes to
           * that list show through getZb_product() and the other way round.
           */
          private List<ZbProductBean> zb_product;

          public ZbInfoBean getZb_info() {
               return zb_info;
          }

          public void setZb_info(ZbInfoBean zb_info) {
               this.zb_info = zb_info;
          }

          public List<ZbProductBean> getZb_product() {
               return zb_product;
          }

          public void setZb_product(List<ZbProductBean> zb_product) {
               this.zb_product = zb_product;
          }

          /**
           * Every field in this class is a String, including start_time and user_id, so any time
           * or numeric handling needs a parse by the caller that can fail on null or empty text.
           */
          public static class ZbInfoBean {
               private String room_group;
               private String dy;
               private String zb_mobile;
               private String zb_nickname;
               private String user_id;
               private String avatar_img;
               private String city;
               private String start_time;

               public String getRoom_group() {
                    return room_group;
               }

               public void setRoom_group(String room_group) {
                    this.room_group = room_group;
               }

               public String getDy() {
                    return dy;
               }

               public void setDy(String dy) {
                    this.dy = dy;
               }

               public String getZb_mobile() {
                    return zb_mobile;
               }

               public void setZb_mobile(String zb_mobile) {
                    this.zb_mobile = zb_mobile;
               }

               public String getZb_nickname() {
                    return zb_nickname;
               }

               public void setZb_nickname(String zb_nickname) {
                    this.zb_nickname = zb_nickname;
               }

               public String getUser_id() {
                    return user_id;
               }

               public void setUser_id(String user_id) {
                    this.user_id = user_id;
               }

               public String getAvatar_img() {
                    return avatar_img;
               }

               public void setAvatar_img(String avatar_img) {
                    this.avatar_img = avatar_img;
               }

               public String getCity() {
                    return city;
               }

               public void setCity(String city) {
                    this.city = city;
               }

               public String getStart_time() {
                    return start_time;
               }

               public void setStart_time(String start_time) {
                    this.start_time = start_time;
               }
          }

          /**
           * Each entry carries identifiers (product_id, sku_id), display text (product_name,
           * thumb_url, series), a price and a quantity, all held as String.
           */
          public static class ZbProductBean {

               private String product_name;
               private String product_id;
               private String thumb_url;
               /**
                * discount_price is text, so any arithmetic needs a parse, and a null or
                * non-numeric value fails there rather than here.
                */
               private String discount_price;
               private String series;
               private String sku_id;

               /**
                * nums is also text and stays null until setNums is called, rather than defaulting
                * to zero.
                */
               private String nums;

               public String getNums() {
                    return nums;
               }

               public void setNums(String nums) {
                    this.nums = nums;
               }
               public String getProduct_name() {
                    return product_name;
               }

               public void setProduct_name(String product_name) {
                    this.product_name = product_name;
               }

               public String getProduct_id() {
                    return product_id;
               }

               public void setProduct_id(String product_id) {
                    this.product_id = product_id;
               }

               public String getThumb_url() {
                    return thumb_url;
               }

               public void setThumb_url(String thumb_url) {
                    this.thumb_url = thumb_url;
               }

               public String getDiscount_price() {
                    return discount_price;
               }

               public void setDiscount_price(String discount_price) {
                    this.discount_price = discount_price;
               }

               public String getSeries() {
                    return series;
               }

               public void setSeries(String series) {
                    this.series = series;
               }

               public String getSku_id() {
                    return sku_id;
               }

               public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
               }
          }
     }
}
