package com.evlaza.games.utils.event;

/**
 * 远程配置已拉取并生效（粘性事件）
 */
public class RemoteConfigActiveEvent {
}
