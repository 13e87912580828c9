// Stand-in for MPAndroidChart 3.0's ViewPortHandler (MPAndroidChart is not served): only handed to value formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
