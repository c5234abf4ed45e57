/*
 * Shared delimiter strings for splitting and joining text; the private constructor blocks
 * instantiation.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

/**
 * 常量
 */
public class SplitConstant {
    private SplitConstant(){}


    /**
     * String.split takes a regex, so SPLIT_POINT needs escaping there, because "." matches any
     * character.
     */
    public final static String
            SPLIT_COMMA = ",",
            SPLIT_COLON = ":",
            SPLIT_SEMICOLON = ";",
            SPLIT_HYPHEN = "-",
            SPLIT_POINT = ".";


}
