/*
 * Describes one seat in a grid through its label, state, type, row and column position and a
 * boolean flag, all of which can be set and read.
 */
package com.rennelio.entity;

public class Seat {

    private String seatNo;
    /**
     * State and type are plain ints, no range is checked here, and they stay 0 when never set.
     */
    private int seatState;
    /**
     * Row and column are grid coordinates stored as given, with no bounds check.
     */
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

    // fastjson fills the seats through these setters (MovieSeatActivity.loadSeats).
    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public void setSeatState(int seatState) {
        this.seatState = seatState;
    }

    public void setGraphRow(int graphRow) {
        this.graphRow = graphRow;
    }

    public void setGraphCol(int graphCol) {
        this.graphCol = graphCol;
    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }

    public void setLoverL(boolean loverL) {
        this.loverL = loverL;
    }
}
