/*
 * Serializable request holding the filters for a slot UV query. It carries lists of activity, slot
 * and app ids, a plan id, a UV value, an alert time window given as strings, and test-type flags.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok's builder needs the all-args constructor declared explicitly here. Adding the no-args
 * constructor stops Lombok from generating the one the builder would otherwise use.
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class SlotUvQueryReq implements Serializable {


    /**
     * 序列化标志
     */
    private static final long serialVersionUID = 5995342798495564954L;

    /**
     * 活动Id
     */
    private List<Long> activityIds;
    /**
     * 流量方Id
     */
    private List<Long> slotIds;
    /**
     * AppId
     */
    private List<Long> appIds;

    private Integer symbol;
    /**
     * 方案Id
     */
    private Long planId;

    private Long uv;


    /**
     * 开始报警时间
     */
    private String startTime;
    /**
     * 结束报警时间
     */
    private String endTime;

    /**
     * test类型  1=外部测试   2=内部测试
     */
    private Integer testType;

    private Integer testActivityAll;

}
