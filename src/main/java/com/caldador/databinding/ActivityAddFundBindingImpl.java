/*
 * Concrete binding for activity_add_fund that finds views by id and hands them to the abstract
 * parent. A static id-to-slot table drives mapBindings, which walks the inflated hierarchy once
 * and fills a 12-element array. The private constructor then casts each slot into the parent's
 * positional parameters. The layout has no variables or expressions, so the rebind cycle only sets
 * mDirtyFlags to 1 through invalidateAll and resets it to 0 in executeBindings.
 */
package com.caldador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldador.R;

public class ActivityAddFundBindingImpl extends ActivityAddFundBinding {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1. The highest entry, 11 for webView,
        // fixes the array length at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.point, 2);
        sViewsWithIds.put(R.id.gridView, 3);
        sViewsWithIds.put(R.id.note, 4);
        sViewsWithIds.put(R.id.paymentGroup, 5);
        sViewsWithIds.put(R.id.phonePay, 6);
        sViewsWithIds.put(R.id.googlePay, 7);
        sViewsWithIds.put(R.id.paytm, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.youtube_player_view, 10);
        sViewsWithIds.put(R.id.webView, 11);
    }
    /**
     * The root LinearLayout taken from slot 0; it has no entry in the id table and is not exposed
     * to callers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must exceed the largest slot in sViewsWithIds by one, or filling slot 11 would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id. For example, R.id.point maps to 2, so
        // bindings[2] becomes point, and R.id.note maps to 4, so bindings[4] becomes note. Cast
        // order follows the parent's parameter list, not slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.GridLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.webkit.WebView) bindings[11]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty and queues a rebind; with no variables, the only effect is that
        // executeBindings later clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because only one invalidation state exists. The lock keeps
                // this write from racing executeBindings clearing the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers. The result is true from construction until
            // the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so no field change can start a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole bind pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
