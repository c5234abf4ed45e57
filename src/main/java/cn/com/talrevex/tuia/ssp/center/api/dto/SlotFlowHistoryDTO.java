/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for this record of one slot's
 * traffic ratio change. gmtCreate is written to JSON as yyyy-MM-dd HH:mm:ss in GMT+8, so an
 * instant at midnight UTC shows hour 08.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 广告位流量分配历史变更记录
 */
@Data
public class SlotFlowHistoryDTO implements Serializable{

    private static final long serialVersionUID = 7428946867802334550L;
    /**应用id*/
    private Long appId;
    /**广告位id*/
    private Long slotId;
    /**广告位name*/
    private String slotName;
    /**计费类型*/
    private Integer chargeType;
    /**流量改变前比例*/
    private Integer beforeRatio;
    /**流量改变后比例*/
    private Integer afterRatio;
    /**配置类型*/
    private Integer configType;
    /**经理id*/
    private Long managerId;
    /**创建时间*/
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date gmtCreate;

}
