/*
 * Single-character delimiters; none of them is a regex metacharacter, so each can be passed to
 * String.split without escaping.
 */
package cn.com.talrevex.tuia.media.api.constant;

public class SplitConstant{

	private SplitConstant(){}

	/*** 逗号	 */
	public static final String SPLIT_COMMA = ",";

	/*** 冒号 　*/
	public static final String SPLIT_COLON = ":";

	/*** 分号	 */
	public static final String SPLIT_SEMICOLON = ";";

	/*** 横线	 */
	public static final String SPLIT_HYPHEN = "-";
}
