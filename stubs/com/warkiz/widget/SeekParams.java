// Stand-in for the IndicatorSeekBar library's SeekParams.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
}
