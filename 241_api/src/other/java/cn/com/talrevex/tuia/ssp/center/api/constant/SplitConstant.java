/*
 * Holds separator strings for comma, colon, semicolon and hyphen, and the private constructor
 * blocks instantiation.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public class SplitConstant {

	/** 分隔符：逗号  **/
	public static final String SPLIT_COMMA = ",";

	/** 分隔符：冒号  **/
	public static final String SPLIT_COLON = ":";
	
	/** 分隔符：分号  **/
	public static final String SPLIT_SEMICOLON = ";";

    /** 分隔符：-  **/
    public static final String SPLIT_HYPHEN = "-";

	private SplitConstant(){}
}
