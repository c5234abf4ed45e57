package cn.com.talrevex.tuia.pangea.center.api.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 活动分组流量分析
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TestActivityUvDto {

    /** 广告位ID*/
    private Long slotId;

    /** 访问uv*/
    private Long accessUv;

}
