/*
 * Reads the signing certificates of the running package and passes the first certificate's bytes
 * to r.a. Returns an empty string when there are no signatures or any step throws.
 */
package com.kwai.sodler.lib.c;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.Nullable;

import com.kwad.sdk.utils.r;

/**
 * 说明：签名
 */
public class b {

    private static String a = "plugin.signature";

    @SuppressLint("PackageManagerGetSignatures")
    @Nullable
    public static Signature[] a(Context context) {
        // Stays null when the package lookup fails, which b treats the same as having no
        // signatures.
        Signature[] signatures = null;

        try {
            signatures =
                    context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
                            .signatures;
        } catch (PackageManager.NameNotFoundException e) {
            com.kwai.sodler.lib.a.e(a, "Can not get signature, error = " + e.getLocalizedMessage());
            com.kwai.sodler.lib.a.a(a, e);
        }
        return signatures;
    }

    public static String b(Context context) {
        try {
            Signature[] s = a(context);
            // Only the first signature is used; a null or empty array yields "".
            if (s == null || s.length < 1) {
                return "";
            }
            return r.a(s[0].toByteArray());
        } catch (Exception e) {
            com.kwai.sodler.lib.a.a(a, e);
        }
        return "";
    }
}
