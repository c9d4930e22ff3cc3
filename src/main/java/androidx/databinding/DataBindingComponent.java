package androidx.databinding;

/**
 * The component handed to bindings; the app's bindings call no getter on it.
 */
public interface DataBindingComponent {
}
