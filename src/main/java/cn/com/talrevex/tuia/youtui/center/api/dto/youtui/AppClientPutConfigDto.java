/*
 * Client-side content delivery configuration that adds a single card style code to
 * BaseContentPutConfig.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 描述: 用户投放工作台 -- 投放中心，客户端内容
 */
@ApiModel("客户端内容投放配置")
public class AppClientPutConfigDto extends BaseContentPutConfig {


    /**
     * 描述：客户端素材类型中的展示类型（0:小图；1:大图；2:单图；3：三图）
     */
    @ApiModelProperty(value = "客户端内展示类型（0:小图；1:大图；2:单图；3：三图）",dataType = "Integer")
    private Integer cardStyle;

    public Integer getCardStyle() {
        return cardStyle;
    }

    /**
     * Stores any Integer, null included; nothing here enforces the documented 0 to 3 range.
     */
    public void setCardStyle(Integer cardStyle) {
        this.cardStyle = cardStyle;
    }
}
