/*
 * Holds three String values, an id, a model_title and an info text, with plain getters and setters
 * and no logic; each stays null until set.
 */
package com.rennelio.entity;

public class YXMainTopPicEntity {

     private String id;
     private String model_title;
     private String info;

     public String getId() {
          return id;
     }

     public void setId(String id) {
          this.id = id;
     }

     public String getModel_title() {
          return model_title;
     }

     public void setModel_title(String model_title) {
          this.model_title = model_title;
     }

     public String getInfo() {
          return info;
     }

     public void setInfo(String info) {
          this.info = info;
     }
}
