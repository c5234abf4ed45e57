/*
 * A serializable bag of optional filters for querying advert groups: advert, advertiser, agent and
 * group identifiers and names, plus lists of advert and agent ids, on top of whatever BaseQueryDto
 * carries. It holds no logic, only plain getters and setters, and the Swagger annotations give
 * each field its label in the generated API model.
 */
package cn.com.talrevex.tuia.core.api.dto.group;

import cn.com.talrevex.tuia.core.api.dto.BaseQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 广告组查询条件
 */
@ApiModel(value = "广告组查询参数" )
public class AdvertGroupQueryDto extends BaseQueryDto implements Serializable{

    /**
     * Fixed explicitly so serialized instances stay readable after recompiling; changing it makes
     * previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = -5957307464166635500L;

    /**
     * Every field starts as null and stays null until its setter is called; the numeric ids use
     * boxed Long so an unset filter can be told apart from zero.
     */
    @ApiModelProperty(value = "广告名称")
    private String advertName;

    @ApiModelProperty(value = "广告ID")
    private Long advertId;

    @ApiModelProperty(value = "广告主ID")
    private Long advertAccountId;

    @ApiModelProperty(value = "广告主名称")
    private String advertAccountName;

    /**
     * The getter and setter for this field, and for agentAccount, sit further down, after the
     * advertIds accessors.
     */
    @ApiModelProperty(value = "广告主账号")
    private String advertAccount;

    @ApiModelProperty(value = "代理商ID")
    private Long agentId;

    @ApiModelProperty(value = "代理商名称")
    private String agentName;
    @ApiModelProperty(value = "代理商账户")
    private String agentAccount;

    @ApiModelProperty(value = "广告组名称")
    private String groupName;

    @ApiModelProperty(value = "广告组ID")
    private Long groupId;

    /**
     * Both cid and advertIds carry the label 订单ID in the API docs, even though they are different
     * fields.
     */
    @ApiModelProperty(value = "订单ID")
    private Long cid;
    
    /**
     * A single advertId and this list can both be set, and the class does not reconcile the two.
     */
    @ApiModelProperty(value = "订单ID")
    private List<Long> advertIds;

    /**
     * Unlike the other fields it has no ApiModelProperty annotation, so it gets no label in the
     * generated model. Nothing in this class checks it against the single agentId.
     */
    private List<Long> agentIds;

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAdvertAccountId() {
        return advertAccountId;
    }

    public void setAdvertAccountId(Long advertAccountId) {
        this.advertAccountId = advertAccountId;
    }

    public String getAdvertAccountName() {
        return advertAccountName;
    }

    public void setAdvertAccountName(String advertAccountName) {
        this.advertAccountName = advertAccountName;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

	/**
	 * Returns the stored list itself rather than a copy, so a caller that edits the result changes
	 * this query object.
	 */
	public List<Long> getAdvertIds() {
		return advertIds;
	}

	/**
	 * The list is kept by reference, so changes the caller makes after this call show through
	 * here.
	 */
	public void setAdvertIds(List<Long> advertIds) {
		this.advertIds = advertIds;
	}

	public String getAdvertAccount() {
		return advertAccount;
	}

	public void setAdvertAccount(String advertAccount) {
		this.advertAccount = advertAccount;
	}

	public String getAgentAccount() {
		return agentAccount;
	}

	public void setAgentAccount(String agentAccount) {
		this.agentAccount = agentAccount;
	}

    public List<Long> getAgentIds() {
        return agentIds;
    }

    /**
     * Stores the caller's list without copying, the same way setAdvertIds does.
     */
    public void setAgentIds(List<Long> agentIds) {
        this.agentIds = agentIds;
    }
}
