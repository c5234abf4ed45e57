/*
 * Separator strings used to split and join composite values.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

public final class SplitConstant {
    public final static String SPLIT_COMMA = ",";
    public final static String SPLIT_COLON = ":";
    public final static String SPLIT_SEMICOLON = ";";
    public final static String SPLIT_HYPHEN = "-";
    public final static String SPLIT_UNDERLINE = "_";
    /**
     * This is the full-width wave character, not the ASCII tilde.
     */
    public final static String SPLIT_WAVE = "～";

}
