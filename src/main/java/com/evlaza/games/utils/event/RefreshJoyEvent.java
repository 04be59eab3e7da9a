package com.evlaza.games.utils.event;

/**
 * Joy 余额有变化，需要重新拉取
 */
public class RefreshJoyEvent {
}
