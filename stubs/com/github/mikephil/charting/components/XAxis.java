// Stand-in for MPAndroidChart 3.0's XAxis (MPAndroidChart is not served): not drawn by the stand-in chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    public void setPosition(XAxisPosition position) {
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
