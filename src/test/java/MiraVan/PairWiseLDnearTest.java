package MiraVan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class PairWiseLDnearTest {

	@Test
	public void writesR2AndDprimeWithTheNext20() throws Exception{
		// Reads the test_serial_1 inputs and writes its result in the working directory.
		PairWiseLDnear.main(new String[]{"-file", "test_serial_1", "-SNPlist"});
		List<String> lines=Files.readAllLines(Paths.get("test_serial_1_nearLDdata.txt"));
		assertEquals(4, lines.size());
		String[] first=lines.get(0).split("\t");
		// The name, then 20 r² values and 20 D' values.
		assertEquals(41, first.length);
		assertEquals("rs101", first[0]);
		//SNP2 is SNP1 again (D>0), SNP3 is SNP1 with its alleles swapped (D<0)
		assertEquals(1.0, Double.parseDouble(first[1]), 1e-9);
		assertEquals(1.0, Double.parseDouble(first[2]), 1e-9);
		assertEquals(1.0, Double.parseDouble(first[21]), 1e-9);
		// Both D' are expected as 1, whether D is positive or negative.
		assertEquals(1.0, Double.parseDouble(first[22]), 1e-9);
		//the fourth slot is past the last SNP
		assertEquals("NaN", first[4]);
		// rs104 has no later SNP, so its line holds only the name.
		assertEquals("rs104", lines.get(3));
	}

	@Test
	public void EMphasesDoubleHeterozygotes(){
		//one 11/11 sample and one double heterozygote: 11/22 is the more likely phase
		int[][] geno={{1,0,0},{0,1,0},{0,0,0}};
		// n11=2, dh=1, n2=4; the first round gives {0.625,0.125,0.125,0.125}, and the cis share
		// then rises to the whole double heterozygote.
		assertArrayEquals(new double[]{0.75,0,0,0.25}, LDTools.pairwiseEM(geno), 1e-6);
	}
}
