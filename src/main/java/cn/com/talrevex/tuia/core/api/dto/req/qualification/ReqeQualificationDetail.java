/*
 * Request describing qualification details for one advertiser: its company name, up to four levels
 * of agent names, and lists of qualification requirements, submitted qualifications and
 * qualification packages. It extends QueryDto and writes its accessors by hand, with Swagger
 * annotations supplying the API documentation labels. Setters store the given list references as
 * they are and getters hand the same references back, so a caller that mutates a returned list
 * changes this request.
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
 * 资质详情请求
 */
@ApiModel
public class ReqeQualificationDetail extends QueryDto {

    private static final long serialVersionUID = -6941318473299188675L;

    /**
     *广告主名称
     */
    @ApiModelProperty(value = "广告主名称")
    private String companyName;
    /**
     * The four agent-name fields are independent strings; nothing here requires a higher level to
     * be set before a lower one.
     */
    @ApiModelProperty(value = "一级代理商名称")
    private String oneAgentName;

    @ApiModelProperty(value = "二级代理商名称")
    private String twoAgentName;

    @ApiModelProperty(value = "三级代理商名称")
    private String threeAgentName;

    @ApiModelProperty(value = "四级代理商名称")
    private String fourAgentName;

    /**
     * Each list stays null until its setter is called, since no field is initialised.
     */
    @ApiModelProperty(value = "资质要求列表")
    private List<QualificationResourceDto> tradeList;

    @ApiModelProperty(value = "资质列表")
    private List<QualificationAuditDto> qualificationList;

    @ApiModelProperty(value = "资质包列表")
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

    /**
     * Static accessor exposing the class serialization version constant; it reads no instance
     * state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getTwoAgentName() {
        return twoAgentName;
    }

    public void setTwoAgentName(String twoAgentName) {
        this.twoAgentName = twoAgentName;
    }

    public String getThreeAgentName() {
        return threeAgentName;
    }

    public void setThreeAgentName(String threeAgentName) {
        this.threeAgentName = threeAgentName;
    }

    public String getFourAgentName() {
        return fourAgentName;
    }

    public void setFourAgentName(String fourAgentName) {
        this.fourAgentName = fourAgentName;
    }
}
