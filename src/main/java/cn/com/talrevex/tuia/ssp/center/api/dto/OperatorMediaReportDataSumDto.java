/*
 * Holds twelve nullable Integer counters in one serializable object, with accessors, equals,
 * hashCode and toString generated by Lombok's @Data.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OperatorMediaReportDataSumDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Integer fields default to null, not zero, so an unset count stays distinguishable from
     * zero.
     */
    private Integer install;
    private Integer start;
    private Integer register;
    private Integer activate;
    private Integer login;
    private Integer pay;
    private Integer apply;
    private Integer finish;
    private Integer sign;
    private Integer reject;
    private Integer export;
    private Integer conversion;
}
