package androidx.databinding;

/**
 * Replacement for the data-binding runtime's DataBindingComponent (no registry serves that
 * runtime). The app declares no binding adapters, so the component carries nothing.
 */
public interface DataBindingComponent {
}
