/*
 * Holds one ADX bid timeout record as plain fields; Lombok @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import lombok.Data;

@Data
public class AdxBidTimeoutInfo {



    private String request_time;
    private String	timeout_type;
    /**
     * Each device identifier has a paired _md5 field, and nothing here computes or checks that
     * hash.
     */
    private String		imei;
    private String		imei_md5;
    private String		oaid;
    private String		oaid_md5;
    private String		idfa;
    private String		idfa_md5;
    private String				adx_rid;
    private Long group_id;
    private Long resource_id;
    private Long idea_id;
    private Integer adx_type;
    /**
     * 1 激励视屏类型超时统计
     * 2 信息流类型超时统计
     */
    private Integer type;

}
