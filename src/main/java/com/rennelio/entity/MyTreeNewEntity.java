/*
 * Holds a count, a group of jianshu and jiashu text values, and a list of elements typed as
 * NewTreeJiluEntity.ResultBean, a class declared elsewhere. Every scalar field is a String that
 * stays null until set. The nested ListBean pairs create_date_time with tree_count but is a
 * separate type from the elements of list.
 */
package com.rennelio.entity;

import java.util.List;

public class MyTreeNewEntity {


     /**
      * All counters are Strings, so totals or differences between them need parsing by the caller.
      */
     private String count;
     private String jianshu;
     private String jiashu;
     private String jiashu6;
     private String jiashu12;
     private String jiashu24;

     /**
      * The setter stores the caller's list reference, not a copy.
      */
     private List<NewTreeJiluEntity.ResultBean> list;

     public String getCount() {
          return count;
     }

     public void setCount(String count) {
          this.count = count;
     }

     public String getJiashu() {
          return jiashu;
     }

     public String getJiashu6() {
          return jiashu6;
     }

     public void setJiashu6(String jiashu6) {
          this.jiashu6 = jiashu6;
     }

     public String getJiashu12() {
          return jiashu12;
     }

     public void setJiashu12(String jiashu12) {
          this.jiashu12 = jiashu12;
     }

     public String getJiashu24() {
          return jiashu24;
     }

     public void setJiashu24(String jiashu24) {
          this.jiashu24 = jiashu24;
     }

     public String getJianshu() {
          return jianshu;
     }

     public void setJianshu(String jianshu) {
          this.jianshu = jianshu;
     }

     public List<NewTreeJiluEntity.ResultBean> getList() {
          return list;
     }

     public void setList(List<NewTreeJiluEntity.ResultBean> list) {
          this.list = list;
     }

     /**
      * Holds one timestamp and count pair, both as text.
      */
     public static class ListBean {
          private String create_date_time;
          private String tree_count;

          public String getTree_count() {
               return tree_count;
          }

          public void setTree_count(String tree_count) {
               this.tree_count = tree_count;
          }

          public String getCreate_date_time() {
               return create_date_time;
          }

          public void setCreate_date_time(String create_date_time) {
               this.create_date_time = create_date_time;
          }
     }
}
