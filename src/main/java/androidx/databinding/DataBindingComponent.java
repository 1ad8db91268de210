package androidx.databinding;

/**
 * Written by hand (the DataBinding processor generates it): the bindings here only call static
 * binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
