package cn.com.talrevex.tuia.pangea.center.api.dto.fuse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 通投测试
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PgFuseTestActivityRsp {

    /** 活动Id **/
    private Long activityId;
    /** 广告位Id **/
    private Long slotId;
    /** 占比 **/
    private Integer ratio;
    /** 对应广告计划 **/
    private Long planId;

}
