package com.evlaza.common.utils.net;

/**
 * 本地网络错误事件. 例如:
 *
 * <ul>
 * <li>{@link java.net.UnknownHostException}
 * <li>{@link java.net.ConnectException}
 * <li>{@link java.net.SocketTimeoutException}
 * </ul>
 */
public class NetworkErrorEvent {
}
