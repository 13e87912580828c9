// Stand-in for MPAndroidChart 3.0's Legend (MPAndroidChart is not served): not drawn by the stand-in chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
