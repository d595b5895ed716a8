/*
 * Holds a list of groups, each a top string plus a list of tags with a title and an int status.
 * Unlike the read-only response classes, every level has setters, so instances can be built and
 * changed in code.
 */
package com.rennelio.entity;

import java.util.List;

public class GuigeDataEntity {

    private List<Entity> entityList;

    public List<Entity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<Entity> entityList) {
        this.entityList = entityList;
    }

    public static class Entity {

        private String top;
        private List<TagEntity> list;

        public String getTop() {
            return top;
        }

        public List<TagEntity> getList() {
            return list;
        }

        /**
         * Stores the reference it is given without copying, so later edits to the passed list show
         * up here.
         */
        public void setList(List<TagEntity> list) {
            this.list = list;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public static class TagEntity {

            private String title;
            /**
             * Primitive int, so it reads 0 until setStatus is called; no meaning for particular
             * values is defined here.
             */
            private int status;

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
