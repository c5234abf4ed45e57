/*
 * Describes one advert on top of the data-permission fields it inherits: owner and contact
 * details, inventory counts, review status, charging and source codes, a daily per-person
 * frequency cap and a weight. Most accessors pass fields through as stored. The three contact
 * getters turn a null into an empty string, so callers never get null from them even though the
 * stored field can still be null. The id accessors are overridden to use this class's own id field
 * rather than any storage in the parent.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;

import java.math.BigDecimal;

/**
 * 广告
 */
public class AdvertInfoDO extends DataPermissionDO {

    /**
     * 主键 注意是uuid 不是自增
     */
    private Long id;

    /**
     * 兑吧id
     */
    private Long talrevexId;

    /**
     * 广告主的名字
     */
    private String advertName;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 粉钻当前单量
     */
    private Integer curInventory;

    /**
     * 粉钻初始单量
     */
    private Integer initInventory;

    /**
     * 0待审核 1审核通过 2已驳回 3已下单 4已下单待付款 5达到滞留时长，系统关单 6付款超时，系统关单 7报名退款中 8以退款报名关闭
     */
    private Integer checkStatus;

    /**
     * 联系人姓名
     */
    private String linkman;

    /**
     * 联系人电话
     */
    private String linkmanPhone;

    /**
     * 联系人qq
     */
    private String linkmanQQ;

    /**
     * 兑吧账号
     */
    private Integer talrevexCount;

    /**
     * 计费方式 0CPC 1CPM
     */
    private Integer chargeType;

    /**
     * 广告来源 0默认 1LBS 2会员抽奖商城
     */
    private Integer source;

    /**
     * 广告中激活的物料的数量
     */
    private Integer activatedMaterialCount;

    /**
     * 代理商公司名称
     */
    private String agentCompanyName;
    
    /**
     * 每天投放个人人数频次限制
     */
    private Integer limitCount;
    
    /**
     * 广告权重
     */
    private BigDecimal advertWeight;
    
    

	/**
	 * @return the advertWeight
	 */
	public BigDecimal getAdvertWeight() {
		// BigDecimal keeps the weight exact; no scale or rounding is applied when it is stored or
		// read.
		return advertWeight;
	}

	/**
	 * @param advertWeight the advertWeight to set
	 */
	public void setAdvertWeight(BigDecimal advertWeight) {
		this.advertWeight = advertWeight;
	}

    /**
     * Overrides the parent's accessor to read this class's own id field, which its comment says
     * holds a uuid-style value. Code that reads the id through the parent type still reaches this
     * field.
     */
    @Override
	public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public Long getTalrevexId() {
        return talrevexId;
    }

    /**
     * The parameter is named id, but it sets talrevexId. The primary key changes only through setId.
     */
    public void setTalrevexId(Long id) {
        this.talrevexId = id;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The current and initial counts are separate fields; nothing here keeps the current count at
     * or below the initial one.
     */
    public Integer getCurInventory() {
        return curInventory;
    }

    public void setCurInventory(Integer curInventory) {
        this.curInventory = curInventory;
    }

    public Integer getInitInventory() {
        return initInventory;
    }

    public void setInitInventory(Integer initInventory) {
        this.initInventory = initInventory;
    }

    /**
     * Returns the raw code. The meanings of 0 to 8 are listed on the field, and values outside
     * that list are not rejected.
     */
    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * A null becomes an empty string, so a caller can concatenate or compare without a null check;
     * an unset contact and an empty one look the same.
     */
    public String getLinkman() {
        return null == linkman ? "" : linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    /**
     * Follows the same null-to-empty rule as getLinkman.
     */
    public String getLinkmanPhone() {
        return null == linkmanPhone ? "" : linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    /**
     * Follows the same null-to-empty rule as getLinkman.
     */
    public String getLinkmanQQ() {
        return null == linkmanQQ ? "" : linkmanQQ;
    }

    public void setLinkmanQQ(String linkmanQQ) {
        this.linkmanQQ = linkmanQQ;
    }

    public Integer getTalrevexCount() {
        return talrevexCount;
    }

    public void setTalrevexCount(Integer talrevexCount) {
        this.talrevexCount = talrevexCount;
    }

    /**
     * Returns the raw code, with no check that it is one of the listed charging types.
     */
    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * Returns the raw source code; values beyond those listed on the field are stored and returned
     * as given.
     */
    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Integer getActivatedMaterialCount() {
        return activatedMaterialCount;
    }

    public void setActivatedMaterialCount(Integer activatedMaterialCount) {
        this.activatedMaterialCount = activatedMaterialCount;
    }

    public String getAgentCompanyName() {
        return agentCompanyName;
    }

    public void setAgentCompanyName(String agentCompanyName) {
        this.agentCompanyName = agentCompanyName;
    }

	/**
	 * A null cap is returned as null; no default limit is filled in here.
	 */
	public Integer getLimitCount() {
		return limitCount;
	}

	public void setLimitCount(Integer limitCount) {
		this.limitCount = limitCount;
	}
}
