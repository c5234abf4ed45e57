/*
 * Filter for looking up support configurations by id and industry name; both are nullable
 * wrappers, so either can be left unset.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class AdvertSupportConfigQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "", example = "")
    private Long id;

    @ApiModelProperty(value = "综合行业名称(新行业)", example = "")
    private String newTrade;

    public Long getId() {
        return id;
    }
    public String getNewTrade() {
        return newTrade;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public void setNewTrade(String newTrade) {
        this.newTrade = newTrade;
    }

}
