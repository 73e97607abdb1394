package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (a getter per class holding instance
 * @BindingAdapter methods); the runtime AAR leaves it out. Empty: every adapter the bindings call
 * is static.
 */
public interface DataBindingComponent {
}
