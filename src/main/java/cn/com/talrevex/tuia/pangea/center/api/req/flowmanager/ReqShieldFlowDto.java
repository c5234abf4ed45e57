/*
 * Query for shielded flow, filtering by app, slot, region, start and end date strings and the
 * blacklist/whitelist flag; unlike the paged flow request it has no validation annotations and no
 * shielded slot list.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.flowmanager;

import cn.com.talrevex.tuia.pangea.center.api.dto.BaseQueryDto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The builder covers only the fields declared here, since the all-args constructor it uses takes
 * none from BaseQueryDto.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReqShieldFlowDto extends BaseQueryDto implements Serializable {
    private static final long serialVersionUID = 91777783199865422L;

    /**
     * 媒体appId
     */
    private Long appId;

    /**
     * 媒体广告位id
     */
    private Long slotId;

    /**
     * 地域
     */
    private Long regionId;

    /**
     * 开始日期 yyyy-mm-dd
     */
    private String startTime;

    /**
     * 结束日期
     */
    private String endTime;

    /**
     * 黑白名单标识:1-白名单 0-黑名单
     */
    private Byte blackDeleted;

    @Override
    public String toString() {
        // Reflection includes inherited query fields as well as this class's own.
        return ToStringBuilder.reflectionToString(this);
    }
}
