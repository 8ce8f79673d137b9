package Tool;

import org.apache.commons.math.MathException;
import org.apache.commons.math.distribution.ChiSquaredDistributionImpl;

public class StatTools {

	//table: rows of P and its chi-square of 1 df, P going down. Beyond its first row, where 1-P has lost
	//the digits, chi is linear in log10(P) between two rows, and past the last row on the last segment.
	public static double TranslatePtoChiDf1(double P, double[][] table, ChiSquaredDistributionImpl chidf1) throws MathException{
		if(P>=table[0][0]){
			return chidf1.inverseCumulativeProbability(1-P);
		}
		int i=1;
		// Stops at the first row with P at or below the input, capped at the last row, so at least
		// two rows are needed.
		while(i<table.length-1 && table[i][0]>P){
			i++;
		}
		// P must be above 0 for log10.
		double x0=Math.log10(table[i-1][0]);
		double x1=Math.log10(table[i][0]);
		return table[i-1][1]+(Math.log10(P)-x0)*(table[i][1]-table[i-1][1])/(x1-x0);
	}

	public static double TranslateChitoP(double chi, int df, double[][] table, ChiSquaredDistributionImpl chidf) throws MathException{
		// Only this branch uses df; above the first row's chi the table is read as 1 df.
		if(chi<=table[0][1]){
			return 1-chidf.cumulativeProbability(chi);
		}
		int i=1;
		while(i<table.length-1 && table[i][1]<chi){
			i++;
		}
		double x0=Math.log10(table[i-1][0]);
		double x1=Math.log10(table[i][0]);
		// Inverts the interpolation of TranslatePtoChiDf1 on the same segment, so the two
		// round-trip.
		return Math.pow(10, x0+(chi-table[i-1][1])*(x1-x0)/(table[i][1]-table[i-1][1]));
	}
}
