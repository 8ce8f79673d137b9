/*
 * The entry point does nothing but throw an Error carrying a fixed message, so running this class
 * always ends with that Error and no output.
 */
package MiraVan;

public class PairwiseLDsingle {

	public static void main(String[] args) {
		throw new Error("Unresolved compilation problems: \n\t\u69cb\u6587\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3059\u3002\"AssignmentOperator Expression\" \u3092\u633f\u5165\u3057\u3066 Assignment \u3092\u5b8c\u4e86\u3057\u3066\u304f\u3060\u3055\u3044\n\t\u69cb\u6587\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3059\u3002\";\" \u3092\u633f\u5165\u3057\u3066 Statement \u3092\u5b8c\u4e86\u3057\u3066\u304f\u3060\u3055\u3044\n\tr \u3092\u5909\u6570\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
	}

}
