/*
 * Holds the news-reading config for one activity; Lombok's @Data generates its accessors, equals,
 * hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import lombok.Data;

import java.io.Serializable;

/**
 *  资讯配置类
 */
@Data
public class MixNewsConfigReq implements Serializable {
    /**
     * 活动id
     */
    private Long activityId;
    /**
     * 阅读时长限制
     */
    private Integer readLimit=50;
    /**
     * 限制时段内预览数量限制
     */
    private Integer preview=20;
    /**
     * 限制时段内翻倍限制
     */
    private Integer doubleLimit=20;
    /**
     * 翻倍比例
     */
    private Integer doubleRate=70;
    /**
     * 最小
     */
    private Integer lowest=6;
    /**
     * 最大
     */
    private Integer highest=12;

    /**
     * Overwrites every default with the arguments, so passing null leaves that field null instead
     * of, say, readLimit 50.
     */
    public MixNewsConfigReq(Long activityId, Integer readLimit, Integer preview, Integer doubleLimit, Integer doubleRate, Integer lowest, Integer highest) {
        this.activityId = activityId;
        this.readLimit = readLimit;
        this.preview = preview;
        this.doubleLimit = doubleLimit;
        this.doubleRate = doubleRate;
        this.lowest = lowest;
        this.highest = highest;
    }

    /**
     * Keeps the field defaults: readLimit 50, preview 20, doubleLimit 20, doubleRate 70, lowest 6,
     * highest 12.
     */
    public MixNewsConfigReq() {
    }
}
