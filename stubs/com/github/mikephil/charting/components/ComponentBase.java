// Stand-in for MPAndroidChart 3.0's ComponentBase (MPAndroidChart is not served): a chart part; the stand-in chart does not draw its parts, so their settings are dropped.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }
}
