/*
 * Turns a Path into an easing curve by sampling it once in the constructor into parallel x and y
 * arrays. Each getInterpolation call then binary-searches those x samples and blends the y values
 * of the two neighbouring samples.
 */
package app.animation;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

import app.util.MathUtils;

public class PathInterpolator implements Interpolator {
    public final float[] xValues, yValues;

    public PathInterpolator(final Path path) {
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        final float pathLength = pathMeasure.getLength();
        // One sample per 0.002 units of path length, plus one for the end; a path of length 1
        // gives 501 points spaced 0.002 apart.
        final int numPoints = (int) (pathLength / 0.002f) + 1;
        xValues = new float[numPoints];
        yValues = new float[numPoints];
        final float[] pos = new float[2];
        for (int i = 0; i < numPoints; i++) {
            final float distance = (i * pathLength) / (numPoints - 1);
            pathMeasure.getPosTan(distance, pos, null);
            xValues[i] = pos[0];
            yValues[i] = pos[1];
        }
    }

    @Override
    public float getInterpolation(float x) {
        if (x <= 0) {
            return 0;
        } else if (x >= 1) {
            return 1;
        }
        // Binary search for the sampled segment that contains x.
        int imin = 0;
        int imax = xValues.length - 1;
        // Keeps xValues[imin] <= x < xValues[imax], which holds only if the path's x never
        // decreases along its length.
        while (imax - imin > 1) {
            final int imid = (imin + imax) / 2;
            final float cmpx = xValues[imid];
            if (x < cmpx) {
                imax = imid;
            } else {
                imin = imid;
            }
        }
        final float rangeX = xValues[imax] - xValues[imin];
        // Two samples with equal x would divide by zero below, so the lower sample's y is returned
        // instead.
        if (rangeX == 0) {
            return yValues[imin];
        }
        final float ratio = (x - xValues[imin]) / rangeX;
        return MathUtils.interpolate(yValues[imax], yValues[imin], ratio, yValues[imin]);
    }
}
