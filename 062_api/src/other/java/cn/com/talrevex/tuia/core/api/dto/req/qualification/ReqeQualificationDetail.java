/*
 * Carries the result of a qualification lookup for one advertiser. It holds the advertiser name,
 * the first-level agent name, and three lists: required qualifications, submitted qualifications
 * and qualification packages. The query fields come from QueryDto. Every field here is a plain
 * property with a getter and setter and stays null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.req.qualification;

import cn.com.talrevex.tuia.core.api.dto.QueryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 资质查询的返回参数
 **/
@ApiModel
public class ReqeQualificationDetail extends QueryDto {

    /**
     * Keep this value fixed so data serialized earlier can still be read after compatible field
     * changes; changing it breaks deserialization of that data.
     */
    private static final long serialVersionUID = -6941318473299188675L;
    @ApiModelProperty("广告主名称")
    private String companyName;

    @ApiModelProperty("一级代理商名称")
    private String oneAgentName;

    /**
     * Required qualifications. The setter keeps the caller's list reference and the getter returns
     * that same list, so a change made through either side is seen by both.
     */
    @ApiModelProperty("资质要求列表")
    private List<QualificationResourceDto> tradeList;

    @ApiModelProperty("资质列表")
    private List<QualificationAuditDto> qualificationList;

    @ApiModelProperty("资质包列表")
    private List<QualificationPackageDto> packageList;


    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOneAgentName() {
        return oneAgentName;
    }

    public void setOneAgentName(String oneAgentName) {
        this.oneAgentName = oneAgentName;
    }

    public List<QualificationResourceDto> getTradeList() {
        return tradeList;
    }

    public void setTradeList(List<QualificationResourceDto> tradeList) {
        this.tradeList = tradeList;
    }

    public List<QualificationAuditDto> getQualificationList() {
        return qualificationList;
    }

    public void setQualificationList(List<QualificationAuditDto> qualificationList) {
        this.qualificationList = qualificationList;
    }

    public List<QualificationPackageDto> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<QualificationPackageDto> packageList) {
        this.packageList = packageList;
    }
}
