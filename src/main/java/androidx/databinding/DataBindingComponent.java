package androidx.databinding;

/**
 * The app's binding component: no binding adapter in the app takes an instance, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
