/*
 * Request body for saving a company update: the inherited fields plus a required publish flag,
 * where @NotNull rejects only a missing value and nothing here limits it to 0 or 1.
 */
package cn.com.talrevex.tuia.core.api.dto.company_dynamic;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel("公司动态请求实体")
public class CompanyDynamicDto extends BaseCompanyDynamicDto implements Serializable {

    private static final long serialVersionUID = 2817220869529940805L;

    @ApiModelProperty("是否发布 0 表示保存 1表示保存并发布")
    @NotNull
    private Integer isPush;

    public Integer getIsPush() {
        return isPush;
    }

    public void setIsPush(Integer isPush) {
        this.isPush = isPush;
    }
}
