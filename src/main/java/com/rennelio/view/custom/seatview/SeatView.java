/*
 * Draws a cinema seat map and turns taps into a seat choice. setSeatData keeps the seats that have
 * a position and records the largest row and column, which fix the cell size. The same seatSize
 * and mapLeft are used by onDraw and onTouchEvent, so a tap lands on the cell it was drawn in.
 * Chosen seats are kept in the order they were added, and a lovers' seat is added and removed with
 * its partner when one is found. Each accepted change ends in a redraw and a notice to the
 * listener.
 */
package com.rennelio.view.custom.seatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Seat map of a cinema hall: the screen at the top, then each seat at its row and column. Free
 * seats are outlined, sold ones grey, chosen ones red, and both halves of a lovers' seat pink
 * outlined. Tapping a free seat chooses it (a lovers' seat with its other half), tapping a chosen
 * one gives it back. At most MAX_SELECTED seats can be chosen; the listener hears every change and
 * every refused tap.
 */
public class SeatView extends View {

    public static final int MAX_SELECTED = 4;

    private static final int FREE_COLOR = 0xFFBBBBBB;
    private static final int SOLD_COLOR = 0xFFDDDDDD;
    private static final int SELECTED_COLOR = 0xFFFF3A3A;
    private static final int LOVER_COLOR = 0xFFFF7AA8;
    private static final int TEXT_COLOR = 0xFF999999;

    /**
     * selected holds references to entries of seats; SeatData does not override equals, so
     * contains and remove compare by identity.
     */
    private final List<SeatData> seats = new ArrayList<>();
    private final List<SeatData> selected = new ArrayList<>();
    private OnChooseSeatListener listener;
    /**
     * Largest row and column from setSeatData; both stay 0 while there are no seats, which makes
     * the seat size 0.
     */
    private int maxRow;
    private int maxCol;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public SeatView(Context context) {
        this(context, null);
    }

    public SeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnChooseSeatListener(OnChooseSeatListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given seats; any earlier choice is dropped.
     */
    public void setSeatData(List<SeatData> data) {
        seats.clear();
        selected.clear();
        maxRow = 0;
        maxCol = 0;
        if (data != null) {
            for (SeatData seat : data) {
                if (seat == null || seat.point == null) {
                    continue;
                }
                seats.add(seat);
                maxRow = Math.max(maxRow, seat.point.x);
                maxCol = Math.max(maxCol, seat.point.y);
            }
        }
        // A new layout pass is needed because the height depends on maxRow and the cell size.
        requestLayout();
        invalidate();
    }

    /**
     * The chosen seats, in the order they were chosen (a copy).
     */
    public List<SeatData> getSelectedSeat() {
        return new ArrayList<>(selected);
    }

    public void removeSelectedSeat(SeatData seat) {
        if (selected.remove(seat)) {
            SeatData other = partner(seat);
            if (other != null) {
                selected.remove(other);
            }
            invalidate();
            notifyChanged();
        }
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onSelectedSeatChanged(getSelectedSeat());
        }
    }

    private float headerHeight() {
        return 36 * density;
    }

    private float seatSize() {
        // The cell side is the content width split over the columns, capped at 36dp. At density 3
        // with 1080 px and 20 columns it is min(108, 54) = 54 px.
        float byWidth = maxCol == 0 ? 0 : (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) maxCol;
        return Math.min(36 * density, byWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Repeats the seatSize rule with the measure width, because getWidth is not yet known
        // while measuring; the height wanted is the header plus one cell per row.
        float size = maxCol == 0 ? 0
                : Math.min(36 * density, (width - getPaddingLeft() - getPaddingRight()) / (float) maxCol);
        int height = (int) (headerHeight() + maxRow * size) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * Left edge of the seat map, which is centred.
     */
    private float mapLeft(float size) {
        // For example, width 1080, 20 columns and size 27 give (1080 - 540) / 2 = 270.
        return (getWidth() - maxCol * size) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = seatSize();
        float top = getPaddingTop();
        // The screen: a grey bar with its name.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(SOLD_COLOR);
        float barWidth = getWidth() / 2f;
        rect.set((getWidth() - barWidth) / 2f, top, (getWidth() + barWidth) / 2f, top + 6 * density);
        canvas.drawRoundRect(rect, 3 * density, 3 * density, paint);
        canvas.drawText("银幕", getWidth() / 2f, top + 24 * density, textPaint);
        if (size <= 0) {
            return;
        }
        float left = mapLeft(size);
        float mapTop = top + headerHeight();
        // Each square is inset by 12% of the cell, at least one pixel, leaving gaps between
        // neighbours.
        float gap = Math.max(1f, size * 0.12f);
        paint.setStrokeWidth(Math.max(1f, density));
        for (SeatData seat : seats) {
            // The column picks x and the row picks y; both count from 1, hence the minus one.
            float x = left + (seat.point.y - 1) * size;
            float y = mapTop + (seat.point.x - 1) * size;
            rect.set(x + gap, y + gap, x + size - gap, y + size - gap);
            float r = size * 0.15f;
            // Chosen is tested first, so a chosen seat shows red whatever its state or type.
            if (selected.contains(seat)) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(SELECTED_COLOR);
            } else if (seat.state != SeatData.STATE_FREE) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(SOLD_COLOR);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(seat.type == SeatData.TYPE_SINGLE ? FREE_COLOR : LOVER_COLOR);
            }
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming ACTION_DOWN lets the view receive the matching ACTION_UP, and the seat is
            // picked on release.
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float size = seatSize();
        if (size <= 0) {
            return true;
        }
        // Inverts the drawing formula: with mapLeft 270 and size 27, a tap at x = 300 gives
        // floor(30 / 27) + 1 = column 2. A tap in the gap around a square still counts for that
        // cell, and a point off the map yields a position with no seat.
        int col = (int) Math.floor((event.getX() - mapLeft(size)) / size) + 1;
        int row = (int) Math.floor((event.getY() - getPaddingTop() - headerHeight()) / size) + 1;
        SeatData seat = find(row, col);
        if (seat != null) {
            onSeatTapped(seat);
        }
        return true;
    }

    private SeatData find(int row, int col) {
        for (SeatData seat : seats) {
            if (seat.point.x == row && seat.point.y == col) {
                return seat;
            }
        }
        return null;
    }

    /**
     * The other half of a lovers' seat: the seat beside it in the same row of the opposite half.
     */
    private SeatData partner(SeatData seat) {
        // A left half looks only to its right and a right half only to its left, and the neighbour
        // must be the matching half; otherwise the seat has no partner.
        if (seat.type == SeatData.TYPE_LOVER_LEFT) {
            SeatData other = find(seat.point.x, seat.point.y + 1);
            return other != null && other.type == SeatData.TYPE_LOVER_RIGHT ? other : null;
        }
        if (seat.type == SeatData.TYPE_LOVER_RIGHT) {
            SeatData other = find(seat.point.x, seat.point.y - 1);
            return other != null && other.type == SeatData.TYPE_LOVER_LEFT ? other : null;
        }
        return null;
    }

    private void onSeatTapped(SeatData seat) {
        SeatData other = partner(seat);
        // Tapping a chosen seat gives it back, with its partner, before any state or count check.
        if (selected.contains(seat)) {
            selected.remove(seat);
            if (other != null) {
                selected.remove(other);
            }
            invalidate();
            notifyChanged();
            return;
        }
        // A lovers' seat is refused as sold if either half is not free.
        if (seat.state != SeatData.STATE_FREE || (other != null && other.state != SeatData.STATE_FREE)) {
            if (listener != null) {
                listener.onSelectedSeatSold();
            }
            return;
        }
        int need = other != null ? 2 : 1;
        if (selected.size() + need > MAX_SELECTED) {
            if (listener != null) {
                // The lovers' notice is given only when one place is still free but two are
                // needed. With 3 chosen, a lovers' seat gets onPickLoverSeatOverMaxCount(3); with
                // 4 chosen, any seat gets onSelectedSeatOverMaxCount(4).
                if (other != null && selected.size() < MAX_SELECTED) {
                    listener.onPickLoverSeatOverMaxCount(selected.size());
                } else {
                    listener.onSelectedSeatOverMaxCount(selected.size());
                }
            }
            return;
        }
        selected.add(seat);
        if (other != null) {
            selected.add(other);
        }
        invalidate();
        // The choice is kept; the listener only hears that it leaves a lone free seat.
        if (leavesLoneSeat(seat.point.x) && listener != null) {
            listener.onSelectSeatNotMatchRegular();
        }
        notifyChanged();
    }

    /**
     * True when a free seat in the row has a chosen seat on one side and a taken seat, a chosen
     * seat or the row's end on the other.
     */
    private boolean leavesLoneSeat(int row) {
        for (SeatData seat : seats) {
            if (seat.point.x != row || seat.state != SeatData.STATE_FREE || selected.contains(seat)) {
                continue;
            }
            SeatData leftSeat = find(row, seat.point.y - 1);
            SeatData rightSeat = find(row, seat.point.y + 1);
            boolean leftChosen = leftSeat != null && selected.contains(leftSeat);
            boolean rightChosen = rightSeat != null && selected.contains(rightSeat);
            // Row of free seats 1 to 4: choosing seat 2 makes seat 1 lone, with a chosen seat on
            // its right and the row end on its left. Choosing seat 1 does not, because seat 2
            // still has free seat 3 beside it.
            if ((leftChosen && isBlocked(rightSeat)) || (rightChosen && isBlocked(leftSeat))) {
                return true;
            }
        }
        return false;
    }

    private boolean isBlocked(SeatData seat) {
        // A missing neighbour counts as blocked, so a gap in the column numbers acts like a row
        // end.
        return seat == null || seat.state != SeatData.STATE_FREE || selected.contains(seat);
    }
}
