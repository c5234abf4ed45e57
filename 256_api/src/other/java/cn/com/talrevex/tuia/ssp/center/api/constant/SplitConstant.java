/*
 * Single-character separator strings shared as constants; the class cannot be instantiated.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public class SplitConstant {


    private SplitConstant() {}

    public static final String SPLIT_COMMA = ",";

    public static final String SPLIT_COLON = ":";

    public static final String SPLIT_SEMICOLON = ";";

    public static final String SPLIT_HYPHEN = "-";

    /**
     * This and SPLIT_VERTICAL are regex metacharacters, so String.split needs them escaped.
     */
    public static final String SPLIT_POINT = ".";

    public static final String SPLIT_VERTICAL = "|";

    public static final String SPLIT_UNDERLINE = "_";

    
}
