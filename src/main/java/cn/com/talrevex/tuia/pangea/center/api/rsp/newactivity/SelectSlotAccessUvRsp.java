/*
 * Serializable pair of a traffic-distribution count and its UV total, with accessors and a
 * no-argument constructor from @Data.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity;

import lombok.Data;

import java.io.Serializable;

@Data
public class SelectSlotAccessUvRsp implements Serializable {
    /** 序列化id */
    private static final long serialVersionUID = 383681244609508498L;
    /**
     * 流量分布
     */
    private Integer count;
    /**
     * 流量
     */
    private Long uvCounts;
}
