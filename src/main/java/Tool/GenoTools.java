/*
 * Turns a tab-separated genotype file into a byte matrix, one row per line, through the parallel
 * genotype and genotypeNum arrays.
 */
package Tool;

import java.io.IOException;

public class GenoTools {

	//byte[sample][SNP]: each field becomes the genotypeNum of the equal genotype, else missing (-1)
	public static byte[][] GenotypeConvert(String file, String[] genotype, byte[] genotypeNum) throws IOException{
		String[][] tmp=FileTools.readDatFileIOStringTABString(file);
		byte[][] GenoArray=new byte[tmp.length][];
		for(int i=0; i<tmp.length; i++){
			GenoArray[i]=new byte[tmp[i].length];
			for(int j=0; j<tmp[i].length; j++){
				GenoArray[i][j]=-1;
				// No break, so with duplicate genotype strings the last match wins.
				for(int k=0; k<genotype.length; k++){
					if(tmp[i][j].equals(genotype[k])){
						GenoArray[i][j]=genotypeNum[k];
					}
				}
			}
		}
		return GenoArray;
	}
}
