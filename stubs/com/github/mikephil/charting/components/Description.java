// Stand-in for MPAndroidChart 3.0's Description (MPAndroidChart is not served): this chart draws no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
