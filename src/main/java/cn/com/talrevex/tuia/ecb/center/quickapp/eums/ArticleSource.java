/*
 * Lists the known article sources, each with a numeric code and a display name. The of method
 * looks a source up by code through a map built once when the enum class loads.
 */
package cn.com.talrevex.tuia.ecb.center.quickapp.eums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

/**
 * 文章来源
 */
public enum ArticleSource {
    //微信公众号
    WECHAT(1,"微信公众号"),
    //维权骑士
    WQQS(2,"维权骑士"),
    //唔哩头条
    WULI(3,"WuLi头条"),
    //网易有料
    NTES(4,"网易有料"),
    //微信热文
    WCHA(5,"微信热文"),
    //凤凰热文
    IFENG(6,"凤凰热文"),
    //今日头条
    TOUTIAO(7,"今日头条"),
    //网易热文
    WANGYI(8,"网易热文"),
    //新榜热文
    NRANK(9,"新榜热文"),
    //趣头条
    QUTOUTIAO(10,"趣头条"),
    //环京津网
    JIN(11,"环京津网"),
    //人民网
    PEOPLE(12,"人民网"),
    //茶叶小百科
    TEAWIKI(13,"茶叶小百科"),
    ;

    /**
     * Maps.uniqueIndex builds an immutable map keyed by code and throws IllegalArgumentException
     * at class load if two constants share a code, so any new constant needs a distinct code. of
     * returns null for a code with no constant.
     */
    static private final Map<Integer, ArticleSource>
            CACHE = Maps.uniqueIndex(Arrays.asList(values()), ArticleSource::getCode);

    private Integer code;

    private String desc;

    ArticleSource(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * CACHE is built once, so changing a code here does not change the key that of looks up.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static ArticleSource of(Integer code) {
        return CACHE.get(code);
    }

}
