// Stand-in for the androidx data-binding runtime (databinding-runtime, -adapters, viewbinding), which the registries here do not serve.
package androidx.databinding;

/** Stand-in: the data binding compiler normally generates this interface into the app (empty when no instance adapters). */
public interface DataBindingComponent {
}
