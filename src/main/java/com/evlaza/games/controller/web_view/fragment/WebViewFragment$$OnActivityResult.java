/*
 * Forwards an activity result to the fragment. Request code 666 with RESULT_OK or RESULT_CANCELED
 * calls onImageSelectResult(data) and returns true.
 */
package com.evlaza.games.controller.web_view.fragment;

import android.app.Activity;
import android.content.Intent;

import onactivityresult.internal.IOnActivityResult;

public class WebViewFragment$$OnActivityResult<T extends WebViewFragment> implements IOnActivityResult<T> {
  @Override
  public boolean onResult(T target, int requestCode, int resultCode, Intent data) {
    switch(requestCode) {
      case 666:
      if(resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
        target.onImageSelectResult(data);
        return true;
      }
      // A 666 result with any other resultCode falls through to this default and is reported as
      // unhandled, as is every other request code.
      default: return false;
    }
  }
}
