/*
 * Lombok data holder that links a robot id and chat group name to one side id, with a type code of
 * 1 for media and 2 for advertiser.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;

@Data
public class WxRobotConfigDto extends BaseDto {
    private static final long serialVersionUID = 2979032791322639893L;
    private Long id;

    /**
     * 推啊侧id
     */
    private Long tuiaSideId;

    /**
     * 推啊侧id类型：1-》媒体 2-》广告主
     */
    private Integer tuiaSideIdType;

    /**
     * QiWe机器人id
     */
    private String robotId;

    /**
     * 微信群名
     */
    private String wxGroupName;
}
