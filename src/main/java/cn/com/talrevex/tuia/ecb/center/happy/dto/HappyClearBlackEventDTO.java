/*
 * Records a black event flagged against a user of an app, together with a soft-delete flag, a
 * remark and timestamps. Lombok generates only getters and setters, so equals and hashCode stay
 * identity-based.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
public class HappyClearBlackEventDTO implements Serializable {
    private static final long serialVersionUID = 4965501791322014684L;

    @ApiModelProperty("APPID")
    private Long appId;

    @ApiModelProperty("用户id")
    private Long baseUserId;

    @ApiModelProperty("是否删除:0.未删除;1.已删除")
    private Integer isDeleted;

    @ApiModelProperty("黑事件")
    private Integer blackEvent;

    @ApiModelProperty("黑事件描述")
    private String blackEventDesc;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    protected Date gmtCreate;

    /**
     * 修改时间
     */
    @ApiModelProperty("修改时间")
    protected Date gmtModified;
}
