/*
 * Holds one list response as mutable String fields: a status envelope of success, message and
 * token, plus a List of ResultBean rows, each describing one room with its owner, counters, media
 * links and status. The classes only store and return values; there is no parsing, validation or
 * defaulting. Callers iterate getResult() and read each row's getters, checking for null on the
 * list and on any field, since nothing is set until its setter runs.
 */
package com.rennelio.entity;

import java.util.List;

public class LiveListEntity {

     private String success;
     private String message;
     private String token;
     /**
      * Unlike LiveDetailEntity, result here is a List; the setter keeps the caller's reference
      * rather than a copy, so an empty list and a null list are both possible and different.
      */
     private List<ResultBean> result;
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

     public List<ResultBean> getResult() {
          return result;
     }

     public void setResult(List<ResultBean> result) {
          this.result = result;
     }

     /**
      * Each row stores every value as a String, including counts, ids and URLs, so numeric
      * comparisons or sorting by count need parsing by the caller.
      */
     public static class ResultBean {
          /**
           * add_count, group_num and zan_num are counts kept as text; sorting them as Strings
           * orders "10" before "9".
           */
          private String add_count;
          private String group_num;
          private String business_id;
          private String zb_user_id;
          private String room_id;
          private String business_mobile;
          private String room_title;
          private String room_url;
          /**
           * status is free text with no checked set of values, so callers compare it as a String
           * and must handle null.
           */
          private String status;
          private String zb_mobile;
          private String zb_nickname;
          private String avatar_img;
          private String user_id;
          private String zan_num;
          private String dy;
          private String city;
          /**
           * Separate play URLs are kept per client platform, one for Android and one for iOS, and
           * either may be null independently of the other.
           */
          private String and_play_url;
          private String ios_play_url;
          private String image_url;
          /**
           * file_list is a single String despite its name, so any splitting into several entries
           * is left to the caller.
           */
          private String file_list;

          public String getAdd_count() {
               return add_count;
          }

          public void setAdd_count(String add_count) {
               this.add_count = add_count;
          }

          public String getGroup_num() {
               return group_num;
          }

          public void setGroup_num(String group_num) {
               this.group_num = group_num;
          }

          public String getBusiness_id() {
               return business_id;
          }

          public void setBusiness_id(String business_id) {
               this.business_id = business_id;
          }

          public String getZb_user_id() {
               return zb_user_id;
          }

          public void setZb_user_id(String zb_user_id) {
               this.zb_user_id = zb_user_id;
          }

          public String getRoom_id() {
               return room_id;
          }

          public void setRoom_id(String room_id) {
               this.room_id = room_id;
          }

          public String getBusiness_mobile() {
               return business_mobile;
          }

          public void setBusiness_mobile(String business_mobile) {
               this.business_mobile = business_mobile;
          }

          public String getRoom_title() {
               return room_title;
          }

          public void setRoom_title(String room_title) {
               this.room_title = room_title;
          }

          public String getRoom_url() {
               return room_url;
          }

          public void setRoom_url(String room_url) {
               this.room_url = room_url;
          }

          public String getStatus() {
               return status;
          }

          public void setStatus(String status) {
               this.status = status;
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

          public String getAvatar_img() {
               return avatar_img;
          }

          public void setAvatar_img(String avatar_img) {
               this.avatar_img = avatar_img;
          }

          public String getUser_id() {
               return user_id;
          }

          public void setUser_id(String user_id) {
               this.user_id = user_id;
          }

          public String getZan_num() {
               return zan_num;
          }

          public void setZan_num(String zan_num) {
               this.zan_num = zan_num;
          }

          public String getDy() {
               return dy;
          }

          public void setDy(String dy) {
               this.dy = dy;
          }

          public String getCity() {
               return city;
          }

          public void setCity(String city) {
               this.city = city;
          }

          public String getAnd_play_url() {
               return and_play_url;
          }

          public void setAnd_play_url(String and_play_url) {
               this.and_play_url = and_play_url;
          }

          public String getIos_play_url() {
               return ios_play_url;
          }

          public void setIos_play_url(String ios_play_url) {
               this.ios_play_url = ios_play_url;
          }

          public String getImage_url() {
               return image_url;
          }

          public void setImage_url(String image_url) {
               this.image_url = image_url;
          }

          public String getFile_list() {
               return file_list;
          }

          public void setFile_list(String file_list) {
               this.file_list = file_list;
          }
     }
}
