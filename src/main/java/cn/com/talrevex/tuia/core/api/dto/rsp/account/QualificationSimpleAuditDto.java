/*
 * Response object describing an advertiser for qualification audit: account id and name, first-
 * and second-level industry tag ids held as strings, and a list of qualification entries.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("广告主资质信息参数")
public class QualificationSimpleAuditDto {


    @ApiModelProperty("广告主账号.")
    private Long accountId;


    @ApiModelProperty("广告主名称.")
    private String accountName;


    @ApiModelProperty("一级行业标签ID.")
    private String primaryIndustryId;


    @ApiModelProperty("二级行业标签ID.")
    private String secondaryIndustryId;


    /**
     * Unlike the other fields this has no Swagger property annotation, and each element gives one
     * qualification's name and image URL.
     */
    private List<QualitficationSimple> qualitficationList;

}
