/*
 * Query filter for company updates that narrows the inherited search criteria by update type and
 * by language version.
 */
package cn.com.talrevex.tuia.core.api.dto.company_dynamic;

import io.swagger.annotations.ApiModelProperty;

/**
 * @Classname TalrevexCompanyDynamicQueryDto
 * Description 公司动态
 */
public class TalrevexCompanyDynamicQueryDto extends CompanyDynamicQueryDto {

    @ApiModelProperty("动态类型 0-公告通函 1-新闻稿 2-公司动态")
    private Integer type;

    /**
     * Unlike type, the language code is kept as a String, so callers pass and compare values such
     * as "0" rather than integers.
     */
    @ApiModelProperty("语言版本 0-简体， 1-繁体 2-英语")
    private String languageVersion;

    public String getLanguageVersion() {
        return languageVersion;
    }

    public void setLanguageVersion(String languageVersion) {
        this.languageVersion = languageVersion;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
