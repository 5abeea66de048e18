// Stand-in for the class the data-binding compiler generates in every app: the component interface
// that ViewDataBinding names. This app's bindings take no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
