/*
 * Carries the filters for a paged patrol amount-recognition query and inherits its paging fields
 * from ReqPageQuery. It is the argument to RemotePayRecognitionResultRecordService.pageQuery. All
 * filters are object types, so any of them can be left null.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

/**
 * 巡查金额识别查询参数
 */
public class PayRecognitionResultRecordParam extends ReqPageQuery {

    /**
     *  广告id
     */
    private Long advertId;

    /**
     * 客户名称
     */
    private String advertMaster;

    /**
     *  客户行业
     */
    private String industryTag;

    /**
     *  金额识别结果
     */
    private Integer recognitionResult;


    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertMaster() {
        return advertMaster;
    }

    public void setAdvertMaster(String advertMaster) {
        this.advertMaster = advertMaster;
    }

    public String getIndustryTag() {
        return industryTag;
    }

    public void setIndustryTag(String industryTag) {
        this.industryTag = industryTag;
    }

    public Integer getRecognitionResult() {
        return recognitionResult;
    }

    public void setRecognitionResult(Integer recognitionResult) {
        this.recognitionResult = recognitionResult;
    }
}
