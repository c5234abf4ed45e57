package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 重点媒体测投表
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class NewMediaTest extends BaseDto {


    /**
     * 媒体id
     */
    private Long appId;

    /**
     * 测投状态
     */
    private Integer tesStatus;

    /**
     * 测投创建的当前日期
     */
    private Date curDate;

    /**
     * 测投媒体标签
     */
    private Integer appMark;

    /**
     * 素材来源
     */
    private Integer dataSource;

    /**
     * 投放优先级
     */
    private Integer priority;

}
