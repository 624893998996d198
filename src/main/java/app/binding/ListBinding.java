/*
 * Binding type for a root ConstraintLayout holding one RecyclerView; EditorBinding takes one as
 * its listGrid1 argument.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {

    public ListBinding(ConstraintLayout rootView, RecyclerView list) {
    }
}
