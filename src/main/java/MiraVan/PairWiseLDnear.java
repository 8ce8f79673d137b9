/*
 * Reads a genotype table and, for each SNP, estimates linkage disequilibrium with the next 20
 * SNPs, writing one tab-separated line per SNP. Each pair is reduced to a 3x3 genotype count
 * table, frequencies are estimated by LDTools.pairwiseEM, and r2 and |D'| are derived from them.
 * Output rows hold the SNP name, then 20 r2 values, then 20 |D'| values.
 */
package MiraVan;

import Tool.FileTools;
import Tool.GenoTools;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class PairWiseLDnear {

	public static void main(String[] args) {
		int NearSNP=20;
		double[] af=new double[2];
		String[] genotype={"1 1", "1 2", "2 1", "2 2", "0 0", "0 1", "1 0", "0 2", "2 0"};
		// Paired entry by entry with genotype: homozygotes map to 0 and 2, either heterozygote
		// order to 1, and any string containing 0 to -1 (missing).
		byte[] genotypeNum={0,1,1,2,-1,-1,-1,-1,-1};
		
		String inputfile="test_serial_1";
		String inputfileList="";
		
		String[] SNPlist;
		String outfileSum="";
		String out="";
		String out2="";
		
		boolean list=false;
		
		for(int i=0; i<args.length; i++){
			if(args[i].equals("-file")){
				inputfile=args[i+1];
			}
			if(args[i].equals("-SNPlist")){
				list=true;
			}

		}
		
		outfileSum=outfileSum+inputfile+"_nearLDdata.txt";
		inputfileList=inputfile+".info";
		inputfile=inputfile+".txt";
		
		BufferedWriter[] bw={null,null};
		
		try {
			
			bw[1]=new BufferedWriter(new FileWriter(outfileSum));
			
			byte GenoArray[][]=GenoTools.GenotypeConvert(inputfile,genotype,genotypeNum);
			// GenoArray is indexed [sample][SNP].
			int numSNP=GenoArray[0].length;
			int numSample=GenoArray.length;
			
			//set SNPlist
			SNPlist=new String[numSNP];
			if(list){
				String[][] tmp;
				tmp=FileTools.readDatFileIOStringTABString(inputfileList);
				for(int i=0; i<numSNP; i++){
					// Takes the first column of row i of the .info file, so that file needs at
					// least numSNP rows in SNP order.
					SNPlist[i]=tmp[i][0];
				}
				
			}else{
				for(int i=0; i<numSNP; i++){
					SNPlist[i]="SNP"+(i+1);
				}
			}
			//out file begin
			out="";
			FileTools.out3File(bw[1],out);
			
			
			//data
			byte[] SNP1=new byte[numSample];
			byte[] SNP2=new byte[numSample];
			// Slot d holds r2 and |D'| for the pair (i, i+d+1); slots are overwritten for each new
			// i.
			double LDNear[][]=new double[NearSNP][2];
			
			double hf[];
			int geno[][]=new int[3][3];
			
			for(int i=0; i<numSNP-1; i++){
				
				// For example, i=5 visits j=6..25, filling slots 0..19.
				for(int j=(i+1); j<(i+NearSNP+1); j++){
					//set 2 SNPs; positions beyond the last SNP are filled as missing
					for(int k=0; k<numSample; k++){
						SNP1[k]=GenoArray[k][i];
						if(j<numSNP){
							SNP2[k]=GenoArray[k][j];	
						}else{
							SNP2[k]=-1;
						}
					}
					geno=LDTools.make3x3table(SNP1, SNP2);
					hf=LDTools.pairwiseEM(geno);
					af[0]=hf[0]+hf[1];
					af[1]=hf[0]+hf[2];
					double r2=LDTools.Rsq(hf);
					LDTools.D(hf);
					double Dprime=LDTools.Dprime(hf);
					
					//set
					LDNear[j-i-1][0]=r2;
					LDNear[j-i-1][1]=Math.abs(Dprime);
				}

				//OutSum
				out=SNPlist[i]+"\t";
				out2="";
				for(int j=0; j<NearSNP; j++){
					out=out+LDNear[j][0]+"\t";
					out2=out2+LDNear[j][1]+"\t";
				}
				out=out+out2+"\n";
				FileTools.out3File(bw[1],out);
			}
			// The last SNP has no later partner, so only its name is written.
			out=SNPlist[numSNP-1]+"\n";
			FileTools.out3File(bw[1],out);
			bw[1].close();
			
		} catch (Exception e) {
			System.out.println("Error");
			System.out.println(e);
			System.exit(1);
		}
	}
}
