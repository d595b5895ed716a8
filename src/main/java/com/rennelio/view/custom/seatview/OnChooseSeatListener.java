package com.rennelio.view.custom.seatview;

import java.util.List;

/**
 * Told by a SeatView about the user's choice of seats.
 */
public interface OnChooseSeatListener {
    /**
     * The chosen seats changed; the list holds them in the order they were chosen.
     */
    void onSelectedSeatChanged(List<SeatData> selectedSeat);

    /**
     * A seat was tapped while curCount seats, the most allowed, were already chosen.
     */
    void onSelectedSeatOverMaxCount(int curCount);

    /**
     * The choice would leave a single free seat between chosen or sold seats in a row.
     */
    void onSelectSeatNotMatchRegular();

    /**
     * A lovers' seat (two places) was tapped with curCount seats chosen and no room for two more.
     */
    void onPickLoverSeatOverMaxCount(int curCount);

    /**
     * A sold seat was tapped.
     */
    void onSelectedSeatSold();
}
