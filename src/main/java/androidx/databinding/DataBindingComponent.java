package androidx.databinding;

/**
 * The component that the data-binding compiler would generate. Every binding adapter of this app
 * is static, so it has no members.
 */
public interface DataBindingComponent {
}
