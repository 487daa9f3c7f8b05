// Stand-in for the ML Kit code scanner (play-services-code-scanner needs Google Play services on a device).
package com.google.mlkit.vision.codescanner;

import android.content.Context;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * Gives the code scanner. There is no camera here: a scan reads the code the run gives in the
 * system property {@value #CODE_PROPERTY} (e.g. -Dstubs.scanner.code=P-100, or System.setProperty
 * in a test) and succeeds with it; with no code given, the scan is canceled, as when the user
 * closes the scanner.
 */
public final class GmsBarcodeScanning {
    public static final String CODE_PROPERTY = "stubs.scanner.code";

    private GmsBarcodeScanning() {
    }

    public static GmsBarcodeScanner getClient(Context context) {
        return () -> {
            String code = System.getProperty(CODE_PROPERTY);
            return code == null ? Tasks.forCanceled() : Tasks.forResult(new Barcode(code));
        };
    }
}
