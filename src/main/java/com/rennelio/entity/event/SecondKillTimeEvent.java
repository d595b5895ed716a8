package com.rennelio.entity.event;

/**
 * Posted when the flash-sale time tabs need redrawing.
 */
public class SecondKillTimeEvent {
}
