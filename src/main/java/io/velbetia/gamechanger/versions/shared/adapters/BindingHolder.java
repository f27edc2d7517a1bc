/*
 * Holds any view binding and uses its root as the row view, so a binder can cast the binding back
 * to its own type.
 */
package io.velbetia.gamechanger.versions.shared.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BindingHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
