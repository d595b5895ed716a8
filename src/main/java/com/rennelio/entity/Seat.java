package com.rennelio.entity;

public class Seat {

    private String seatNo;
    private int seatState;
    private int graphRow;
    private int graphCol;
    private int seatType;
    private boolean loverL;

    public String getSeatNo() {
        return seatNo;
    }

    public int getSeatState() {
        return seatState;
    }

    public int getGraphRow() {
        return graphRow;
    }

    public int getGraphCol() {
        return graphCol;
    }

    public int getSeatType() {
        return seatType;
    }

    public boolean isLoverL() {
        return loverL;
    }
}
