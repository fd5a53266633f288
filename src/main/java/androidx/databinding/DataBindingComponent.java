package androidx.databinding;

/**
 * The component type the data binding runtime names, which the build would generate; this app
 * binds no adapters through it, so it declares nothing.
 */
public interface DataBindingComponent {
}
