package com.rennelio.entity;

import java.util.List;

public class MovieCityEntity {

    private List<CitiesBean> cities;

    public List<CitiesBean> getCities() {
        return cities;
    }

    public static class CitiesBean {

        private int cityName;
        private String cityId;

        public int getCityName() {
            return cityName;
        }

        public String getCityId() {
            return cityId;
        }
    }
}
