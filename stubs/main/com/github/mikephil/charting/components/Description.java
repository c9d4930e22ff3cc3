// Stand-in for MPAndroidChart (not served): only the members this app calls, drawing plain bars and lines.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
