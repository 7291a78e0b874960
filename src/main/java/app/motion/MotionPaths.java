/*
 * Holds one state on a motion path: position, x, y, width, height, rotation and named custom
 * attributes. Instances sort by position. markChanged ORs flags into a caller's boolean array for
 * the fields that differ from another state. getCenter applies interpolated values over x, y,
 * width and height and writes the resulting center. loadCustomValues and customAttributeCount read
 * custom attributes by name, and an unknown name gives nothing.
 */
package app.motion;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;

public final class MotionPaths implements Comparable {

    /**
     * The names follow index order. markChanged fills slots 0 to 4 in this order, and getCenter's
     * type codes 1 to 4 stand for x, y, width and height in the same order.
     */
    public static final String[] ATTRIBUTE_NAMES = {"position", "x", "y", "width", "height", "pathRotate"};
    public androidx.constraintlayout.core.motion.utils.Easing easing;
    public float height;
    public float position;
    public float time;
    public float width;
    public float x;
    public float y;

    public float pathRotate;
    public int positionType;
    public int relativeTo;
    public LinkedHashMap<String, androidx.constraintlayout.core.motion.CustomAttribute> customAttributes;
    public double[] interpolationValues;
    public double[] interpolationDerivatives;

    public MotionPaths() {
        // These are the starting values of a new path state; isDifferent treats two NaN values as
        // equal.
        pathRotate = Float.NaN;
        positionType = -1;
        relativeTo = -1;
        customAttributes = new LinkedHashMap<>();
        interpolationValues = new double[18];
        interpolationDerivatives = new double[18];
    }

    /**
     * Returns true when exactly one value is NaN, or when both are numbers more than 1e-6 apart.
     * For example, 0.1 and 0.2 differ, but two NaNs do not.
     */
    public static boolean isDifferent(float first, float second) {
        if (!Float.isNaN(first) && !Float.isNaN(second)) {
            return Math.abs(first - second) > 1.0E-6f;
        }
        return Float.isNaN(first) != Float.isNaN(second);
    }

    /**
     * Flags are only ORed in and never cleared, so they add up across calls. bools needs at least
     * five slots. A change in x or y, or forced, sets both slot 1 and slot 2.
     */
    public final void markChanged(MotionPaths motionPaths, boolean[] bools, boolean forced) {
        boolean xDifferent = isDifferent(x, motionPaths.x);
        boolean isDifferent = isDifferent(y, motionPaths.y);
        bools[0] = bools[0] | isDifferent(position, motionPaths.position);

        bools[1] = bools[1] | (xDifferent||isDifferent||forced);
        bools[2] = (xDifferent||isDifferent||forced) | bools[2];
        bools[3] = bools[3] | isDifferent(width, motionPaths.width);
        bools[4]   |= isDifferent(height, motionPaths.height);
    }

    /**
     * toUse holds type codes that run parallel to data: 1 stands for x, 2 for y, 3 for width and 4
     * for height. Any other code is ignored. data must be at least as long as toUse.
     */
    public final void getCenter(double t, int[] toUse, double[] data, float[] point, int offset)
    {
        float currentX = x;
        float currentY = y;
        float currentWidth = width;
        float currentHeight = height;
        for (int idx = 0; idx < toUse.length; idx++) {
            float value = (float) data[idx];
            int type = toUse[idx];
            if (type == 1) {
                currentX = value;
            } else if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        currentHeight = value;
                    }
                } else {
                    currentWidth = value;
                }
            } else {
                currentY = value;
            }
        }
        // The center is the left or top edge plus half the size. For example, with x = 10 and
        // width overridden to 40, point[offset] becomes 30.
        point[offset] = currentWidth / 2.0f + currentX + 0.0f;
        point[offset + 1] = currentHeight / 2.0f + currentY + 0.0f;
    }

    @Override
    public final int compareTo(@NonNull Object obj) {
        // Float.compare orders NaN positions after all numbers. Comparing against an object that
        // is not a MotionPaths throws ClassCastException.
        return Float.compare(position, ((MotionPaths) obj).position);
    }

    /**
     * Unknown names leave arr untouched. arr must hold at least as many slots as attribute.numberOfInterpolatedValues()
     * returns.
     */
    public final void loadCustomValues(String str, double[] arr) {
        androidx.constraintlayout.core.motion.CustomAttribute attribute = customAttributes.get(str);
        if (attribute == null) {
            return;
        }
        // A single-value attribute fills only arr[0]. A multi-value attribute is copied through a
        // float buffer of its own size.
        if (attribute.numberOfInterpolatedValues() == 1) {
            arr[0] = attribute.getValueToInterpolate();
            return;
        }
        int count = attribute.numberOfInterpolatedValues();
        float[] values = new float[count];
        attribute.getValuesToInterpolate(values);
        for (int i = 0; i < count; i++) {
            arr[i] = values[i];
        }
    }

    /**
     * Returns 0 for an unknown name, which matches loadCustomValues leaving the array untouched in
     * that case.
     */
    public final int customAttributeCount(String str) {
        androidx.constraintlayout.core.motion.CustomAttribute attribute = customAttributes.get(str);
        if (attribute == null) {
            return 0;
        }
        return attribute.numberOfInterpolatedValues();
    }

    // Leaves every field at its default value.
    public MotionPaths(int i) {}
}
