package app.core;

import com.valvatec.xspace.lib.core.ui.view.pattern.GraphicPsdView;

import java.util.List;

/**
 * Turns an entered secret into the string that the lock-password store keeps: the digits of a PIN
 * in order, or, for a pattern, the index (row * 3 + column, 0..8) of each cell in drawing order.
 */
public class PasswordStringUtils {

    public static String vuVvVuvvvuvuv(List<Integer> digits) {
        StringBuilder sb = new StringBuilder();
        if (digits != null) {
            for (Integer digit : digits) {
                sb.append(digit);
            }
        }
        return sb.toString();
    }

    public static String vVVVVvVvuVvvV(List<GraphicPsdView.Cell> pattern) {
        StringBuilder sb = new StringBuilder();
        if (pattern != null) {
            for (GraphicPsdView.Cell cell : pattern) {
                sb.append(cell.getRow() * GraphicPsdView.GRID_SIZE + cell.getColumn());
            }
        }
        return sb.toString();
    }
}
