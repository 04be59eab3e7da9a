/*
 * Puts three WebViewFragment actions behind runtime permission checks: reading phone state,
 * showing the image selector, and showing the image selector with the camera. Each request method
 * runs its action at once when the permissions are already held; otherwise it asks for them under
 * its own request code. The fragment must forward its permission results to
 * onRequestPermissionsResult, which dispatches on that code. The two selector flows park a
 * GrantableRequest in a static field until their result arrives, and that request holds the
 * fragment weakly.
 */
package com.evlaza.games.controller.web_view.fragment;

import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.GrantableRequest;

final class WebViewFragmentPermissions {
  private static final String[] readPhoneStatePermissions =  {"android.permission.READ_PHONE_STATE"};

  /**
   * Request codes 2, 3 and 4 must stay distinct, because onRequestPermissionsResult tells the
   * flows apart only by code.
   */
  private static final int REQUEST_READ_PHONE_STATE = 2;

  static void requestReadPhoneState(@NonNull WebViewFragment target) {
    // If the permission is already granted, readPhoneState runs synchronously. Otherwise nothing
    // happens until the result arrives, and a denial leaves phone state unread without any
    // callback.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), readPhoneStatePermissions)) {
      target.readPhoneState();
    } else {
      target.requestPermissions(readPhoneStatePermissions, REQUEST_READ_PHONE_STATE);
    }
  }

  private static final String[] storagePermissions =  {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_IMAGE_SELECTOR = 3;

  /**
   * Static, so every WebViewFragment instance shares it. A second image-selector request made
   * before the first result replaces the earlier pending request.
   */
  private static GrantableRequest pendingImageSelectRequest;

  private static final String[] cameraPermissions =  {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final int REQUEST_CAMERA_SELECTOR = 4;

  private static GrantableRequest pendingCameraSelectRequest;

  /**
   * Unknown codes are ignored. For the two selector codes there are three outcomes: all
   * permissions granted runs the pending action; a denial with no rationale to show calls the
   * never-ask handler; any other denial calls the denied handler. For example, if storage is
   * denied with "don't ask again" set, shouldShowRequestPermissionRationale returns false, so
   * showNeverAskForImageSelector runs.
   */
  static void onRequestPermissionsResult(@NonNull WebViewFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READ_PHONE_STATE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.readPhoneState();
      }
      break;
      case REQUEST_IMAGE_SELECTOR:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        // Guarded because the static field may be null when this result arrives, in which case a
        // grant does nothing.
        if (pendingImageSelectRequest != null) {
          pendingImageSelectRequest.grant();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
        target.showNeverAskForImageSelector();
      } else {
        target.showDeniedForImageSelector();
      }
      // Cleared after every outcome, so a later result with this code cannot run an old request
      // again.
      pendingImageSelectRequest = null;
      break;
      case REQUEST_CAMERA_SELECTOR:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (pendingCameraSelectRequest != null) {
          pendingCameraSelectRequest.grant();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
        target.showNeverAskForImageSelectorWithCamera();
      } else {
        target.showDeniedForImageSelectorWithCamera();
      }
      pendingCameraSelectRequest = null;
      break;
      default:
      break;
    }
  }

  static void requestImageSelectorWithCamera(@NonNull WebViewFragment target, WebChromeClient.FileChooserParams fileChooserParams) {
    // Needs both storage permissions plus CAMERA; if any one of the three is missing, all three
    // are requested.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), cameraPermissions)) {
      target.showImageSelectorWithCamera(fileChooserParams);
    } else {
      // Stored before requestPermissions so it is in place when the result comes back through
      // onRequestPermissionsResult.
      pendingCameraSelectRequest = new ShowCameraSelectorRequest(target, fileChooserParams);
      target.requestPermissions(cameraPermissions, REQUEST_CAMERA_SELECTOR);
    }
  }

  static void requestImageSelector(@NonNull WebViewFragment target, WebChromeClient.FileChooserParams fileChooserParams) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), storagePermissions)) {
      target.showImageSelector(fileChooserParams);
    } else {
      pendingImageSelectRequest = new ShowImageSelectorRequest(target, fileChooserParams);
      target.requestPermissions(storagePermissions, REQUEST_IMAGE_SELECTOR);
    }
  }

  /**
   * Holds the fragment through a WeakReference, so a static pending request does not keep a
   * discarded fragment reachable. Each callback returns quietly once the fragment has been
   * collected, while fileChooserParams is held strongly until grant passes it on.
   */
  private static final class ShowCameraSelectorRequest implements GrantableRequest {
    private final WeakReference<WebViewFragment> fragmentRef;

    private final WebChromeClient.FileChooserParams fileChooserParams;

    private ShowCameraSelectorRequest(@NonNull WebViewFragment target, WebChromeClient.FileChooserParams fileChooserParams) {
      this.fragmentRef = new WeakReference<WebViewFragment>(target);
      this.fileChooserParams = fileChooserParams;
    }

    @Override
    public void proceed() {
      WebViewFragment target = fragmentRef.get();
      if (target == null) return;
      target.requestPermissions(cameraPermissions, REQUEST_CAMERA_SELECTOR);
    }

    @Override
    public void cancel() {
      WebViewFragment target = fragmentRef.get();
      if (target == null) return;
      target.showDeniedForImageSelectorWithCamera();
    }

    @Override
    public void grant() {
      WebViewFragment target = fragmentRef.get();
      if (target == null) return;
      target.showImageSelectorWithCamera(fileChooserParams);
    }
  }

  /**
   * Same weak-reference shape as the camera request, but it uses storagePermissions and the plain
   * image selector.
   */
  private static final class ShowImageSelectorRequest implements GrantableRequest {
    private final WeakReference<WebViewFragment> fragmentRef;

    private final WebChromeClient.FileChooserParams fileChooserParams;

    private ShowImageSelectorRequest(@NonNull WebViewFragment target, WebChromeClient.FileChooserParams fileChooserParams) {
      this.fragmentRef = new WeakReference<WebViewFragment>(target);
      this.fileChooserParams = fileChooserParams;
    }

    @Override
    public void proceed() {
      WebViewFragment target = fragmentRef.get();
      if (target == null) return;
      target.requestPermissions(storagePermissions, REQUEST_IMAGE_SELECTOR);
    }

    @Override
    public void cancel() {
      WebViewFragment target = fragmentRef.get();
      if (target == null) return;
      target.showDeniedForImageSelector();
    }

    @Override
    public void grant() {
      WebViewFragment target = fragmentRef.get();
      if (target == null) return;
      target.showImageSelector(fileChooserParams);
    }
  }
}
