package com.rennelio.entity.event;

public class SecondKillTimeEvent {
}
