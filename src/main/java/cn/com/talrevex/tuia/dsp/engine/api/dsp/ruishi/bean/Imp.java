/*
 * Carries one impression's settings as a Lombok @Data bean.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.ruishi.bean;

import lombok.Data;

@Data
public class Imp {

    private String id;

    private String tagid;

    private String adx_tagid;

    /**
     * 回调中是否返回deepLink信息
     */
    private Integer deepLink;

    private String impType;

    /**
     * Starts as 1 unless set. The primitive fields below start as 0.
     */
    private int secure = 1;

    private long bidfloor;

    private int width;

    private int height;
}
