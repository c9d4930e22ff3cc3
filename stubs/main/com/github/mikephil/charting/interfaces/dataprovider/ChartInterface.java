// Stand-in for MPAndroidChart (not served): only the members this app calls, drawing plain bars and lines.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/** Maps values to pixels in the chart's content area. */
public interface ChartInterface {
    XAxis getXAxis();

    YAxis getAxis(YAxis.AxisDependency dependency);

    float getPixelX(float x);

    float getPixelY(float y);
}
