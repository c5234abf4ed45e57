/*
 * Collects the filters for a paged product search. It extends PageParam, so inherited paging
 * members travel with these fields, and it repeats the scalar fields of ProductDto as criteria
 * alongside a start and end time pair. Unlike ProductDto, it has no area list, unlimitedArea flag,
 * assessment cost or goods id list, so those cannot be given as criteria here. Every field is
 * plain get and set with no validation.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 产品表
 * </p>
 *
 */
public class ProductQueryParam extends PageParam implements Serializable {


    /**
     * Fixed at 1, so serialized instances stay readable across builds only as long as field
     * changes remain compatible.
     */
    private static final long serialVersionUID = 1L;

	
	/**
	 * Boxed, so it can be left null instead of defaulting to 0.
	 */
	private Long id;
    /**
     * 创建时间
     */
	
	private Date gmtCreate;
    /**
     * 修改时间
     */
	
	private Date gmtModified;
    /**
     * 是否删除
     */
	
	private Boolean deleted;
    /**
     * 广告编號
     */
	
	private String advertCode;
    /**
     * 产品名称（属性1+属性2+运营商+省份）
     */
	
	private String name;
    /**
     * 运营商名称
     */
	
	private String operator;
    /**
     * 折扣比例
     */
	
	private String productTariff;
    /**
     * 省份
     */
	
	private String province;
    /**
     * 云账户商品 id
     */
	
	private String goodsId;
    /**
     * 省份
     */
	
	private String provinceCode;
    /**
     * 产品描述
     */
	
	private String productDesc;
    /**
     * 结算价
     */
	
	private BigDecimal settlementPrice;
    /**
     * 结算节点（产品为充值方式为手机号时）
     */
	
	private String settlementNode;

	//设置时间范围查询
    private String startTime;
    /**
     * Both bounds are Strings rather than Dates like gmtCreate, so no date format is parsed or
     * checked here. Nothing requires startTime to come before endTime, or both to be set together.
     */
    private String endTime;

	public Long getId() {
		return id;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public Boolean getDeleted() {
		return deleted;
	}

	public String getAdvertCode() {
		return advertCode;
	}

	public String getName() {
		return name;
	}

	public String getOperator() {
		return operator;
	}

	public String getProductTariff() {
		return productTariff;
	}

	public String getProvince() {
		return province;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public BigDecimal getSettlementPrice() {
		return settlementPrice;
	}

	public String getSettlementNode() {
		return settlementNode;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}

	public void setAdvertCode(String advertCode) {
		this.advertCode = advertCode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setProductTariff(String productTariff) {
		this.productTariff = productTariff;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setSettlementPrice(BigDecimal settlementPrice) {
		this.settlementPrice = settlementPrice;
	}

	public void setSettlementNode(String settlementNode) {
		this.settlementNode = settlementNode;
	}

	/**
	 * Accepts any text, including null or an empty string, and stores it unchanged.
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * Accepts any text, including null or an empty string, and stores it unchanged, independent of
	 * startTime.
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

}
