/*
 * Serializable request bean for one app record. It holds a third-party id, a user id, an integer
 * app source code, an AppApply value and an amount. All fields are reference types with no
 * initializer, so each reads as null until it is set, and no setter checks its input.
 */
package cn.com.talrevex.tuia.ecb.center.api.req;

import cn.com.talrevex.tuia.ecb.center.api.enums.AppApply;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class CpdAppReq implements Serializable {

    @ApiModelProperty("第三方的id")
    private String id;

    private Long userId;

    @ApiModelProperty("指定的广告厂商")
    private Integer appSource;

    /**
     * Enum value, null until set.
     */
    private AppApply appApply;

    /**
     * The amount stays a String, so it is never parsed or range-checked here.
     */
    private String appMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getAppSource() {
        return appSource;
    }

    public void setAppSource(Integer appSource) {
        this.appSource = appSource;
    }

    public AppApply getAppApply() {
        return appApply;
    }

    public void setAppApply(AppApply appApply) {
        this.appApply = appApply;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAppMoney() {
        return appMoney;
    }

    public void setAppMoney(String appMoney) {
        this.appMoney = appMoney;
    }
}
