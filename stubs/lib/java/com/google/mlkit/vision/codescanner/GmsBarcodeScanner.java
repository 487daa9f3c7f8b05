// Stand-in for the ML Kit code scanner (play-services-code-scanner needs Google Play services on a device).
package com.google.mlkit.vision.codescanner;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

/** Scans one code and hands it back through a Task. */
public interface GmsBarcodeScanner {
    Task<Barcode> startScan();
}
