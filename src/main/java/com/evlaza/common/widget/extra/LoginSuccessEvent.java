package com.evlaza.common.widget.extra;

/**
 * Posted once a user has logged in; App's self is the new user.
 */
public class LoginSuccessEvent {
}
