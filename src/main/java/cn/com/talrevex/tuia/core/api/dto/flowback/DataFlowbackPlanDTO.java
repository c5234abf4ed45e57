/*
 * Plan record for a slot on a given day, with an advert id and a string status.
 */
package cn.com.talrevex.tuia.core.api.dto.flowback;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * date is a mutable Date that feeds hashCode, so do not change it while the object is in a hashed
 * collection.
 */
@Data
public class DataFlowbackPlanDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 回流日期
     */
    private Date date;

    /**
     * 回流的广告id
     */
    private Long advertId;

    /**
     * 计划状态
     */
    private String status;
}
