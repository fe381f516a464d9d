/*
 * Maps a weekday number from 1 to 7 to the matching week_N string resource id; for example, 3
 * gives R.string.week_3.
 */
package app.rule;

import com.mirotra.np.R;

import java.util.function.IntUnaryOperator;

public final class WeekdayNameOperator implements IntUnaryOperator {
    public final int applyAsInt(int i) {
        switch (i) {
            case 1:
                i = R.string.week_1;
                break;
            case 2:
                i = R.string.week_2;
                break;
            case 3:
                i = R.string.week_3;
                break;
            case 4:
                i = R.string.week_4;
                break;
            case 5:
                i = R.string.week_5;
                break;
            case 6:
                i = R.string.week_6;
                break;
            case 7:
                i = R.string.week_7;
                break;
            default:
                // Any number outside 1 to 7, including 0 and negatives, yields 0, which Android
                // uses as the null resource id, so a string lookup with it would fail.
                i = 0;
                break;
        }
        return i;
    }
}
