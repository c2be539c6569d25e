package androidx.databinding;

/**
 * Written here in place of the one a data binding build generates: the layouts use no binding
 * adapters, so it has no members. Java, so that the library classes that name it can see it.
 */
public interface DataBindingComponent {
}
