/*
 * Carries no fields or behaviour; an instance holds no data.
 */
package com.evlaza.games.utils.w;

public class EmptyModel {
}
