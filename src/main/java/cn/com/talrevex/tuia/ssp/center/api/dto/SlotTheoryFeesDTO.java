/*
 * Lombok bean that mixes query inputs with per-slot fee results. The inputs are slot id or id
 * list, date, last seen id, offset, count and grouping field. The results are actual consumption,
 * total deduction and consumption after deduction.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class SlotTheoryFeesDTO extends BaseDto{


    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;
    /**
     * 上次查询id
     */
    private Long lastId;

    /**
     * 资源位id列表
     */
    List<Long> slotIds;

    /**
     * 资源位id
     */
    private Long slotId;

    /**
     * 当前时间
     */
    private Date curDate;

    /**
     * 是否要新算法
     */
    private String newTrade;

    /**
     * 实际消耗
     */
    private Long consumeAmt;
    /**
     * 减免后消耗
     */
    private Long theoryFees;
    /**
     * 额度减免总数
     */
    private Long subtractFee;

    /**
     * 分组字段
     */
    private String groupBy;
    /**
     * 偏移量
     */
    private Long offset;


    /**
     * 条数限制
     */
    private Long count;

}
