package com.rennelio.view.custom.badgeview;

public interface IBadgeViewImpl{

    /**
     * Sets the badge count and returns the badge, so setter calls can be chained.
     */
    IBadgeViewImpl setBadgeCount(int count);

    /**
     * 指定BadgeView的显示隐藏状态
     *
     * @param isShown shown if true, otherwise hidden
     * @return the current BadgeView object to support the builder pattern
     */
    IBadgeViewImpl setBadgeShown(boolean isShown);

    /**
     * Set the color value of the badge text
     *
     * @param color the badge text color value in Integer
     * @return the current BadgeView object to support the builder pattern
     */
    IBadgeViewImpl setBadgeColor(int color);
}
