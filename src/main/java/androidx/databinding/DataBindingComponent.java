package androidx.databinding;

/**
 * The app's data-binding component, in the form the data-binding compiler generates it: the layouts bind
 * through static binding adapters only, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
