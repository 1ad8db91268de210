/*
 * Maps the story viewer fragment layout into its base binding. Unlike the layouts around it, its
 * ConstraintLayout root is passed on as the container field rather than kept in a private field.
 * Five more children come from fixed indices. These are a loading view, two linear containers, a
 * ProfileHeaderView, a StoriesProgressView and a RelativeLayout story container. Dirty state is
 * one lock-guarded long that a rebind only clears.
 */
package com.jalnovex.jalnovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnovex.jalnovex.R;

public class StoryViewerFragmentBindingImpl extends StoryViewerFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids take indices 1 to 5 in the order listed; index 0 stays for the root.
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.profile_container_view, 2);
        sViewsWithIds.put(R.id.profile_view, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
        sViewsWithIds.put(R.id.story_container, 5);
    }

    public StoryViewerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 6: the root plus five id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoryViewerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself and becomes container, so the base class exposes the root
        // directly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jalnovex.jalnovex.stories.ui.header.ProfileHeaderView) bindings[3]
            , (com.jalnovex.jalnovex.stories.ui.progress.StoriesProgressView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Because container is the root, this clears the tag that mapBindings used, just as the
        // other bindings do on their private root field.
        this.container.setTag(null);
        // Stores this binding on the root so lookups from the view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit makes hasPendingBindings report true until the next rebind.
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
            // Clears all flags, because no view depends on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
