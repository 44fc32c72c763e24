// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served):
// the component that mappers and bindings pass along; it is the app's o.BindingComponent.
package androidx.databinding;

import o.BindingComponent;

public interface DataBindingComponent extends BindingComponent {
}
