/*
 * Holds one intercept report row: the inherited common report fields plus request and
 * participation pv and uv counts and float click rates, each boxed and null until set.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import java.io.Serializable;

import lombok.Data;

@Data
public class InterceptReportRsp extends CommonReportRsp implements Serializable {
    /**
     * Changing this value breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 380988989939784133L;
    /**
     * 返回类型
     */
    private Long backType;

    /**
     * 请求量pv
     */
    private Long interceptRequestPv;

    /**
     * 请求量uv
     */
    private Long interceptRequestUv;

    /**
     * 参与用户数uv
     */
    private Long interceptJoinUv;

    /**
     * 参与pv
     */
    private Long interceptJoinPv;

    /**
     * 点击率pv
     */
    private Float interceptCtrPv;

    /**
     * 点击率uv
     */
    private Float interceptCtrUv;
}
