/*
 * Runs MetaAnalysisGC on an example prefix and checks the logged counts and lambda, the corrected
 * rows, then the P-to-chi table round trip at a very small P.
 */
package Velvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.math.distribution.ChiSquaredDistributionImpl;
import org.junit.Test;

import Tool.FileTools;
import Tool.StatTools;

public class MetaAnalysisGCTest {

	@Test
	public void correctsSEAndPByLambda() throws Exception{
		MetaAnalysisGC.main(new String[]{"-prefix", "Ex_Meta_CaCo"});
		String log=new String(Files.readAllBytes(Paths.get("Ex_Meta_CaCo_GCed_log.txt")));
		// Six SNPs read, of which five are counted as avSNP.
		assertTrue(log.contains("No.SNP:\t6\nNo.avSNP:\t5\n"));
		//the median P 0.3173105 has chi 1, so lambda is 1/0.4549364
		double lambda=Double.parseDouble(log.split(":lambda_GC:\t")[1].trim());
		assertEquals(2.198109, lambda, 1e-6);
		List<String> lines=Files.readAllLines(Paths.get("Ex_Meta_CaCo_GCed.txt"));
		assertEquals(6, lines.size());
		String[] median=lines.get(1).split("\t");
		// The SE is scaled by the square root of lambda, about 1.4826, so 0.082 becomes about
		// 0.1216.
		assertEquals(0.082*Math.sqrt(lambda), Double.parseDouble(median[5]), 1e-7);
		assertEquals(0.5, Double.parseDouble(median[6]), 1e-8);
		// The third line must hold seven -99 fields.
		assertEquals("-99\t-99\t-99\t-99\t-99\t-99\t-99", lines.get(2));
	}

	@Test
	public void tableTranslatesPBelow1e8() throws Exception{
		double[][] table=FileTools.readDatFileIOStringTAB("P_Chi_CorresTable_high.txt");
		ChiSquaredDistributionImpl chidf1=new ChiSquaredDistributionImpl(1);
		// If 5e-15 is below the table's first P, this chi comes from interpolating in log10(P),
		// not from the distribution.
		double chi=StatTools.TranslatePtoChiDf1(5e-15, table, chidf1);
		//61.2605 from erfc, outside this code
		assertEquals(61.2605, chi, 0.002);
		// Translating back must give 5e-15 again within 1e-20.
		assertEquals(5e-15, StatTools.TranslateChitoP(chi, 1, table, chidf1), 1e-20);
	}
}
