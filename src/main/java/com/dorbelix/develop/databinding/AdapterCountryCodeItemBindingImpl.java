/*
 * Styles a country-code row from three values: countryName and callingCode go into two text views,
 * and hovered picks the text colour of both and the row background. Each setter sets its own bit
 * in mDirtyFlags, notifies its variable id and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock and writes only the views whose own bit, or the full-rebind bit,
 * is set. Colours are read from resources through the view that receives them.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbelix.develop.R;

public class AdapterCountryCodeItemBindingImpl extends AdapterCountryCodeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view_selected is found by id into slot 3 and handed to the base class; no binding
        // expression here updates it.
        sViewsWithIds.put(com.dorbelix.develop.R.id.view_selected, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView countryNameText;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView callingCodeText;
    /**
     * Bits: 0x1 hovered, 0x2 calling code, 0x4 country name, 0x8 full rebind; the constructor's
     * invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1;

    public AdapterCountryCodeItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterCountryCodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so none of the three values is observed for inner changes.
        super(bindingComponent, root, 0, (android.view.View) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryNameText = (com.dorbelix.widget.MultipleTextView) bindings[1];
        this.countryNameText.setTag(null);
        this.callingCodeText = (com.dorbelix.widget.MultipleTextView) bindings[2];
        this.callingCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids: 17 is hovered, 1 is callingCode and 16 is countryName, matching the id
        // each setter notifies; other ids return false.
        if (17 == variableId) {
            setHovered((java.lang.Boolean) variable);
        } else if (1 == variableId) {
            setCallingCode((java.lang.String) variable);
        } else if (16 == variableId) {
            setCountryName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHovered(@Nullable java.lang.Boolean Hovered) {
        this.mHovered = Hovered;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCallingCode(@Nullable java.lang.String CallingCode) {
        this.mCallingCode = CallingCode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCountryName(@Nullable java.lang.String CountryName) {
        this.mCountryName = CountryName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under one lock keeps a setter call made during binding
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hovered = mHovered;
        java.lang.String callingCode = mCallingCode;
        int colorSecondary_a646b80_textColorSecondary_affffff = 0;
        int colorPrimary_a1a1d27_bkColorPrimary_android_transparent = 0;
        int colorSecondary_a646b80_textColorSecondary_affffff2 = 0;
        java.lang.String countryName = mCountryName;
        boolean hoveredBoolean = false;

        // 0x9 is hovered or full rebind, and the three colours are worked out only in that case.
        // safeUnbox turns a null hovered into false.
        if ((dirtyFlags & 0x9L) != 0) {



                // read safeUnbox(hovered)
                hoveredBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hovered);
            if ((dirtyFlags & 0x9L) != 0) {
                if (hoveredBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read hovered ? @color/affffff : @color/a646b80_text
            colorSecondary_a646b80_textColorSecondary_affffff2 = ((hoveredBoolean) ? (getColorFromResource(countryNameText, R.color.affffff)) : (getColorFromResource(countryNameText, R.color.a646b80_text)));
            // read hovered ? @color/a1a1d27_bk : @android:color/transparent
            colorPrimary_a1a1d27_bkColorPrimary_android_transparent = ((hoveredBoolean) ? (getColorFromResource(rootLayout, R.color.a1a1d27_bk)) : (getColorFromResource(rootLayout, android.R.color.transparent)));
            // read hovered ? @color/affffff : @color/a646b80_text
            colorSecondary_a646b80_textColorSecondary_affffff = ((hoveredBoolean) ? (getColorFromResource(callingCodeText, R.color.affffff)) : (getColorFromResource(callingCodeText, R.color.a646b80_text)));
        }
        // Example: hovered true gives background a1a1d27_bk and text colour affffff on both texts;
        // false or null gives a transparent background and a646b80_text.
        if ((dirtyFlags & 0x9L) != 0) {

            // The colour int is turned into a drawable because the background adapter takes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorPrimary_a1a1d27_bkColorPrimary_android_transparent));
            this.countryNameText.setTextColor(colorSecondary_a646b80_textColorSecondary_affffff2);
            this.callingCodeText.setTextColor(colorSecondary_a646b80_textColorSecondary_affffff);
        }
        // 0xc is country name (0x4) or full rebind (0x8). Example: setCountryName alone sets 0x4,
        // so this text is rewritten, while 0x4 & 0x9 is zero and the colours are left as they
        // were.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryNameText, countryName);
        }
        // 0xa is calling code (0x2) or full rebind (0x8), so this text changes only when
        // setCallingCode ran or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callingCodeText, callingCode);
        }
    }
}
