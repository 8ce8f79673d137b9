package Tool;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class Tools {

	public static String GetTime(){
		// Uses the JVM's default time zone.
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
	}

	//the mean of the two middle values for an even count
	public static double Median(double[] data){
		// Sorts a copy, so the caller's order is kept; an empty array throws. {3,1,4,2} gives 2.5.
		double[] sorted=data.clone();
		Arrays.sort(sorted);
		int n=sorted.length;
		if(n%2==1){
			return sorted[n/2];
		}
		return (sorted[n/2-1]+sorted[n/2])/2;
	}
}
