/*
 * A single comma separator for media account values.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

public class SymbolConstant {
    //媒体账号相关常量
    //逗号
    public final static String SPLIT_COMMA = ",";

}
