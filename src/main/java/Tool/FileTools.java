/*
 * Reads a tab-separated text file into rows of string fields, can parse each field as a double,
 * and writes text to a writer, flushing after each write.
 */
package Tool;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class FileTools {

	//a row a line, fields split on tabs
	public static String[][] readDatFileIOStringTABString(String file) throws IOException{
		BufferedReader br=new BufferedReader(new FileReader(file));
		ArrayList<String[]> rows=new ArrayList<String[]>();
		String line;
		while((line=br.readLine())!=null){
			// Split drops trailing empty fields, so a line ending in tabs gives a shorter row,
			// while an empty line gives one empty-string field.
			rows.add(line.split("\t"));
		}
		br.close();
		return rows.toArray(new String[rows.size()][]);
	}

	public static double[][] readDatFileIOStringTAB(String file) throws IOException{
		String[][] tmp=readDatFileIOStringTABString(file);
		double[][] data=new double[tmp.length][];
		for(int i=0; i<tmp.length; i++){
			data[i]=new double[tmp[i].length];
			for(int j=0; j<tmp[i].length; j++){
				// An empty or non-numeric field makes parseDouble throw NumberFormatException.
				data[i][j]=Double.parseDouble(tmp[i][j]);
			}
		}
		return data;
	}

	//writes out as it is and flushes
	public static void out3File(BufferedWriter bw, String out) throws IOException{
		bw.write(out);
		bw.flush();
	}
}
