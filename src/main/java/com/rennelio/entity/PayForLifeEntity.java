/*
 * Holds a grouped list in which result is a list of ResultBean groups. Each group has a group
 * label and its own list of ListBean entries carrying user_number, user_name, ctype and id. Both
 * lists are declared as ArrayList rather than List, so whatever fills them must supply that
 * concrete type.
 */
package com.rennelio.entity;

import java.util.List;
import java.util.ArrayList;

public class PayForLifeEntity {

    private ArrayList<ResultBean> result;

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private ArrayList<ListBean> list;
        private String group;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public String getGroup() {
            return group;
        }

        public static class ListBean {

            private String user_number;
            private String user_name;
            private String ctype;
            private String id;

            public String getUser_number() {
                return user_number;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getCtype() {
                return ctype;
            }

            public String getId() {
                return id;
            }
        }
    }
}
