package com.garmin.health;

/**
 * Fixed Point Math Util class
 */

public class FixedPointMath {

    /**
     * Equals Integer.MIN_VALUE. Math.abs leaves that value negative, so atan2 tests for it and
     * then uses x - 1, which wraps to Integer.MAX_VALUE.
     */
    public static final int MIN_VALUE_BITS = 0x80000000;
    /**
     * A quarter turn in the angle scale used by sine, cosine and atan2, so a full turn is 2^32 and
     * int overflow wraps angles.
     */
    public static final int ONE = 0x40000000;
    public static final int HALF = 0x20000000;
    public static final int ZERO = 0;
    public static final int SIGN_BIT = 0x80000000;
    public static final long SCALED_LONG_CONST = 16509673728L;

    private static final int PHASE_CONST = 0x517CC1B6;
    private static final int[] ATAN_COEFFICIENTS = {
            0x12E4051D,
            0x20000000,
    };

    /**
     * <p>Divide a Q31 by a Q31 and return a Q31</p>
     *
     * @param dividend Q31 fixed point number
     * @param divisor  Q31 fixed point number
     * @return Q31 fixed point quotient
     */
    public static long divideQ31(long dividend, long divisor) {

        // The quotient must fit in an int, so |dividend| must be below |divisor|. For example,
        // divideQ31(1, 2) = 2^31 / 2 = 2^30. A zero divisor throws ArithmeticException.
        return (int) ((dividend << 31) / divisor);
    }

    public static int arcTangentCore(int theta) {

        long thetaLong = theta;

        long T0 = (int) ((thetaLong * thetaLong) >> 30);
        int T1 = (int) ((T0 * T0) >> 30);

        // Rational approximation: numerator and denominator polynomials in theta^2
        int YUp0 = (int) ((1541406720L * T0) >> 34) + 1981808640 + (T1 >> 11);
        int YDwn0 = (int) ((T0 * 1101004800L) >> 33) + 1981808640 + (int) ((T1 * 471859200L) >> 38);
        int Y0 = (int) (((long) YUp0 << 30) / YDwn0);

        return (int) (((int) ((thetaLong * Y0) >> 30) * (long) PHASE_CONST) >> 32);
    }

    public static int cosine(int theta) {
        // Adding a quarter turn moves sine onto cosine. If the sum overflows, it wraps to the same
        // angle.
        return sine(theta + ONE);
    }

    private static int arcTangentFraction(int tanTheta) {

        // Rounds tanTheta (Q31) to the nearest half. Because atan2 passes only values below 2^31,
        // quad is 0, 1 or 2, which matches the two ATAN_COEFFICIENTS entries.
        int quad = ((tanTheta + HALF) >> 30) & 0x3;
        int theta = 0;
        if (quad == 0) {
            theta = arcTangentCore(tanTheta << 1) / 2;
        } else {
            // Uses tan(a - b) = (t - tb) / (1 + t*tb) with tb = 0.5 or 1.0. The divisor is scaled
            // with ONE as 1.0, so the quotient comes out at twice Q31 scale, the same input scale
            // that quad 0 gets from tanTheta << 1.
            int scale = (int) divideQ31((tanTheta - (quad << 30)),
                    ((tanTheta >> (3 - quad)) + (ONE)));
            int offset = ATAN_COEFFICIENTS[quad - 1];
            theta = (offset + arcTangentCore(scale) / 2);
        }
        return theta;
    }

    public static int sine(int theta) {

        // Shifting by HALF centres each quadrant so the top two bits pick it. The core functions
        // then only see angles in [-HALF, HALF). For example, theta 0 becomes HALF, which is quad
        // 0, and then 0 again.
        theta += HALF;

        // The & 3 keeps quad in 0..3 even though >> is an arithmetic shift on negative angles.
        int quad = (theta >> 30) & 3;

        theta &= 0x3FFFFFFF;

        theta -= HALF;

        switch (quad) {
            case 0:
                return sineCore(theta);

            case 1:
                return sqrtCore(theta);

            case 2:
                return -sineCore(theta);

            case 3:
                return -sqrtCore(theta);

            default:
                return 0;
        }
    }

