/*
 * Binds the place-bid screen's layout to the typed view fields of its base binding class, with no
 * data variables or expressions. The static table gives each view id a slot in the array that
 * mapBindings fills while walking the inflated tree, and the private constructor passes those
 * slots to the superclass. The only shared state is the dirty flag, guarded by the instance lock:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it, so
 * hasPendingBindings is true between the two.
 */
package com.caldador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldador.R;

public class ActivityPlaceBidBindingImpl extends ActivityPlaceBidBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.sessionGroup, 3);
        sViewsWithIds.put(R.id.open, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.digit_layer, 6);
        sViewsWithIds.put(R.id.dijit1TV, 7);
        sViewsWithIds.put(R.id.dijit1, 8);
        sViewsWithIds.put(R.id.digit_layer2, 9);
        sViewsWithIds.put(R.id.dijit2TV, 10);
        sViewsWithIds.put(R.id.dijit2, 11);
        sViewsWithIds.put(R.id.point_layer, 12);
        sViewsWithIds.put(R.id.point, 13);
        sViewsWithIds.put(R.id.further_layer, 14);
        sViewsWithIds.put(R.id.sp_dp_tp_layout, 15);
        sViewsWithIds.put(R.id.sp_single, 16);
        sViewsWithIds.put(R.id.sp_double, 17);
        sViewsWithIds.put(R.id.sp_triple, 18);
        sViewsWithIds.put(R.id.sp_recyclerView, 19);
        sViewsWithIds.put(R.id.bulk_digit_header, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.submit_add_bid, 22);
        sViewsWithIds.put(R.id.bulk_bid_text, 23);
        sViewsWithIds.put(R.id.bulk_amount, 24);
        sViewsWithIds.put(R.id.submit, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlaceBidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 is one slot for the root plus the 25 mapped ids in slots 1 to 25.
        // Mapping a new id to slot 26 would mean raising this to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceBidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass constructor's parameter order, not slot order, so
        // bindings[24] comes second. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[22]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared, and setRootTag then records this
        // binding against the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 covers everything because there is only one flag bit.
                // requestRebind schedules executeBindings rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only clears the flag under the lock and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
