/*
 * Enumerates the video ad ranking algorithms, each with an integer code from 0 to 8 and a readable
 * name. of maps a stored code back to its constant.
 */
package cn.com.talrevex.tuia.ecb.center.api.enums;

/**
 * @Description 视频广告算法
 **/
public enum VideoAlg {

    /**
     * 算法类型
     */
    RANDOM(0, "随机规则"),
    DOWNLOAD(1, "下载优先规则"),
    NEWV(2, "新素材"),
    PRICE(3, "价格优先规则"),
    MANUAL(4, "人工规则"),
    NEWA(5, "新广告系统排序"),
    NPRICE(6, "计费排序"),
    BALANCE(7, "均衡曝光"),
    WEAK(8, "衰减算法"),
    ;

    private Integer alg;
    private String name;

    VideoAlg(Integer alg, String name) {
        this.alg = alg;
        this.name = name;
    }

    public Integer getAlg() {
        return alg;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() with equals, so an unknown code such as 9, or null, yields null and callers
     * must handle a missing algorithm.
     */
    public static VideoAlg of(Integer alg) {
        for (VideoAlg e : values()) {
            if (e.getAlg().equals(alg)) {
                return e;
            }
        }
        return null;
    }
}
