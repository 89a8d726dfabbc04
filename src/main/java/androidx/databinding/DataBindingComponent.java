package androidx.databinding;

/**
 * The app-generated DataBindingComponent of a data binding build (the data binding processor
 * writes it; databinding-runtime does not ship it). The app declares no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
