/*
 * Lombok-generated data holder with builder, getters, setters and both constructors, carrying two
 * lists of slot ids and a start and end time.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.flowmanager;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * 查询所有媒体KPIUV数据请求dto
 */
@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ReqSlotUvAllDto {

    /**
     * Any field may be null because none has a default value or a null check.
     */
    private List<Long> slotIds;

    private List<Long> shieldSlotIds;

    private Date startTime;

    private Date endTime;

}
