// Stand-in for the androidx data-binding runtime (databinding-runtime, -adapters, viewbinding), which the registries here do not serve.
package androidx.databinding.library.baseAdapters;

/** Stand-in for the BR class of databinding-adapters. */
public class BR {
    public static final int _all = 0;
}
