/*
 * Two-level tree: a result list of named groups, each with a child list of entries holding name,
 * id and a mutable flg flag.
 */
package com.rennelio.entity;

import java.util.List;

public class JobEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ChildBean> child;
        private String name;

        public List<ChildBean> getChild() {
            return child;
        }

        public String getName() {
            return name;
        }

        public static class ChildBean {

            private String name;
            /**
             * Primitive boolean, false until setFlg is called; flg is the only field here that can
             * change after loading, since the others have no setters.
             */
            private boolean flg;
            private String id;

            public String getName() {
                return name;
            }

            /**
             * Named getFlg rather than isFlg even though it returns a boolean, so callers must use
             * this exact name.
             */
            public boolean getFlg() {
                return flg;
            }

            public void setFlg(boolean flg) {
                this.flg = flg;
            }

            public String getId() {
                return id;
            }
        }
    }
}
