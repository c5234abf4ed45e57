/*
 * Carries one product record: its identity, tariff, province and settlement data, the area rows it
 * is linked to, and the ids of related goods. Area targeting comes from two fields read together,
 * unlimitedArea and areas, and this class does not keep them consistent. It also holds both a
 * single goodsId and a goodsIds list as independent fields, and no code here keeps them in sync.
 * Getters and setters pass references straight through, so list contents are shared with whoever
 * set or read them.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 产品表
 * </p>
 *
 */
public class ProductDto implements Serializable {


    /**
     * Fixed at 1, so serialized instances stay readable across builds only as long as field
     * changes remain compatible.
     */
    private static final long serialVersionUID = 1L;

	
	/**
	 * Boxed, so it stays null until assigned instead of defaulting to 0.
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

	
	/**
	 * BigDecimal keeps exact decimal amounts; compare values with compareTo, since equals also
	 * compares scale, so 2.0 and 2.00 are not equal under equals.
	 */
	private BigDecimal assessmentCost;//考核费用
	
	
	/**
	 * Meant to be read with unlimitedArea below: per that field's comment, false means delivery
	 * only to specified regions, which are the entries here. Nothing in this class requires this
	 * list to be non-null or non-empty in that case.
	 */
	private List<ProductAreaRDto> areas;

	//true投放给所有地区,false: 投放给指定地区
	private Boolean unlimitedArea;
	//关联的商品的id
	private List<String> goodsIds;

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

	public BigDecimal getAssessmentCost() {
		return assessmentCost;
	}

	/**
	 * Returns the held list itself, not a copy, so changes made by the caller alter this DTO.
	 */
	public List<ProductAreaRDto> getAreas() {
		return areas;
	}

	public Boolean getUnlimitedArea() {
		return unlimitedArea;
	}

	/**
	 * Separate from the single goodsId field; a value set in one is not reflected in the other.
	 */
	public List<String> getGoodsIds() {
		return goodsIds;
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

	public void setAssessmentCost(BigDecimal assessmentCost) {
		this.assessmentCost = assessmentCost;
	}

	/**
	 * Stores the caller's list without copying, so later changes to that list show up here.
	 */
	public void setAreas(List<ProductAreaRDto> areas) {
		this.areas = areas;
	}

	public void setUnlimitedArea(Boolean unlimitedArea) {
		this.unlimitedArea = unlimitedArea;
	}

	/**
	 * Stores the list reference as given; null is accepted and later returned unchanged by
	 * getGoodsIds.
	 */
	public void setGoodsIds(List<String> goodsIds) {
		this.goodsIds = goodsIds;
	}

}
