/*
 * Holds one ResultBean of nine strings: uid, credential, url, myName, name, two kf_ fields,
 * group_id and appkey. Only myName has a setter, so a caller can replace that one value after the
 * data arrives while the rest stay as received.
 */
package com.rennelio.entity;

public class CustomerServiceEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String uid;
        private String credential;
        private String url;
        /**
         * myName and name are distinct fields; changing myName through setMyName leaves name
         * untouched.
         */
        private String myName;
        private String name;
        private String kf_head_url;
        private String kf_name;
        private String group_id;
        private String appkey;

        public String getUid() {
            return uid;
        }

        public String getCredential() {
            return credential;
        }

        public String getUrl() {
            return url;
        }

        public String getMyName() {
            return myName;
        }

        public String getName() {
            return name;
        }

        public String getKf_head_url() {
            return kf_head_url;
        }

        public String getKf_name() {
            return kf_name;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getAppkey() {
            return appkey;
        }

        public void setMyName(String myName) {
            this.myName = myName;
        }
    }
}
