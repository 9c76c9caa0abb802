package androidx.databinding;

/**
 * The app's binding component type, which data binding generates for each app; no binding adapter
 * of this app needs an instance, so it has no members.
 */
public interface DataBindingComponent {
}
