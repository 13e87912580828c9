// Stand-in for MPAndroidChart 3.0's Legend (MPAndroidChart is not served): this chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
