package MiraVan;

public class LDTools {

	//samples counted by their codes (copies of allele 2) at SNP1 and SNP2; missing at either is left out
	public static int[][] make3x3table(byte[] SNP1, byte[] SNP2){
		int[][] geno=new int[3][3];
		for(int k=0; k<SNP1.length; k++){
			if(SNP1[k]!=-1 && SNP2[k]!=-1){
				// Codes must be 0, 1 or 2; any other value but -1 throws, and SNP2 must be at
				// least as long as SNP1.
				geno[SNP1[k]][SNP2[k]]++;
			}
		}
		return geno;
	}

	//haplotype frequencies {11, 12, 21, 22} by EM; the phase of the double heterozygotes geno[1][1] is unknown
	public static double[] pairwiseEM(int[][] geno){
		double n11=2*geno[0][0]+geno[0][1]+geno[1][0];
		double n12=2*geno[0][2]+geno[0][1]+geno[1][2];
		double n21=2*geno[2][0]+geno[1][0]+geno[2][1];
		double n22=2*geno[2][2]+geno[2][1]+geno[1][2];
		double dh=geno[1][1];
		// Twice the counted samples, since each double heterozygote adds two haplotypes; with no
		// samples every frequency is NaN.
		double n2=n11+n12+n21+n22+2*dh;
		double[] hf={0.25,0.25,0.25,0.25};
		for(int it=0; it<1000; it++){
			//expected number of double heterozygotes with haplotypes 11 and 22
			double cis=0;
			if(dh>0){
				// From the uniform start this is dh/2.
				cis=dh*hf[0]*hf[3]/(hf[0]*hf[3]+hf[1]*hf[2]);
			}
			double[] next={(n11+cis)/n2, (n12+dh-cis)/n2, (n21+dh-cis)/n2, (n22+cis)/n2};
			double diff=0;
			for(int h=0; h<4; h++){
				diff=diff+Math.abs(next[h]-hf[h]);
			}
			hf=next;
			// Stops once the summed change is below 1e-12, or else after 1000 rounds.
			if(diff<1e-12){
				break;
			}
		}
		return hf;
	}

	public static double D(double[] hf){
		return hf[0]*hf[3]-hf[1]*hf[2];
	}

	public static double Rsq(double[] hf){
		double pA=hf[0]+hf[1];
		double pB=hf[0]+hf[2];
		// NaN or infinite when either SNP is monomorphic (pA or pB at 0 or 1).
		return D(hf)*D(hf)/(pA*(1-pA)*pB*(1-pB));
	}

	public static double Dprime(double[] hf){
		double pA=hf[0]+hf[1];
		double pB=hf[0]+hf[2];
		double Dmax;
		// D of exactly 0 takes the else branch and returns 0/Dmax.
		if(D(hf)>0){
			Dmax=Math.min(pA*(1-pB), (1-pA)*pB);
		}else{
			Dmax=Math.min(pA*pB, (1-pA)*(1-pB));
		}
		return D(hf)/Dmax;
	}
}
