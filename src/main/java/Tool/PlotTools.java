package Tool;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PlotTools {

	//the value rounded half up to digits decimals
	public static double DecimalHU(double value, int digits){
		// valueOf goes through the shortest decimal string, so 2.675 at 2 digits gives 2.68; NaN
		// or infinity throws.
		return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
	}
}
