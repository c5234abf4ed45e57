/*
 * Separator strings for splitting or joining text: underscore, comma and ampersand.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

public interface SplitConsts {
    String SPLIT_UNDERLINE = "_";
    String SPLIT_COMMA = ",";

    String SPLIT_AMP = "&";
}
