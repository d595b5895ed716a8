/*
 * Screen filter state passed as an event: an address object, a ChoiceList of strings, a plain list
 * of strings and a boolean flag. The setters store the references they are given, so the lists and
 * the address object stay shared with the caller.
 */
package com.rennelio.entity.event;

import com.rennelio.tool.ChoiceList;

import java.util.ArrayList;

public class ScreenEvent {

    private ScreenAddressEvent addressEvent;

    public ChoiceList<String> getListPinpaiCheck() {
        return listPinpaiCheck;
    }

    public void setListPinpaiCheck(ChoiceList<String> listPinpaiCheck) {
        this.listPinpaiCheck = listPinpaiCheck;
    }

    private ChoiceList<String> listPinpaiCheck;

    public ArrayList<String> getListFenLeiCheck() {
        return listFenLeiCheck;
    }

    public void setListFenLeiCheck(ArrayList<String> listFenLeiCheck) {
        this.listFenLeiCheck = listFenLeiCheck;
    }

    private ArrayList<String> listFenLeiCheck;

    public boolean isOnlyYH() {
        return isOnlyYH;
    }

    public void setOnlyYH(boolean onlyYH) {
        isOnlyYH = onlyYH;
    }

    /**
     * Starts true for each new instance.
     */
    private boolean isOnlyYH=true;


    public ScreenAddressEvent getAddressEvent() {
        return addressEvent;
    }

    public void setAddressEvent(ScreenAddressEvent addressEvent) {
        this.addressEvent = addressEvent;
    }
}
