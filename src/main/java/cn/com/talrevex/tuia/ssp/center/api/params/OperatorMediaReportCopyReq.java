/*
 * Carries a request naming an original slot ID, a target slot ID and a media platform; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class OperatorMediaReportCopyReq extends BaseQueryDto {
    private static final long serialVersionUID = 1L;

    @NotNull(message ="原广告位ID不能为空")
    private Long originalSlotId;
    @NotNull(message ="目标广告位ID不能为空")
    private Long targetSlotId;
    private String accountId;
    private String extendValue;
    @NotNull(message ="平台不能为空")
    private Integer mediaPlatform;
    private Long adminId;
}
