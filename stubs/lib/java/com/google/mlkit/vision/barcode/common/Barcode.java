// Stand-in for the ML Kit code scanner (play-services-code-scanner needs Google Play services on a device).
package com.google.mlkit.vision.barcode.common;

/** A scanned code. */
public class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /** The code's text as scanned, or null when it could not be read as text. */
    public String getRawValue() {
        return rawValue;
    }
}
