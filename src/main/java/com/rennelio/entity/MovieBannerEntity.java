/*
 * Describes a movie banner page: one ResultBean carries a sale string, four share fields (content,
 * title, URL, image) and a list of banners, each linking a film id to its banner image.
 */
package com.rennelio.entity;

import java.util.List;

public class MovieBannerEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String sale;
        private String share_content;
        private String share_title;
        private String share_url;
        private String share_img;
        /**
         * getList hands back this list object itself, so sorting or removing entries through it
         * changes what every later caller sees.
         */
        private List<ListBean> list;

        public String getSale() {
            return sale;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_img() {
            return share_img;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String film_id;
            private String banner_img;

            public String getFilm_id() {
                return film_id;
            }

            public String getBanner_img() {
                return banner_img;
            }
        }
    }
}
