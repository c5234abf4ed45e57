/*
 * Names four content sources, each carrying a fixed display name set by the constructor.
 */
package cn.com.talrevex.tuia.ecb.center.quickapp.eums;

/**
 * 内容来源
 */
public enum ContentSourceEnum {

    WULI_TOU_TIAO("唔哩头条"),
    NTES_NEWS("网易有料新闻"),
    JIN("环京津网"),
    PEOPLE("人民网"),
    ;

    private String sourceName;

    ContentSourceEnum(String sourceName){
        this.sourceName = sourceName;
    }

}
