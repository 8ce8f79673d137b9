/*
 * Rescales association results read from <prefix>.txt by a genomic-control factor. Rows whose
 * column 6, a P value, equals -99 are treated as missing; the median of the remaining P values
 * gives lambda, which is logged with the SNP counts. Each available row is rewritten with column 5
 * multiplied by sqrt(lambda) and its P value deflated through a 1-df chi-square, while missing
 * rows become seven -99 fields.
 */
package Velvilor;

import Tool.FileTools;
import Tool.PlotTools;
import Tool.StatTools;
import Tool.Tools;

import java.io.BufferedWriter;
import java.io.FileWriter;

import org.apache.commons.math.distribution.ChiSquaredDistributionImpl;

public class MetaAnalysisGC {
	
	public static void main(String[] args){
		
		//Preset Options
		String inputfile="Ex_Meta_CaCo";
		String outfileGC="";
		String outfileLog="";
		String out="";
		String CorresFile="P_Chi_CorresTable_high.txt";
		
		int counter=0;
		//tolerance for detecting the missing value -99
		double tolerance=Math.pow(10, -10);
		
		//Set Options
		for(int i=0; i<args.length; i++){
			if(args[i].equals("-prefix")){
				inputfile=args[i+1];
			}
		}
		
		//Name OutFiles
		outfileGC=inputfile+"_GCed.txt";
		outfileLog=inputfile+"_GCed_log.txt";
		inputfile=inputfile+".txt";
		BufferedWriter[] bw={null,null};
		
		try {
			bw[0]=new BufferedWriter(new FileWriter(outfileGC));
			bw[1]=new BufferedWriter(new FileWriter(outfileLog));
			
			double CorresTableChi[][]=FileTools.readDatFileIOStringTAB(CorresFile);
			ChiSquaredDistributionImpl chidf1=new ChiSquaredDistributionImpl(1);
			
			//First out
			out="Log for "+"MetaAnalysisBeta.java\n\n";
			out=out+"Input File:\t"+inputfile+"\n\n";
			out=out+"Calculation started at:\t"+Tools.GetTime()+"\n\n";
			
			FileTools.out3File(bw[1], out);
			
			//Read Data
			double[][] data=FileTools.readDatFileIOStringTAB(inputfile);
			int numSNP=data.length;
			int numSNPav=0;
			for(int i=0; i<numSNP; i++){
				if(data[i][6]<=-99+tolerance && data[i][6]>=-99-tolerance){
					continue;
				}else{
					numSNPav++;
				}
			}
			double P[]=new double[numSNPav];
			for(int i=0; i<numSNP; i++){
				if(data[i][6]<=-99+tolerance && data[i][6]>=-99-tolerance){
					continue;
				}else{
					P[counter]=data[i][6];
					counter++;
				}
			}
			// Lambda is the chi-square quantile at 1 minus the median P, divided by the chi-square
			// median; a median P of 0.5 gives exactly 1, and smaller medians give lambda above 1.
			double lambda=chidf1.inverseCumulativeProbability(1-Tools.Median(P))/chidf1.inverseCumulativeProbability(0.5);
			out="No.SNP:\t"+numSNP+"\n"+"No.avSNP:\t"+numSNPav+"\n"+":lambda_GC:\t"+lambda+"\n\n";
			FileTools.out3File(bw[1], out);
			
			for(int i=0; i<numSNP; i++){
				if(data[i][6]<=-99+tolerance && data[i][6]>=-99-tolerance){
					// Missing rows are still written, so output lines stay aligned with input
					// rows.
					out="-99\t-99\t-99\t-99\t-99\t-99\t-99";
				}else{
					// Columns 0 and 1 are copied, 2 and 3 rounded to 4 places, 4 and 5 to 7; the P
					// value is turned into a chi-square, divided by lambda and turned back, using
					// the correspondence table.
					out=data[i][0]+"\t"+data[i][1]+"\t"+PlotTools.DecimalHU(data[i][2],4)+"\t"+PlotTools.DecimalHU(data[i][3],4)+"\t"+
						PlotTools.DecimalHU(data[i][4],7)+"\t"+PlotTools.DecimalHU(data[i][5]*Math.pow(lambda, 0.5),7)+"\t"+
						StatTools.TranslateChitoP(StatTools.TranslatePtoChiDf1(data[i][6], CorresTableChi, chidf1)/lambda, 1, CorresTableChi, chidf1);
				}
				FileTools.out3File(bw[0], out+"\n");
			}
			bw[0].close();
			bw[1].close();

		} catch (Exception e) {
			System.out.println(e);
			System.exit(1);
		}
	}
	
}
