package com.rennelio.view.custom.seatview;

import android.graphics.Point;

/**
 * One seat of a cinema hall. point.x is its row and point.y its column on the seat map (both from
 * 1 as the cinema gives them); state 0 is free and any other state sold; type 0 is a single seat,
 * 1 the left and 2 the right half of a lovers' seat.
 */
public class SeatData {

    public static final int STATE_FREE = 0;
    public static final int TYPE_SINGLE = 0;
    public static final int TYPE_LOVER_LEFT = 1;
    public static final int TYPE_LOVER_RIGHT = 2;

    public Point point;
    public String seatNo;
    public int state;
    public int type;
}