    public static int atan2(int y, int x) {

        boolean reflect0 = (x < 0);
        boolean reflect1 = (y < 0);

        int ax = (x == MIN_VALUE_BITS ? x - 1 : Math.abs(x));
        int ay = (y == MIN_VALUE_BITS ? y - 1 : Math.abs(y));

        int theta = 0;

        // This branch is also taken when both inputs are zero, giving 0x40000000.
        if (ax == 0) { // x == 0
            theta = 0x40000000; // PI / 2

        } else if (ay == 0) { // y == 0
            // keep theta as 0

        } else if (ax == ay) { // 45 degrees
            theta = 0x20000000; // PI / 4

        } else if (ax > ay) { // < 45 degrees
            theta = arcTangentFraction((int) divideQ31(ay, ax));

        } else { // > 45
            theta = 0x40000000 - // PI / 2
                    arcTangentFraction((int) divideQ31(ax, ay));
        }

        // Mirrors across the y axis as half turn minus theta. 0x80000000 is the half turn, and the
        // subtraction wraps as int.
        if (reflect0) { // PI measured as theta
            theta = 0x80000000 - theta;
        }

        if (reflect1) {
            theta = -theta;
        }

        // For x < 0 and y == 0 the result is exactly 0x80000000. It is nudged to +1 so that every
        // result stays negatable.
        theta = (theta == MIN_VALUE_BITS ? theta + 1 : theta);

        return theta;
    }

    public static long magnitude(long x, long y, long aspect) {

        // An aspect equal to MIN_VALUE_BITS leaves x unscaled. Any other aspect scales x as a Q31
        // factor.
        long xScaled = (aspect == MIN_VALUE_BITS ? x
                : (int) ((x * aspect) >> 31));

        return isqrt(xScaled * xScaled + y * y);
    }


    /**
     * <p>Polynomial evaluated in Horner form on the squared, scaled input
     * (the quadrant counterpart of {@link #sineCore(int)} used by {@link #sine(int)})</p>
     *
     * @param theta fixed point angle
     *
     * @return fixed point result
     */
    private static int sqrtCore(int theta) {

        long TX0 = (int) (((long) theta * 1686629713) >> 29);
        long X0 = (int) ((TX0 * TX0) >> 31);
        int Y0 = Integer.MAX_VALUE - (int) ((2082408386L * X0) >> 38);
        int Y1 = Integer.MAX_VALUE - (int) (((int) ((Y0 * X0) >> 31) * 1527099483L) >> 37);
        int Y2 = Integer.MAX_VALUE - (int) (((int) ((Y1 * X0) >> 31) * 1227133513L) >> 36);
        int Y3 = Integer.MAX_VALUE - (int) (((int) ((Y2 * X0) >> 31) * 1145324612L) >> 35);
        int Y4 = Integer.MAX_VALUE - (int) (((int) ((Y3 * X0) >> 31) * 1431655765L) >> 34);

        return Integer.MAX_VALUE - (int) ((X0 * Y4) >> 32);
    }

    /**
     * Bit-by-bit integer square root, rounded to the nearest value: isqrt(8) gives root 2 with
     * remainder 4 > 2, so it returns 3; isqrt(5) returns 2. A negative input returns 0.
     */
    public static long isqrt (long num) {
        long res = 0;
        long bit = 1L << 62; // The second-to-top bit is set

        do {
            long sum = res + bit;
            if (sum <= num) {
                num -= sum;
                res = sum + bit;
            }
            res >>= 1;
            bit >>= 2;
        } while (bit != 0);

        // Round up if necessary
        return num > res ? res + 1 : res;
    }

    private static int sineCore(int theta) {

        long TX0 = (int) (((long) theta * 1686629713) >> 29);
        long X0 = (int) ((TX0 * TX0) >> 31);
        int Y0 = Integer.MAX_VALUE - (int) ((1762037865L * X0) >> 38);
        int Y1 = Integer.MAX_VALUE - (int) (((int) ((Y0 * X0) >> 31) * 1249445031L) >> 37);
        int Y2 = Integer.MAX_VALUE - (int) (((int) ((Y1 * X0) >> 31) * 1908874353L) >> 37);
        int Y3 = Integer.MAX_VALUE - (int) (((int) ((Y2 * X0) >> 31) * 1636178017L) >> 36);
        int Y4 = Integer.MAX_VALUE - (int) (((int) ((Y3 * X0) >> 31) * 1717986918L) >> 35);
        int Y5 = Integer.MAX_VALUE - (int) (((int) ((X0 * Y4) >> 31) * 1431655765L) >> 33);

        return (int) ((TX0 * Y5) >> 31);
    }

    /**
     * <p>Shifts the value 32 bits to the left</p>
     *
     * @param theta integer value
     *
     * @return Q32 fixed point number
     */
    public static long toQ32(long theta) {
        // Bits above the low 32 of theta are lost, so only int-range values convert exactly.
        return (theta << 32);
    }

    /**
     * <p>64b / 2^32 * 64b / 2^32 -> 64b / 2^32</p>
     *
     * @param thetaLong Q32
     * @param fraction Q32
     * @return Q32
     */
    public static long multiplyQ32(long thetaLong, long fraction) {
        // The raw product must fit in a long before the shift, which requires |a|*|b| < 2^63.
        return (thetaLong * fraction) >> 32;
    }

    public static long fromQ32(long theta) {
        // Arithmetic shift rounds toward negative infinity: fromQ32(-1) is -1.
        return (theta >> 32);
    }
}
