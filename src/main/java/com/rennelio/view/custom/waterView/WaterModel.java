package com.rennelio.view.custom.waterView;

/**
 * One energy bubble of the forest page, as the server sends it: its id, the energy amount (nl, in
 * grams), the source type shown under it and the time from which it can be collected
 * ("yyyy-MM-dd HH:mm:ss").
 */
public class WaterModel {

    private String id;
    private String nl;
    private String sys_type;
    private String start_time;

    public String getId() {
        return id;
    }

    public String getNl() {
        return nl;
    }

    public String getSys_type() {
        return sys_type;
    }

    public String getStart_time() {
        return start_time;
    }
}
