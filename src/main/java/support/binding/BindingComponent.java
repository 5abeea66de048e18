package support.binding;

import androidx.databinding.DataBindingComponent;

public interface BindingComponent extends DataBindingComponent {
}
