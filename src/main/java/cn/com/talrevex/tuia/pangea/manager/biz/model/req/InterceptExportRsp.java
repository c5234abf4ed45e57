/*
 * Serializable holder of two string labels plus Long counts and Float figures, with getters,
 * setters, equals, hashCode and toString generated by Lombok's @Data.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class InterceptExportRsp implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 380988989939784133L;

    private String curDateString;

    private String resourceTypeString;

    private Long backType;

    private Integer activityPrecent;

    private Long activitySource;
    
    private Long interceptRequestPv;

    private Long interceptRequestUv;

    private Long advertRequestPv;

    private Long advertRequestCountPv;

    private Long advertShowCountPv;

    private Long advertClickCountPv;

    /**
     * Every numeric field is a boxed type, so any of them can be null when unset.
     */
    private Float ctr;

    private Float adConsume;

    private Float perUvLaunchCount;

    private Float perUvClickLaunchCount;

    private Float perUvConsume;

    private Long formFeeClick;

    private Long formLandPv;

    private Long formLandInnerPv;

    private Float formAdvertCvr;

}
