// Stand-in for androidx.databinding (the data-binding runtime, not served by the registry here).
package androidx.databinding;

/** Holds the binding adapters of a binding; this app declares none. */
public interface DataBindingComponent {
}
