/*
 * Carries the filter fields for a paged query of qualification requirements on top of the fields
 * inherited from BaseQueryReq. Each field is a nullable property that is read and written only
 * through its accessor pair.
 */
package cn.com.talrevex.tuia.core.api.dto.req.qualification;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class ReqQualificationResource extends BaseQueryReq {

    private static final long serialVersionUID = 726250101037051288L;
    /**
     * These are the codes for the status field: 0 is enabled and 1 is disabled, as its annotation
     * states. They are boxed Integers, so compare them to status with equals rather than ==.
     */
    public static final Integer STATUS_PASS = 0;
    public static final Integer STATUS_WAIT = 1;

    @ApiModelProperty("父ID")
    private Long parentId;

    @ApiModelProperty("资质要求名称")
    private String qualificationName;

    @ApiModelProperty("状态:0-启用，1-停用")
    private Integer status;

    @ApiModelProperty("是否必须:0-非必须，1-必须")
    private Integer isNeed;

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsNeed() {
        return isNeed;
    }

    public void setIsNeed(Integer isNeed) {
        this.isNeed = isNeed;
    }



}
