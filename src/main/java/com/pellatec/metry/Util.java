/*
 * Holds a fixed table of formula descriptors and a calculator that evaluates plane and solid
 * geometry quantities from user-supplied sizes. The static block fills the table once at class
 * initialization, keyed by strings of the form "<number>_<number>". Each descriptor carries result
 * ids, and ids 1 to 92 each have a case label in count's switch. count picks a formula by that id,
 * reads the needed elements of Sizes, and rounds half up to accuracy decimals through roundResult.
 * Guarded cases leave the result at 0 when the inputs fail their check.
 */
package com.pellatec.metry;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public class Util {

    /**
     * Lookup table from keys like "1_2" to descriptors. The static block puts 57 entries. With the
     * default load factor of 0.75, a capacity of 100 gives a resize threshold of 75, so the map
     * never rehashes while it is filled. Nothing in the shown code removes or replaces entries
     * afterwards.
     */
    private static Map<String, ThirdScreenObject> data = new HashMap<>(100);

    static {
        // Формулы
        data.put("1_1", new ThirdScreenObject(2, new String[]{"a", "h"}, 1,
                new String[]{"S"}, new int[]{1}));
        // Each entry passes an input count, the input names, an output count, the output names and
        // one result id per output. In every entry the two counts equal the lengths of the arrays
        // beside them. Here ids 2 to 6 select the three-side triangle cases, which read
        // Sizes[0..2] as the sides a, b, c.
        data.put("1_2", new ThirdScreenObject(
                3, new String[]{"a", "b", "c"}, 5,
                new String[]{"S", "P", "α", "β", "γ"},
                new int[]{2, 3, 4, 5, 6}));
        data.put("1_3", new ThirdScreenObject(
                3, new String[]{"a", "c", "β"}, 5,
                new String[]{"S", "P", "b", "α", "γ"},
                new int[]{7, 8, 9, 10, 11}));
        // A side plus two angles feeds ids 12 to 16. Those cases read Sizes[0] as the side and
        // Sizes[1], Sizes[2] as the two angles, in degrees.
        data.put("1_4", new ThirdScreenObject(3, new String[]{
                "a", "β", "γ"}, 5, new String[]{
                "S", "P", "b", "c", "α"}, new int[]{12, 13, 14, 15, 16}));
        data.put("1_5", new ThirdScreenObject(2, new String[]{"a", "c"}, 5,
                new String[]{"S", "P", "b", "α", "γ"}, new int[]{17, 18, 19,
                20, 21}));
        data.put("1_6", new ThirdScreenObject(2, new String[]{"a", "b"}, 4,
                new String[]{"S", "P", "α", "β"}, new int[]{22, 23, 24, 25}));
        data.put("1_7", new ThirdScreenObject(1, new String[]{"a",}, 3,
                new String[]{"S", "P", "α"}, new int[]{26, 27, 28}));

        data.put("2_1", new ThirdScreenObject(1, new String[]{"a"}, 3,
                new String[]{"S", "P", "d"}, new int[]{29, 30, 31}));
        data.put("2_2", new ThirdScreenObject(1, new String[]{"d"}, 3,
                new String[]{"S", "P", "a"}, new int[]{32, 33, 34}));

        data.put("3_1", new ThirdScreenObject(2, new String[]{"a", "b"}, 3,
                new String[]{"S", "P", "d"}, new int[]{35, 36, 37}));
        // A diagonal and the angle between the diagonals lead to case 38, which reads them from
        // Sizes[0] and Sizes[1].
        data.put("3_2", new ThirdScreenObject(2, new String[]{"d", "α"}, 1,
                new String[]{"S"}, new int[]{38}));

        data.put("4_1", new ThirdScreenObject(2, new String[]{"b", "h"}, 1,
                new String[]{"S"}, new int[]{39}));
        data.put("4_2", new ThirdScreenObject(3, new String[]{
                "a", "b", "α"}, 4, new String[]{
                "S", "P", "d1", "d2"}, new int[]{40, 41, 42, 43}));

        data.put("5_1", new ThirdScreenObject(3, new String[]{
                "a", "c", "h"}, 1, new String[]{"S"}, new int[]{44}));
        data.put("5_2", new ThirdScreenObject(2, new String[]{"m", "h"}, 1,
                new String[]{"S"}, new int[]{45}));
        // Four sides feed cases 46 and 47, which treat Sizes[0] and Sizes[2] as the bases and
        // Sizes[1], Sizes[3] as the legs.
        data.put("5_3", new ThirdScreenObject(4, new String[]{
                "a", "b", "c", "d"}, 2, new String[]{"S", "P"}, new int[]{46,
                47}));

        data.put("6_1", new ThirdScreenObject(3, new String[]{
                "d1", "d2", "α"}, 1, new String[]{"S"}, new int[]{48}));
        data.put("6_2", new ThirdScreenObject(4, new String[]{
                "a", "b", "c", "d"}, 2, new String[]{"S", "P"}, new int[]{49,
                50}));

        data.put("7_1", new ThirdScreenObject(2, new String[]{"n", "a"}, 2,
                new String[]{"S", "α"}, new int[]{51, 52}));
        data.put("7_2", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));
        data.put("7_3", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));
        data.put("7_4", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));

        data.put("8_1", new ThirdScreenObject(1, new String[]{"r"}, 2,
                new String[]{"S", "P"}, new int[]{53, 54}));
        data.put("8_2", new ThirdScreenObject(2, new String[]{"r", "α"}, 2,
                new String[]{"S", "L"}, new int[]{55, 56}));
        data.put("8_3", new ThirdScreenObject(2, new String[]{"r", "α"}, 1,
                new String[]{"S"}, new int[]{57}));

        data.put("9_1", new ThirdScreenObject(2, new String[]{"R", "r"}, 1,
                new String[]{"S"}, new int[]{58}));
        data.put("9_2", new ThirdScreenObject(3, new String[]{
                "R", "r", "α"}, 1, new String[]{"S"}, new int[]{59}));

        data.put("10_1", new ThirdScreenObject(2, new String[]{"a", "b"}, 2,
                new String[]{"S", "P"}, new int[]{60, 61}));

        data.put("11_1", new ThirdScreenObject(1, new String[]{"R",}, 2,
                new String[]{"S", "V"}, new int[]{62, 63}));

        data.put("12_1", new ThirdScreenObject(1, new String[]{"a",}, 2,
                new String[]{"S", "V"}, new int[]{64, 65}));

        data.put("13_1", new ThirdScreenObject(3, new String[]{
                "a", "b", "c"}, 2, new String[]{"S", "V"}, new int[]{66, 67}));

        // Names h before r, and cases 68 and 69 use Sizes[0] as the height and Sizes[1] as the
        // radius, the same order.
        data.put("14_1", new ThirdScreenObject(2, new String[]{"h", "r"}, 2,
                new String[]{"S", "V"}, new int[]{68, 69}));
        data.put("14_2", new ThirdScreenObject(2, new String[]{"h", "r"}, 1,
                new String[]{"S"}, new int[]{70}));

        data.put("15_1", new ThirdScreenObject(2, new String[]{"h", "r"}, 2,
                new String[]{"S", "V"}, new int[]{71, 72}));
        data.put("15_2", new ThirdScreenObject(2, new String[]{"l", "r"}, 2,
                new String[]{"S", "V"}, new int[]{73, 74}));
        data.put("15_3", new ThirdScreenObject(2, new String[]{"h", "r"}, 1,
                new String[]{"S"}, new int[]{75}));
        data.put("15_4", new ThirdScreenObject(2, new String[]{"l", "r"}, 1,
                new String[]{"S"}, new int[]{76}));

        data.put("16_1", new ThirdScreenObject(3, new String[]{
                "h", "r1", "r2"}, 2, new String[]{"S", "V"}, new int[]{77, 78}));
        data.put("16_2", new ThirdScreenObject(3, new String[]{
                "l", "r1", "r2"}, 2, new String[]{"S", "V"}, new int[]{79, 80}));
        data.put("16_3", new ThirdScreenObject(3, new String[]{
                "h", "r1", "r2"}, 1, new String[]{"S"}, new int[]{81}));
        data.put("16_4", new ThirdScreenObject(3, new String[]{
                "l", "r1", "r2"}, 1, new String[]{"S"}, new int[]{82}));

        data.put("17_1", new ThirdScreenObject(3, new String[]{
                "n", "a", "h"}, 2, new String[]{"S", "V"}, new int[]{83, 84}));
        data.put("17_2", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));
        data.put("17_3", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));
        data.put("17_4", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));

        data.put("18_1", new ThirdScreenObject(3, new String[]{
                "n", "a", "h"}, 2, new String[]{"S", "V"}, new int[]{85, 86}));
        // Takes a base area S as input. Its case 87 still checks Sizes[0] as a whole side count
        // before it uses Sizes[1] and Sizes[2].
        data.put("18_2", new ThirdScreenObject(3, new String[]{
                "n", "S", "h"}, 1, new String[]{"V"}, new int[]{87}));
        data.put("18_3", new ThirdScreenObject(3, new String[]{
                "n", "a", "h"}, 1, new String[]{"S"}, new int[]{88}));
        data.put("18_4", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));
        data.put("18_5", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));
        data.put("18_6", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));

        data.put("19_1", new ThirdScreenObject(4, new String[]{"n", "a", "b",
                "h"}, 1, new String[]{"V"}, new int[]{89}));
        // Two base areas S1 and S2 plus a height feed case 90, which also checks Sizes[0] as a
        // whole side count of at least 3.
        data.put("19_2", new ThirdScreenObject(4, new String[]{"n", "S1", "S2",
                "h"}, 1, new String[]{"V"}, new int[]{90}));
        data.put("19_3", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));
        data.put("19_4", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));
        data.put("19_5", new ThirdScreenObject(2, new String[]{"A", "B"}, 1,
                new String[]{"Y"}, new int[]{1}));

        data.put("20_1", new ThirdScreenObject(1, new String[]{"a"}, 2,
                new String[]{"S", "V"}, new int[]{91, 92}));
    }


    /**
     * Returns the descriptor stored for the key, or null for a key that was never put, as
     * HashMap.get does. Callers receive the instance held in the table itself.
     */
    public static ThirdScreenObject getDataObject(String key) {
        return data.get(key);
    }

    /**
     * Rounds half up to decimalPlace digits through BigDecimal. new BigDecimal(double) takes the
     * exact binary value of the double. So 2.675, stored as slightly below that, gives 2.67 at two
     * places, while 1.5 at zero places gives 2.
     */
    public static double roundResult(final double value, final int decimalPlace) {
        // A negative scale is refused before any BigDecimal work, so the accuracy passed to count
        // must be zero or more.
        if (decimalPlace < 0) throw new IllegalArgumentException();
        // The BigDecimal(double) constructor throws NumberFormatException for NaN or infinite
        // values. So any count case whose expression comes out NaN (a root of a negative, acos
        // outside -1..1) or infinite (a division by zero) throws instead of returning.
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(decimalPlace, RoundingMode.HALF_UP);
        return bigDecimal.doubleValue();
    }

    /**
     * Rounds by scaling to a whole number. For 3.14159 at two places the scale is 100, 314.159
     * rounds to 314, and 314 / 100 gives 3.14. The long from Math.round is narrowed to int, so
     * value times 10^decimalPlace has to stay within int range for the result to hold. Halves
     * round toward positive infinity, as Math.round does.
     */
    static double roundResult2(final double value, final int decimalPlace) {
        final int scale = (int) Math.pow(10, decimalPlace);
        Double d1 = value * scale;
        d1 = (double) (int) Math.round(d1);
        d1 = d1 / scale;
        return d1;
    }

    /**
     * Функция вычисляет величины фигур
     *
     * @param Sizes       - Размеры полученые от пользователя
     * @param checkSwitch - ID нажатой кнопки
     * @param accuracy    - Точность
     * @param pi          - Число π
     * @return SquareSearchPositiveResult
     */
    public static Double count(Double[] Sizes, int checkSwitch, int accuracy, double pi) {
        // Every case writes into this one local. A failed guard, or a checkSwitch with no matching
        // label, leaves it at 0, and the caller receives 0.0. Sizes must hold every index the
        // chosen case reads (up to Sizes[3]), and a null element there throws NullPointerException
        // on unboxing.
        double SquareSearchPositiveResult = 0;
        switch (checkSwitch) {
            // Half of base times height: 3 and 4 give 6.
            case 1:
            /*Расчет площади треугольника по стороне и высоте*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * Sizes[1] * 0.5, accuracy);
                break;
            case 2:
            /*Расчет площади треугольника по любым известным трем сторонам */
                double v = (Sizes[0] + Sizes[1] + Sizes[2]) / 2;
                // Requiring the semiperimeter to be at least each side is the triangle inequality
                // in non-strict form, and it keeps every factor under Heron's root non-negative.
                // For sides 3, 4, 5, v is 6 and the area is sqrt(6·3·2·1) = 6; a flat triple such
                // as 1, 1, 2 passes with area 0.
                if (v >= Sizes[0] && v >= Sizes[1] && v >= Sizes[2]) {
                    SquareSearchPositiveResult = roundResult(Math.sqrt(v * (v - Sizes[0]) * (v - Sizes[1]) * (v - Sizes[2])), accuracy);
                }
                break;
            case 3:
            /*Расчет периметра треугольника по любым известным трем сторонам */
                double p = (Sizes[0] + Sizes[1] + Sizes[2]) / 2;
                // The same triangle check guards the perimeter. Sides 1, 2, 5 (semiperimeter 4,
                // below 5) leave 0 instead of 8.
                if (p >= Sizes[0] && p >= Sizes[1] && p >= Sizes[2]) {
                    SquareSearchPositiveResult = roundResult(Sizes[0] + Sizes[1] + Sizes[2], accuracy);
                }
                break;
            case 4:
            /*Расчет угла α, треугольник по любым известным трем сторонам*/
                double c = (Sizes[0] + Sizes[1] + Sizes[2]) / 2;
                // Law of cosines for the angle opposite Sizes[0]. For 3, 4, 5 the cosine is (16 +
                // 25 - 9) / 40 = 0.8, giving 36.87 degrees. The triangle check keeps the cosine
                // within -1..1 for positive sides.
                if (c >= Sizes[0] && c >= Sizes[1] && c >= Sizes[2]) {
                    SquareSearchPositiveResult = roundResult(Math.toDegrees(Math.acos((Sizes[1] * Sizes[1]
                            + Sizes[2] * Sizes[2] - Sizes[0] * Sizes[0]) / (2.0 * Sizes[1] * Sizes[2]))), accuracy);
                }
                break;
            case 5:
            /*Расчет угла β, треугольник по любым известным трем сторонам*/
                double c1 = (Sizes[0] + Sizes[1] + Sizes[2]) / 2;
                // Angle opposite Sizes[1] by the same rule. For 3, 4, 5 the cosine is (9 + 25 -
                // 16) / 30 = 0.6, giving 53.13 degrees.
                if (c1 >= Sizes[0] && c1 >= Sizes[1] && c1 >= Sizes[2]) {
                    SquareSearchPositiveResult = roundResult(Math.toDegrees(Math.acos((Sizes[0] * Sizes[0]
                            + Sizes[2] * Sizes[2] - Sizes[1] * Sizes[1]) / (2.0 * Sizes[0] * Sizes[2]))), accuracy);
                }
                break;
            case 6:
            /*Расчет угла γ, треугольник по любым известным трем сторонам */
                double c2 = (Sizes[0] + Sizes[1] + Sizes[2]) / 2;
                // The third angle is 180 minus the angles of cases 4 and 5, each rounded to
                // accuracy before the subtraction, so the three displayed angles add up. For 3, 4,
                // 5 this is 180 - 36.87 - 53.13 = 90.
                if (c2 >= Sizes[0] && c2 >= Sizes[1] && c2 >= Sizes[2]) {
                    SquareSearchPositiveResult = roundResult(180 - roundResult(Math.toDegrees(Math.acos((Sizes[1] * Sizes[1]
                            + Sizes[2] * Sizes[2] - Sizes[0] * Sizes[0]) / (2.0 * Sizes[1] * Sizes[2]))), accuracy)
                            - roundResult(Math.toDegrees(Math.acos((Sizes[0] * Sizes[0]
                            + Sizes[2] * Sizes[2] - Sizes[1] * Sizes[1]) / (2.0 * Sizes[0] * Sizes[2]))), accuracy), accuracy);
                }
                break;
            case 7:
            /*Расчет площади треугольника по двум сторонам и углу между ними */
                if (Sizes[2] < 180) {
                    // Only an included angle below 180 degrees passes. The area is half the
                    // product of both sides and the sine of the angle between them, 6 for sides 3,
                    // 4 at 90 degrees.
                    SquareSearchPositiveResult = roundResult(0.5 * Sizes[0] * Sizes[1] * Math.sin(Math.toRadians(Sizes[2])), accuracy);
                }
                break;
            case 8:
            /*Расчет периметра треугольника по двум сторонам и углу между ними */
                if (Sizes[2] < 180) {
                    // The third side from the law of cosines is rounded on its own before the two
                    // given sides are added. Sides 3, 4 at 90 degrees give 5 and a perimeter of
                    // 12.
                    SquareSearchPositiveResult = roundResult(Sizes[0] + Sizes[1] + roundResult(
                            Math.sqrt(Sizes[0] * Sizes[0] + Sizes[1] * Sizes[1] - 2 * Sizes[0] * Sizes[1]
                                    * Math.cos(Math.toRadians(Sizes[2]))), accuracy), accuracy);
                }
                break;
            case 9:
            /*Расчет третьей стороны треугольника по двум сторонам и углу между ними */
                if (Sizes[2] < 180) {
                    // Third side alone, the same law-of-cosines term that case 8 adds into the
                    // perimeter.
                    SquareSearchPositiveResult = roundResult(Math.sqrt(Sizes[0] * Sizes[0] + Sizes[1] * Sizes[1] - 2 * Sizes[0] * Sizes[1]
                            * Math.cos(Math.toRadians(Sizes[2]))), accuracy);
                }
                break;
            case 10:
            /*Расчет угла α, треугольник по двум известным сторонам и углу между ними*/
                if (Sizes[2] < 180) {
                    // The missing side c3 is rebuilt first. Then the angle opposite Sizes[0]
                    // follows from the law of cosines with c3 and Sizes[1]: sides 3, 4 at 90
                    // degrees give c3 = 5 and 36.87 degrees.
                    double c3 = Math.sqrt(Sizes[0] * Sizes[0]
                            + Sizes[1] * Sizes[1] - 2 * Sizes[0] * Sizes[1]
                            * Math.cos(Math.toRadians(Sizes[2])));
                    SquareSearchPositiveResult = roundResult(Math.toDegrees(Math.
                            acos((c3 * c3 + Sizes[1] * Sizes[1] - Sizes[0] * Sizes[0]) / (2.0 * c3 * Sizes[1]))), accuracy);
                }
                break;
            case 11:
                /*Расчет угла γ, треугольник по двум известным сторонам и углу между ними*/
                if (Sizes[2] < 180) {
                    double c4 = Math.sqrt(Sizes[0] * Sizes[0]
                            + Sizes[1] * Sizes[1] - 2 * Sizes[0] * Sizes[1]
                            * Math.cos(Math.toRadians(Sizes[2])));
                    // The remaining angle is 180 minus case 10's angle and the given angle, each
                    // rounded first. The same inputs give 180 - 36.87 - 90 = 53.13.
                    SquareSearchPositiveResult = roundResult((180 - roundResult(Math.toDegrees(Math.
                            acos((c4 * c4 + Sizes[1] * Sizes[1] - Sizes[0] * Sizes[0]) / (2.0 * c4 * Sizes[1]))),
                            accuracy)) - roundResult(Sizes[2], accuracy), accuracy);
                }
                break;
            case 12:
            /*Расчет площади треугольника по стороне и двум прилежащим углам */
                if ((Sizes[1] + Sizes[2]) < 180) {
                    // The two given angles must leave room for a third. That angle, opposite
                    // Sizes[0], is 180 minus both, each rounded to accuracy.
                    double angleBeta = 180 - roundResult(Sizes[1], accuracy) - roundResult(Sizes[2], accuracy);
                    // Law of sines gives the side opposite the angle Sizes[2], rounded before use.
                    // The area is then half of Sizes[0] times that side times the sine of
                    // Sizes[1], the angle between them. Side 10 with two 60-degree angles gives a
                    // third angle of 60, a side of 10 and an area of 43.3.
                    double sideC = roundResult(((Sizes[0] * Math.sin(Math.toRadians(Sizes[2]))) / Math.sin(Math.toRadians(angleBeta))), accuracy);
                    SquareSearchPositiveResult = roundResult(Sizes[0] * 0.5 * sideC * Math.sin(Math.toRadians(Sizes[1])), accuracy);
                }
                break;
            case 13:
            /*Расчет периметра треугольника по стороне и двум прилежащим углам */
                if ((Sizes[1] + Sizes[2]) < 180) {
                    double angleBeta = 180 - roundResult(Sizes[1], accuracy) - roundResult(Sizes[2], accuracy);
                    // The two other sides come from the law of sines with the sines of Sizes[1]
                    // and Sizes[2], each rounded, and are added to Sizes[0]. Side 10 with 60 and
                    // 60 gives 30.
                    double sideC = roundResult(((Sizes[0] * Math.sin(Math.toRadians(Sizes[1]))) / Math.sin(Math.toRadians(angleBeta))), accuracy);
                    double sideB = roundResult(((Sizes[0] * Math.sin(Math.toRadians(Sizes[2]))) / Math.sin(Math.toRadians(angleBeta))), accuracy);
                    SquareSearchPositiveResult = roundResult(Sizes[0] + sideC + sideB, accuracy);
                }
                break;
            // Case 14 returns the side opposite the angle Sizes[1], and case 15 the side opposite
            // Sizes[2], each by the law of sines over the sine of the third angle.
            case 14:
            /*Расчет стороны b через известную сторону a и два прилежащих к ней угла*/
                if ((Sizes[1] + Sizes[2]) < 180) {
                    double angleBeta = 180 - roundResult(Sizes[1], accuracy) - roundResult(Sizes[2], accuracy);
                    SquareSearchPositiveResult = roundResult(((Sizes[0] * Math.sin(Math.toRadians(Sizes[1]))) / Math.sin(Math.toRadians(angleBeta))), accuracy);
                }
                break;
            case 15:
            /*Расчет стороны c через известную сторону a и два прилежащих к ней угла*/
                if ((Sizes[1] + Sizes[2]) < 180) {
                    double angleBeta = 180 - roundResult(Sizes[1], accuracy) - roundResult(Sizes[2], accuracy);
                    SquareSearchPositiveResult = roundResult(((Sizes[0] * Math.sin(Math.toRadians(Sizes[2]))) / Math.sin(Math.toRadians(angleBeta))), accuracy);
                }
                break;
            case 16:
            /*Расчет угла α, треугольник через два известных угла β и γ*/
                if ((Sizes[1] + Sizes[2]) < 180) {
                    double angleBeta = 180 - roundResult(Sizes[1], accuracy) - roundResult(Sizes[2], accuracy);
                    // Sizes[0] is not read here. The result is the third angle, for example 180 -
                    // 50 - 60 = 70.
                    SquareSearchPositiveResult = roundResult(angleBeta, accuracy);
                }
                break;
            case 17:
            /*Расчет площади прямоугольного треугольника по двум катетам*/
                SquareSearchPositiveResult = roundResult(0.5 * Sizes[0] * Sizes[1], accuracy);
                break;
            // The hypotenuse is rounded before both legs are added: legs 3, 4 give 3 + 4 + 5 = 12.
            case 18:
            /*Расчет периметра прямоугольного треугольника по двум катетам*/
                SquareSearchPositiveResult = roundResult(Sizes[0] + Sizes[1]
                        + roundResult(Math.sqrt(Sizes[0] * Sizes[0] + Sizes[1] * Sizes[1]), accuracy), accuracy);
                break;
            case 19:
            /*Расчет гипотенузы прямоугольного треугольника по двум катетам*/
                SquareSearchPositiveResult = roundResult(Math.sqrt(Sizes[0] * Sizes[0] + Sizes[1] * Sizes[1]), accuracy);
                break;
            case 20:
            /*Расчет угла α, прямоугольный треугольник по двум катетам*/
                double ch = Math.sqrt(Sizes[0] * Sizes[0] + Sizes[1] * Sizes[1]);
                // With the hypotenuse ch, the law of cosines gives the angle opposite Sizes[0] and
                // next to Sizes[1]. Legs 3, 4 give ch = 5, a cosine of 0.8 and 36.87 degrees.
                SquareSearchPositiveResult = roundResult(Math.toDegrees(Math.acos((ch * ch + Sizes[1] * Sizes[1] - Sizes[0] * Sizes[0]) / (2 * ch * Sizes[1]))), accuracy);
                break;
            case 21:
            /*Расчет угла γ, прямоугольный треугольник по двум катетам*/
                double chi = Math.sqrt(Sizes[0] * Sizes[0] + Sizes[1] * Sizes[1]);
                // The other acute angle is 90 minus the rounded angle of case 20: 90 - 36.87 =
                // 53.13.
                SquareSearchPositiveResult = roundResult(90.0 - roundResult(Math.toDegrees(Math.acos((chi * chi + Sizes[1] * Sizes[1] - Sizes[0] * Sizes[0]) / (2 * chi * Sizes[1]))), accuracy), accuracy);
                break;
            case 22:
            /*Расчет площади равнобедренного треугольника по боковой стороне и основанию*/
                if (Sizes[1] < 2 * Sizes[0]) {
                    // A base shorter than twice the lateral side keeps the height sqrt(a² - b²/4)
                    // real. That height is rounded, then multiplied by half the base: lateral 5
                    // and base 6 give height 4 and area 12.
                    SquareSearchPositiveResult = roundResult(0.5 * Sizes[1] * roundResult(Math.sqrt(Sizes[0] * Sizes[0]
                            - Sizes[1] * Sizes[1] / 4), accuracy), accuracy);
                }
                break;
            case 23:
            /*Расчет периметра равнобедренного треугольника по боковой стороне и основанию*/
                if (Sizes[1] < 2 * Sizes[0]) {
                    // The same base check applies before the perimeter 2a + b is formed: lateral 5
                    // and base 6 give 16.
                    SquareSearchPositiveResult = roundResult(2 * Sizes[0] + Sizes[1], accuracy);
                }
                break;
            case 24:
            /*Расчет угла α при основании равнобедренного треугольника: α = 90° - β/2*/
                if (Sizes[1] < 2 * Sizes[0]) {
                    // The apex angle is twice atan of half the base over the height, rounded; the
                    // base angle is 90 minus half of it. Lateral 5 and base 6 give atan(3/4) =
                    // 36.87, an apex of 73.74 and a base angle of 53.13.
                    SquareSearchPositiveResult = roundResult(90 - roundResult(Math.toDegrees(Math.atan(Sizes[1] / 2 / Math.sqrt(Sizes[0] * Sizes[0]
                            - Sizes[1] * Sizes[1] / 4))) * 2, accuracy) / 2, accuracy);
                }
                break;
            case 25:
            /*Расчет угла β при вершине равнобедренного треугольника*/
                if (Sizes[1] < 2 * Sizes[0]) {
                    // Apex angle alone, the inner term of case 24: 73.74 for lateral 5 and base 6.
                    SquareSearchPositiveResult = roundResult(Math.toDegrees(Math.atan(Sizes[1] / 2 / Math.sqrt(Sizes[0] * Sizes[0]
                            - Sizes[1] * Sizes[1] / 4))) * 2, accuracy);
                }
                break;
            case 26:
            /*Расчет площади правильного треугольника по входной стороне*/
                SquareSearchPositiveResult = roundResult(Math.sqrt(3.0) * Sizes[0] * Sizes[0] / 4.0, accuracy);
                break;
            case 27:
            /*Расчет периметра правильного треугольника по входной стороне*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * 3, accuracy);
                break;
            // An equilateral triangle's angle is the constant 60. It bypasses roundResult and
            // reads nothing from Sizes.
            case 28:
            /*Угол α правильного треугольника*/
                SquareSearchPositiveResult = 60;
                break;
            case 29:
            /*Площадь квадрата по стороне*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * Sizes[0], accuracy);
                break;
            case 30:
            /*Периметр квадрата по данной стороне*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * 4, accuracy);
                break;
            case 31:
            /*Диагональ квадрата по данной стороне*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * Math.sqrt(2.0), accuracy);
                break;
            case 32:
            /*Площадь квадрата по данной диагонали*/
                double square = roundResult(Sizes[0] / Math.sqrt(2.0), accuracy);
                SquareSearchPositiveResult = roundResult(square * square, accuracy);
                break;
            // Also multiplies the rounded side, so diagonal 2 at two places gives 1.41 × 4 = 5.64.
            case 33:
            /*Периметр квадрата по данной диагонали*/
                SquareSearchPositiveResult = roundResult(roundResult(Sizes[0] / Math.sqrt(2.0), accuracy) * 4, accuracy);
                break;
            case 34:
            /*Сторона квадрата по данной диагонали*/
                SquareSearchPositiveResult = roundResult(Sizes[0] / Math.sqrt(2.0), accuracy);
                break;
            case 35:
            /*Площадь прямоугольника по данным его сторонам*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * Sizes[1], accuracy);
                break;
            case 36:
            /*Периметр прямоугольника по данным его сторонам*/
                SquareSearchPositiveResult = roundResult(2.0 * (Sizes[0] + Sizes[1]), accuracy);
                break;
            case 37:
            /*Диагональ прямоугольника по данным его сторонам*/
                SquareSearchPositiveResult = roundResult(Math.sqrt(Sizes[0] * Sizes[0] + Sizes[1] * Sizes[1]), accuracy);
                break;
            case 38:
            /*Площадь прямоугольника по диагонали и углу между диагоналями*/
                if (Sizes[1] < 180) {
                    // Half the squared diagonal times the sine of the angle between the diagonals.
                    // Diagonal 10 at 90 degrees gives 50.
                    SquareSearchPositiveResult = roundResult(0.5 * Sizes[0] * Sizes[0] * Math.sin(Math.toRadians(Sizes[1])), accuracy);
                }
                break;
            case 39:
            /*Площадь параллелограмма по его стороне и высоте*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * Sizes[1], accuracy);
                break;
            case 40:
            /*Площадь параллелограмма по двум сторонам и углу между ними*/
                if (Sizes[2] < 180) {
                    SquareSearchPositiveResult = roundResult(Sizes[0] * Sizes[1] * Math.sin(Math.toRadians(Sizes[2])), accuracy);
                }
                break;
            case 41:
            /*Периметр параллелограмма по двум сторонам и углу между ними*/
                if (Sizes[2] < 180) {
                    // The angle is only checked against 180 and takes no part in the perimeter 2(a
                    // + b).
                    SquareSearchPositiveResult = roundResult(2 * (Sizes[0] + Sizes[1]), accuracy);
                }
                break;
            case 42:
            /*Длина диагонали d1 параллелограмма*/
                if (Sizes[2] < 180) {
                    // d1 adds the cosine term and d2 in case 43 subtracts it, so for an acute
                    // angle d1 is the longer diagonal. Sides 3, 4 at 60 degrees give sqrt(37) ≈
                    // 6.08 here and sqrt(13) ≈ 3.61 in case 43.
                    SquareSearchPositiveResult = roundResult(Math.sqrt(Sizes[0] * Sizes[0] + Sizes[1]
                            * Sizes[1] + 2 * Sizes[0] * Sizes[1] * Math.cos(Math.toRadians(Sizes[2]))), accuracy);
                }
                break;
            case 43:
            /*Длина диагонали d2 параллелограмма*/
                if (Sizes[2] < 180) {
                    SquareSearchPositiveResult = roundResult(Math.sqrt(Sizes[0] * Sizes[0]
                            + Sizes[1] * Sizes[1] - 2 * Sizes[0] * Sizes[1] * Math.cos(Math.toRadians(Sizes[2]))), accuracy);
                }
                break;
            case 44:
            /*Площадь трапеции по основаниям и высоте*/
                SquareSearchPositiveResult = roundResult((Sizes[0] + Sizes[1]) * Sizes[2] / 2, accuracy);
                break;
            case 45:
            /*Площадь трапеции по средней линии и высоте*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * Sizes[1], accuracy);
                break;
            case 46:
                /*Площадь трапеции по четырём сторонам (основания a, c; боковые стороны b, d)*/
                double h = (Sizes[0] - Sizes[2]) * (Sizes[0] - Sizes[2]) + Sizes[1] * Sizes[1] - Sizes[3] * Sizes[3];
                // h holds the numerator of l, and l is the offset of leg Sizes[1] along the bases,
                // ((a - c)² + b² - d²) / (2(a - c)). The height is then sqrt(b² - l²). l is
                // computed before the bases are compared, so equal bases give an infinite or NaN l
                // that the next check leaves unused.
                double l = h / (2 * (Sizes[0] - Sizes[2]));
                // With equal bases the sides do not fix the height, so that input leaves 0.
                // Double.equals compares the boxed values.
                if (!Sizes[0].equals(Sizes[2])) {
                    if ((Sizes[1] * Sizes[1]) >= (l * l)) {
                        // Bases 10 and 4 with legs 5 and 5 give l = (36 + 25 - 25) / 12 = 3,
                        // height 4 and area 14 × 0.5 × 4 = 28.
                        SquareSearchPositiveResult = roundResult((Sizes[0] + Sizes[2]) * 0.5 * Math.sqrt(Sizes[1] * Sizes[1] - (l * l)), accuracy);
                    }
                }
                break;
            case 47:
            /*Периметр трапеции по четырём сторонам (основания a, c; боковые стороны b, d)*/
                h = (Sizes[0] - Sizes[2]) * (Sizes[0] - Sizes[2]) + Sizes[1] * Sizes[1] - Sizes[3] * Sizes[3];
                // h and l are the variables declared in case 46, whose scope is the whole switch
                // block. They are assigned again here because case 46's assignments do not run
                // when control enters at this label.
                l = h / (2 * (Sizes[0] - Sizes[2]));
                if (!Sizes[0].equals(Sizes[2])) {
                    // A positive height, that is b² above l², is required before the four sides
                    // are summed.
                    if ((Sizes[1] * Sizes[1]) > (l * l)) {
                        SquareSearchPositiveResult = roundResult(Sizes[0] + Sizes[1] + Sizes[2] + Sizes[3], accuracy);
                    }
                }
                break;
            case 48:
            /*Площадь четырёхугольника по диагоналям и углу между ними*/
                if (Sizes[2] < 180) {
                    SquareSearchPositiveResult = roundResult(0.5 * Sizes[0] * Sizes[1] * Math.sin(Math.toRadians(Sizes[2])), accuracy);
                }
                break;
            case 49:
            /* Площадь вписанного четырёхугольника по заданным сторонам (a, b, c, d)*/
                p = 0.5 * (Sizes[0] + Sizes[1] + Sizes[2] + Sizes[3]);
                // p is the variable declared in case 3, here reassigned to the semiperimeter of
                // four sides. Requiring p above every side means each side is shorter than the
                // other three together. The area follows Brahmagupta's formula for a cyclic
                // quadrilateral: sides 1, 1, 1, 1 give p = 2 and area 1.
                if ((p > Sizes[0]) && (p > Sizes[1]) && (p > Sizes[2]) && (p > Sizes[3])) {
                    SquareSearchPositiveResult = roundResult(Math.sqrt((p - Sizes[0]) * (p - Sizes[1]) * (p - Sizes[2]) * (p - Sizes[3])), accuracy);
                }
                break;
            case 50:
            /*Периметр четырёхугольника по заданным сторонам (a, b, c, d)*/
                p = 0.5 * (Sizes[0] + Sizes[1] + Sizes[2] + Sizes[3]);
                // Same side check as case 49, followed by the plain sum.
                if ((p > Sizes[0]) && (p > Sizes[1]) && (p > Sizes[2]) && (p > Sizes[3])) {
                    SquareSearchPositiveResult = roundResult(Sizes[0] + Sizes[1] + Sizes[2] + Sizes[3], accuracy);
                }
                break;
            case 51:
            /*Площадь правильного n-угольника по стороне a*/
                if (Sizes[0] == roundResult(Sizes[0], 0) && Sizes[0] >= 3) {
                    // Sizes[0] is the number of sides n and must be whole and at least 3.
                    // Comparing it with itself rounded to zero places rejects fractions such as
                    // 4.5. The area is n a² / (4 tan(180°/n)): n = 4 and a = 2 give 16 / 4 = 4.
                    SquareSearchPositiveResult = roundResult((Sizes[0] * Sizes[1] * Sizes[1]) / (4 * Math.tan(Math.toRadians((180.0 / Sizes[0])))), accuracy);
                }
                break;
            case 52:
            /*Угол правильного n-угольника*/
                if (Sizes[0] == roundResult(Sizes[0], 0) && Sizes[0] >= 3) {
                    // Interior angle (n - 2) × 180 / n, 120 for n = 6.
                    SquareSearchPositiveResult = roundResult(((Sizes[0] - 2) * 180.0) / Sizes[0], accuracy);
                }
                break;
            // From here on the circle and solid formulas use the pi argument, not Math.PI, so
            // their precision follows the value the caller passes.
            case 53:
            /*Площадь круга*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * pi * Sizes[0], accuracy);
                break;
            case 54:
            /*Длина окружности*/
                SquareSearchPositiveResult = roundResult(2.0 * pi * Sizes[0], accuracy);
                break;
            // The sector takes the angle Sizes[1], in degrees, as a fraction of 360 of the full
            // circle. r = 2 at 90 degrees gives πr²/4 = pi.
            case 55:
            /*Площадь сектора*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * pi * Sizes[0] * Sizes[1] / 360, accuracy);
                break;
            case 56:
            /*Длина дуги*/
                SquareSearchPositiveResult = roundResult(2 * pi * Sizes[0] * Sizes[1] / 360, accuracy);
                break;
            case 57:
            /*Площадь сегмента круга*/
                if (Sizes[1] <= 360) {
                    // The linear term builds radians from the pi argument, while the sine uses
                    // Math.toRadians. r = 1 at 180 degrees gives 0.5 × (pi - 0), about 1.5708.
                    SquareSearchPositiveResult = roundResult(0.5 * Sizes[0] * Sizes[0] * ((pi * Sizes[1] / 180.0) - Math.sin(Math.toRadians(Sizes[1]))), accuracy);
                }
                break;
            case 58:
            /*Площадь кольца*/
                if (Sizes[0] > Sizes[1]) {
                    // The outer radius Sizes[0] must exceed the inner Sizes[1]. R = 2 and r = 1
                    // give 3·pi.
                    SquareSearchPositiveResult = roundResult(pi * (Sizes[0] * Sizes[0] - Sizes[1] * Sizes[1]), accuracy);
                }
                break;
            case 59:
            /*Площадь кольцевого сектора*/
                if (Sizes[0] > Sizes[1] && Sizes[2] <= 360) {
                    // The annulus area is scaled by the angle over 360, with both the radius order
                    // and an angle of at most 360 required.
                    SquareSearchPositiveResult = roundResult(pi * (Sizes[0] * Sizes[0] - Sizes[1] * Sizes[1]) * Sizes[2] / 360, accuracy);
                }
                break;
            case 60:
            /*Площадь эллипса*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * pi * Sizes[1], accuracy);
                break;
            // Ramanujan's approximation π(3(a + b) - sqrt((3a + b)(a + 3b))). For a = b = 1 it
            // gives π(6 - 4) = 2π, the exact circumference of the unit circle.
            case 61:
            /*Примерная длина периметра эллипса */
                SquareSearchPositiveResult = roundResult(pi * ((3.0 * (Sizes[0] + Sizes[1])) - Math.sqrt((3.0 * Sizes[0] + Sizes[1]) * (Sizes[0] + 3.0 * Sizes[1]))), accuracy);
                break;
            case 62:
            /*Площадь поверхности шара*/
                SquareSearchPositiveResult = roundResult(4.0 * pi * Sizes[0] * Sizes[0], accuracy);
                break;
            case 63:
            /*Объём шара*/
                SquareSearchPositiveResult = roundResult(4.0 * pi * Sizes[0] * Sizes[0] * Sizes[0] / 3.0, accuracy);
                break;
            case 64:
            /*Площадь поверхности куба по его ребру*/
                SquareSearchPositiveResult = roundResult(6.0 * Sizes[0] * Sizes[0], accuracy);
                break;
            case 65:
            /*Объём куба по его ребру*/
                SquareSearchPositiveResult = roundResult((Sizes[0] * Sizes[0] * Sizes[0]), accuracy);
                break;
            case 66:
            /*Площадь поверхности прямоугольного параллелепипеда по трем его сторонам*/
                SquareSearchPositiveResult = roundResult(2.0 * (Sizes[0] * Sizes[1] + Sizes[1] * Sizes[2] + Sizes[0] * Sizes[2]), accuracy);
                break;
            case 67:
            /*Объём прямоугольного параллелепипеда по трем его сторонам*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * Sizes[1] * Sizes[2], accuracy);
                break;
            // 2πr(h + r) with Sizes[1] as r: h = 1 and r = 1 give 4·pi.
            case 68:
            /*площадь поверхности цилиндра по известным r, h*/
                SquareSearchPositiveResult = roundResult(pi * 2 * Sizes[1] * (Sizes[0] + Sizes[1]), accuracy);
                break;
            case 69:
            /*объем цилиндра по r, h*/
                SquareSearchPositiveResult = roundResult(Sizes[1] * pi * Sizes[1] * Sizes[0], accuracy);
                break;
            case 70:
            /*площадь боковой поверхности цилиндра по r, h*/
                SquareSearchPositiveResult = roundResult(pi * 2 * Sizes[0] * Sizes[1], accuracy);
                break;
            // Full cone surface πr(r + s) with slant s = sqrt(r² + h²), in the same h, r order. h
            // = 4 and r = 3 give 3·pi·(3 + 5) = 24·pi.
            case 71:
            /*Полная поверхность конуса по h,r*/
                SquareSearchPositiveResult = roundResult(Sizes[1] * pi * (Sizes[1] + Math.sqrt(Sizes[1] * Sizes[1] + Sizes[0] * Sizes[0])), accuracy);
                break;
            case 72:
            /*объем конуса по h,r*/
                SquareSearchPositiveResult = roundResult(Sizes[1] * pi * Sizes[1] * Sizes[0] / 3, accuracy);
                break;
            case 73:
            /*Полная поверхность конуса по образующей (l) и радиусу (r)*/
                if (Sizes[0] > Sizes[1]) {
                    // The slant Sizes[0] must exceed the radius Sizes[1] for a cone to exist. l =
                    // 5 and r = 3 give 24·pi, matching case 71 for h = 4.
                    SquareSearchPositiveResult = roundResult(Sizes[1] * pi * (Sizes[1] + Sizes[0]), accuracy);
                }
                break;
            case 74:
            /*Объём конуса по образующей (l) и радиусу (r)*/
                if (Sizes[0] > Sizes[1]) {
                    // The height is recovered as sqrt(l² - r²): l = 5 and r = 3 give height 4 and
                    // volume 9·pi·4 / 3 = 12·pi.
                    SquareSearchPositiveResult = roundResult(Sizes[1] * pi * Sizes[1] * Math.sqrt(Sizes[0] * Sizes[0] - Sizes[1] * Sizes[1]) / 3, accuracy);
                }
                break;
            case 75:
            /*площадь боковой поверхности конуса по r, h*/
                SquareSearchPositiveResult = roundResult(Sizes[1] * pi * Math.sqrt(Sizes[1] * Sizes[1] + Sizes[0] * Sizes[0]), accuracy);
                break;
            case 76:
            /*Площадь боковой поверхности конуса по r, l*/
                if (Sizes[0] > Sizes[1]) {
                    SquareSearchPositiveResult = roundResult(Sizes[1] * pi * Sizes[0], accuracy);
                }
                break;
            // Full frustum surface π(r1² + (r1 + r2)·s + r2²) with height Sizes[0], radii Sizes[1]
            // and Sizes[2], and slant s = sqrt(h² + (r1 - r2)²). h = 4, r1 = 5, r2 = 2 give s = 5
            // and 64·pi.
            case 77:
            /*Площадь поверхности усеченного конуса по двум радиусам и высоте*/
                SquareSearchPositiveResult = roundResult(pi * (Sizes[1] * Sizes[1] + (Sizes[1] + Sizes[2])
                        * Math.sqrt(Sizes[0] * Sizes[0] + (Sizes[1] - Sizes[2]) * (Sizes[1] - Sizes[2]))
                        + Sizes[2] * Sizes[2]), accuracy);
                break;
            case 78:
            /*Объём усеченного конуса по двум радиусам и высоте*/
                SquareSearchPositiveResult = roundResult(Sizes[0] * pi * (Sizes[1] * Sizes[1] + Sizes[1] * Sizes[2] + Sizes[2] * Sizes[2]) / 3, accuracy);
                break;
            case 79:
            /*Площадь поверхности усеченного конуса по двум радиусам и образующей (l)*/
                if ((Sizes[0] * Sizes[0]) > ((Sizes[1] - Sizes[2]) * (Sizes[1] - Sizes[2]))) {
                    // The slant must be longer than the radius difference so that a positive
                    // height exists. The formula is case 77's with the given slant.
                    SquareSearchPositiveResult = roundResult(pi * (Sizes[1] * Sizes[1] + (Sizes[1] + Sizes[2]) * Sizes[0] + Sizes[2] * Sizes[2]), accuracy);
                }
                break;
            case 80:
            /*Объём усечённого конуса по двум радиусам и образующей (l)*/
                if ((Sizes[0] * Sizes[0]) > ((Sizes[1] - Sizes[2]) * (Sizes[1] - Sizes[2]))) {
                    // The height sqrt(l² - (r1 - r2)²) stands in for h in the frustum volume. l =
                    // 5, r1 = 5, r2 = 2 give height 4 and 4·pi·(25 + 10 + 4) / 3 = 52·pi.
                    SquareSearchPositiveResult = roundResult(Math.sqrt(Sizes[0] * Sizes[0] - (Sizes[1]
                            - Sizes[2]) * (Sizes[1] - Sizes[2])) * pi * (Sizes[1] * Sizes[1] + Sizes[1]
                            * Sizes[2] + Sizes[2] * Sizes[2]) / 3, accuracy);
                }
                break;
            case 81:
            /*Площадь боковой поверхности усеченного конуса по двум радиусам и высоте*/
                SquareSearchPositiveResult = roundResult((Sizes[1] + Sizes[2]) * pi * Math.sqrt(Sizes[0] * Sizes[0]
                        + (Sizes[1] - Sizes[2]) * (Sizes[1] - Sizes[2])), accuracy);
                break;
            case 82:
            /*Площадь боковой поверхности усеченного конуса по двум радиусам и образующей (l)*/
                if ((Sizes[0] * Sizes[0]) > ((Sizes[1] - Sizes[2]) * (Sizes[1] - Sizes[2]))) {
                    SquareSearchPositiveResult = roundResult((Sizes[1] + Sizes[2]) * pi * Sizes[0], accuracy);
                }
                break;
            case 83:
            /*Площадь полной поверхности правильной n-угольной призмы по стороне основания (a) и высоте (h)*/
                if (Sizes[0] == roundResult(Sizes[0], 0) && Sizes[0] >= 3) {
                    // Two base polygons of area n a² / (4 tan(180°/n)) plus n side faces of a × h.
                    // n = 4, a = 2, h = 3 give 2 × 4 + 24 = 32.
                    SquareSearchPositiveResult = roundResult(2 * Sizes[0] * Sizes[1] * Sizes[1]
                            / (4 * Math.tan(Math.toRadians((180.0 / Sizes[0]))))
                            + Sizes[0] * Sizes[1] * Sizes[2], accuracy);
                }
                break;
            case 84:
                /*Объём правильной n-угольной призмы по стороне основания (a) и высоте (h)*/
                if (Sizes[0] == roundResult(Sizes[0], 0) && Sizes[0] >= 3) {
                    SquareSearchPositiveResult = roundResult((Sizes[0] * Sizes[1] * Sizes[1]
                            / (4 * Math.tan(Math.toRadians((180.0 / Sizes[0]))))) * Sizes[2], accuracy);
                }
                break;
            case 85:
                /*Площадь полной поверхности правильной n-угольной пирамиды по стороне основания (a) и высоте (h)*/
                /*hr - радиус вписанной в основание окружности
                 * */
                if (Sizes[0] == roundResult(Sizes[0], 0) && Sizes[0] >= 3) {
                    // The apothem of each side face is sqrt(h² + hr²), and the lateral area is
                    // half of n·a times it. Base and lateral parts are rounded separately before
                    // adding. n = 4, a = 6, h = 4 give hr = 3, apothem 5, base 36, lateral 60 and
                    // total 96.
                    double hr = Sizes[1] * 0.5 / Math.tan(Math.toRadians((180.0 / Sizes[0])));
                    SquareSearchPositiveResult = roundResult(roundResult((Sizes[0] * Sizes[1] * Sizes[1]
                            / (4 * Math.tan(Math.toRadians((180.0 / Sizes[0]))))), accuracy)
                            + roundResult(0.5 * Sizes[0] * Sizes[1]
                            * Math.sqrt(Sizes[2] * Sizes[2] + hr * hr), accuracy), accuracy);
                }
                break;
            case 86:
                /*Объём правильной n-угольной пирамиды по стороне основания (a) и высоте (h)*/
                if (Sizes[0] == roundResult(Sizes[0], 0) && Sizes[0] >= 3) {
                    // The base area is rounded before it is multiplied by the height and divided
                    // by 3: n = 4, a = 6, h = 4 give 36 × 4 / 3 = 48.
                    SquareSearchPositiveResult = roundResult(Sizes[2]
                            * roundResult((Sizes[0] * Sizes[1] * Sizes[1]
                            / (4 * Math.tan(Math.toRadians((180.0 / Sizes[0]))))), accuracy) / 3, accuracy);
                }
                break;
            case 87:
                /*Объём пирамиды по площади основания (S), высоте (h)*/
                if (Sizes[0] == roundResult(Sizes[0], 0) && Sizes[0] >= 3) {
                    // The volume uses only Sizes[1] and Sizes[2]. Sizes[0] still has to pass the n
                    // check, so n = 2 leaves 0 whatever the area.
                    SquareSearchPositiveResult = roundResult(Sizes[1] * Sizes[2] / 3, accuracy);
                }
                break;
            case 88:
                /*Площадь боковой поверхности правильной пирамиды по стороне основания (a) и высоте (h)*/
                if (Sizes[0] == roundResult(Sizes[0], 0) && Sizes[0] >= 3) {
                    // lb is computed like hr in case 85, so the result equals that case's lateral
                    // term without the base: 60 for n = 4, a = 6, h = 4.
                    double lb = Sizes[1] * 0.5 / Math.tan(Math.toRadians((180.0 / Sizes[0])));
                    SquareSearchPositiveResult = roundResult(0.5 * Sizes[0] * Sizes[1]
                            * Math.sqrt(Sizes[2] * Sizes[2] + lb * lb), accuracy);
                }
                break;
            case 89:
                /*Объём усеченной правильной n-угольной пирамиды по стороне одного основания (a), стороне другого основания (b), высоте (h)*/
                if (Sizes[0] == roundResult(Sizes[0], 0) && Sizes[0] >= 3) {
                    double S1 = Sizes[0] * Sizes[1] * Sizes[1] / (4 * Math.tan(Math.toRadians((180.0 / Sizes[0]))));
                    double S2 = Sizes[0] * Sizes[2] * Sizes[2] / (4 * Math.tan(Math.toRadians((180.0 / Sizes[0]))));
                    // S1 and S2 are the base areas for sides Sizes[1] and Sizes[2], and the volume
                    // is h(S1 + S2 + sqrt(S1·S2)) / 3. n = 4, a = 4, b = 2, h = 3 give S1 = 16, S2
                    // = 4 and a volume of 28.
                    SquareSearchPositiveResult = roundResult(Sizes[3] * (Math.sqrt(S1 * S2) + S1 + S2) / 3, accuracy);
                }
                break;
            case 90:
                /*Объём усеченной пирамиды по площадям оснований (S1, S2) и высоте (h)*/
                if (Sizes[0] == roundResult(Sizes[0], 0) && Sizes[0] >= 3) {
                    // Same frustum formula with the base areas given directly. The n in Sizes[0]
                    // is checked but not used.
                    SquareSearchPositiveResult = roundResult(Sizes[3] * (Sizes[1] + Math.sqrt(Sizes[1] * Sizes[2]) + Sizes[2]) / 3, accuracy);
                }
                break;
            // Octahedron surface 2√3·a² here and volume √2·a³ / 3 in case 92. a = 1 gives about
            // 3.4641 and 0.4714.
            case 91:
                /*Площадь поверхности правильного октаэдра по ребру (a) */
                SquareSearchPositiveResult = roundResult(2 * Sizes[0] * Sizes[0] * Math.sqrt(3.0), accuracy);
                break;
            case 92:
                /*Объём правильного октаэдра по ребру (a) */
                SquareSearchPositiveResult = roundResult((Math.sqrt(2.0) * Sizes[0] * Sizes[0] * Sizes[0])
                        / 3.0, accuracy);
                break;
        }
        // The primitive is autoboxed to Double on return, so the result is never null.
        return SquareSearchPositiveResult;
    }

}
