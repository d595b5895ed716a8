/*
 * Holds a list of cities, each with a name and an id, offered only through getters.
 */
package com.rennelio.entity;

import java.util.List;

public class MovieCityEntity {

    private List<CitiesBean> cities;

    public List<CitiesBean> getCities() {
        // Null unless filled from outside, since nothing here creates the list.
        return cities;
    }

    public static class CitiesBean {

        private String cityName;
        private String cityId;

        public String getCityName() {
            return cityName;
        }

        public String getCityId() {
            return cityId;
        }
    }
}
