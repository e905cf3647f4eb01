/*
 * Builds the dashboard binding from an inflated hierarchy. A static table gives each of 27 view
 * ids a slot from 1 to 27, and mapBindings fills a 28-slot array with slot 0 holding the root
 * DrawerLayout. The private constructor casts those slots into the parent's 28 positional
 * parameters. The layout has no variables or binding expressions, so invalidation, the pending
 * check and executeBindings only set, test and clear mDirtyFlags under a lock on this object.
 */
package com.caldador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldador.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the constructor reads. For example, R.id.gameRV is
        // slot 23, so bindings[23] is cast to RecyclerView and passed as gameRV.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.walletBalance, 4);
        sViewsWithIds.put(R.id.slider, 5);
        sViewsWithIds.put(R.id.marqeT, 6);
        sViewsWithIds.put(R.id.whatsapp_y, 7);
        sViewsWithIds.put(R.id.whatsapp_y_text, 8);
        sViewsWithIds.put(R.id.starlineBTN, 9);
        sViewsWithIds.put(R.id.add_money_y, 10);
        sViewsWithIds.put(R.id.add_money_image_y, 11);
        sViewsWithIds.put(R.id.add_money_text_y, 12);
        sViewsWithIds.put(R.id.withdraw_y, 13);
        sViewsWithIds.put(R.id.whatsapp_layout, 14);
        sViewsWithIds.put(R.id.whatsapp_text, 15);
        sViewsWithIds.put(R.id.telegram_layout, 16);
        sViewsWithIds.put(R.id.starLine, 17);
        sViewsWithIds.put(R.id.call, 18);
        sViewsWithIds.put(R.id.whatsapp, 19);
        sViewsWithIds.put(R.id.addWithLay, 20);
        sViewsWithIds.put(R.id.addFund, 21);
        sViewsWithIds.put(R.id.withdrawFund, 22);
        sViewsWithIds.put(R.id.gameRV, 23);
        sViewsWithIds.put(R.id.bn_mybids, 24);
        sViewsWithIds.put(R.id.bn_passbook, 25);
        sViewsWithIds.put(R.id.bn_funds, 26);
        sViewsWithIds.put(R.id.bn_gr, 27);
    }

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slot 0 for the root plus slots 1 to 27 from the table; an id given slot 28
        // would need this raised to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // dashboardDrawer takes bindings[0], the root, rather than an id slot, which is why the
        // table has no entry for it. Any cast throws ClassCastException if the widget type in the
        // layout changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.denzcoskun.imageslider.ImageSlider) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the layout marker tag on the root through its exposed field, since the root here
        // is dashboardDrawer.
        this.dashboardDrawer.setTag(null);
        // Records this binding on the root so a later bind on the same view reuses it.
        setRootTag(root);
        // Queues the first rebind, which here only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit records that a rebind is due; the lock orders this write against
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once after the latest
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind pass because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
