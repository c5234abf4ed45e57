/*
 * Reports whether a user got a gift and an exposure ticket.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Builder;
import lombok.ToString;

@lombok.Data
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
@Builder
@ToString
public class SynUserGiftDTO implements Serializable {

    /**
     * Builder.Default keeps the FALSE initializer for builder-made instances, which would
     * otherwise get null.
     */
    @Builder.Default
    @ApiModelProperty("数否有礼物")
    private Boolean hasGift = Boolean.FALSE;

    @Builder.Default
    @ApiModelProperty("是否曝光卷")
    private Boolean hasTicket = Boolean.FALSE;
}
