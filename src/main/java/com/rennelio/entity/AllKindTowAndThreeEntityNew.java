/*
 * Holds one result made of a banner and a two-level list. Each ListBean has a name, an id, a check
 * flag and child entries, and each ChildBean has a name, an img and an id. Callers go through
 * getResult, then getList or getBanner, then getChild for one entry's sub-items.
 */
package com.rennelio.entity;

import java.util.List;

public class AllKindTowAndThreeEntityNew {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;
        private BannerBean banner;

        public List<ListBean> getList() {
            return list;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public static class BannerBean {

            private String banner_url;
            private String img_url;

            public String getBanner_url() {
                return banner_url;
            }

            public String getImg_url() {
                return img_url;
            }
        }

        public static class ListBean {

            private String name;
            /**
             * The only mutable field in the tree. It is false until setCheck changes it,
             * separately for each ListBean, and nothing here clears the flag on the other entries.
             */
            private boolean check;
            /**
             * Null when no children were filled. getChild returns this same list object, so
             * changes to it show up here.
             */
            private List<ChildBean> child;
            private String id;

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public String getId() {
                return id;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public static class ChildBean {

                private String name;
                private String img;
                private String id;

                public String getName() {
                    return name;
                }

                public String getImg() {
                    return img;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
