/*
 * Paging query parameters for article checks, adding advertiser-name and status filters to the
 * fields inherited from ReqPageQuery, with Lombok generating accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel
@Data
public class ArticleCheckParam extends ReqPageQuery {

    private static final long serialVersionUID = 4326469174479858350L;

    @ApiModelProperty(value = "广告主名称:多个英文逗号隔开")
    private String accountName;

    private List<String> accountNameList;

    private List<Integer> checkStatusList;
}
