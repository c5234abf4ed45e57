/*
 * Query request extending BaseQueryReq that filters qualification requirements by parent id, name
 * and status. The two constants hold the status codes, 0 for enabled and 1 for disabled.
 */
package cn.com.talrevex.tuia.core.api.dto.req.qualification;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class ReqQualificationResource extends BaseQueryReq {

    private static final long serialVersionUID = 726250101037051288L;

    /**
     * 状态等同于可用
     */
    public final static Integer STATUS_PASS = 0;
    /**
     * 状态等同于停用
     */
    public final static Integer STATUS_WAIT = 1;

    /**
     * Boxed Long, so it stays null when no parent id is given.
     */
    @ApiModelProperty(value = "父ID")
    private Long parentId;

    /**
     * 资质要求名称
     */
    @ApiModelProperty(value = "资质要求名称")
    private String qualificationName;

    /**
     * 状态:0-启用，1-停用
     */
    @ApiModelProperty(value = "状态:0-启用，1-停用")
    private Integer status;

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

    /**
     * Returns null when no status was set, so comparing with STATUS_PASS.equals(getStatus())
     * avoids unboxing a null.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
