/*
 * Request bean for copying a programmatic media report setting from one slot to another. Lombok
 * generates its accessors, equals, hashCode and toString. Bean Validation rejects the request when
 * the original slot, target slot or platform is null. The account, admin, extension value and
 * per-platform key, secret and client fields are optional and carry no checks.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * ProgrammaticMediaReportCopyReq
 **/
@Data
public class ProgrammaticMediaReportCopyReq extends BaseQueryDto {

    /**
     * The id is fixed so that Java serialization does not fall back to a fingerprint computed from
     * the class, which would change whenever fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 原广告位ID
     */
    @NotNull(message = "原广告位ID不能为空")
    private Long originalSlotId;
    /**
     * 目标广告位ID
     */
    @NotNull(message = "目标广告位ID不能为空")
    private Long targetSlotId;
    /**
     * 账号
     */
    private String accountId;
    /**
     * 扩展字段
     */
    private String extendValue;

    /**
     * 平台
     */
    @NotNull(message = "平台不能为空")
    private Integer mediaPlatform;

    /**
     * 管理员id
     */
    private Long adminId;
    /**
     * 微软
     */
    private String srcId;
    /**
     * 360相关 360账号key
     */
    private String api360Key;

    /**
     * 360相关 360账号密钥
     */
    private String api360Secret;
    /**
     * 网易相关
     */
    private String wnClientId;
    /**
     * 网易相关 登录Eip密码
     */
    private String wnSecretkey;
    /**
     * 腾讯相关 客户端ID
     */
    private String clientId;
    /**
     * 腾讯相关 客户端密钥
     */
    private String clientSecret;
}
