/*
 * Video ordering rules, each with an integer id and a display name, and a linear lookup from id to
 * rule.
 */
package cn.com.talrevex.tuia.ecb.center.video.enums;

public enum VideoAlg {
    RANDOM(0, "随机规则"),
    DOWNLOAD(1, "下载优先规则"),
    NEWV(2, "新素材"),
    PRICE(3, "价格优先规则"),
    MANUAL(4, "人工规则"),
    NEWA(5, "新广告系统排序"),
    NPRICE(6, "计费排序"),
    BALANCE(7, "均衡曝光"),
    WEAK(8, "衰减算法");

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
     * Compares each id with equals, so a null or unknown id gives null, while of(7) gives BALANCE.
     */
    public static VideoAlg of(Integer alg) {
        for (VideoAlg videoAlg : values()) {
            if (videoAlg.getAlg().equals(alg)) {
                return videoAlg;
            }
        }
        return null;
    }
}
