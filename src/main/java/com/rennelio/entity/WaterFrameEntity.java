/*
 * Wraps one result that carries a list of WaterModel objects together with a head_img string and a
 * num string. A single getResult() call gives access to all three.
 */
package com.rennelio.entity;

import com.rennelio.view.custom.waterView.WaterModel;

import java.util.List;

public class WaterFrameEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<WaterModel> list;
        private String head_img;
        private String num;

        public List<WaterModel> getList() {
            return list;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNum() {
            return num;
        }
    }
}
