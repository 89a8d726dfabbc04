package androidx.databinding;

/**
 * Stands in for the interface the data binding compiler generates for the app. It declares a
 * getter per class holding instance binding adapters; the app's adapters are all static, so it has
 * none.
 */
public interface DataBindingComponent {
}
