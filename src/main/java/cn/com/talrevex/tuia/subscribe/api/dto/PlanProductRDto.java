/*
 * Carries one link between a plan and a product, pairing planId with productId and copying the
 * operator, undertake flag, product name and province code alongside. Every field is read and
 * written only through plain getters and setters with no checks, so any value may be null until it
 * is set.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 包含的产品
 * </p>
 *
 */
public class PlanProductRDto implements Serializable {


    /**
     * Fixed at 1, so serialized instances stay readable across builds only as long as field
     * changes remain compatible.
     */
    private static final long serialVersionUID = 1L;

	
	/**
	 * Boxed, so it stays null until assigned instead of defaulting to 0 as a primitive long would.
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
     * 关联套餐表ID
     */
	
	private Long planId;
    /**
     * 关联产品表ID
     */
	
	private Long productId;
    /**
     * 运营商
     */
	
	private String operator;
    /**
     * 是否承接
     */
	
	private Boolean undertake;
	//产品名称
    private String productName;
    
    /**
     * Stored exactly as given; no format or match against the product's own province code is
     * enforced here.
     */
    private String provinceCode;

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

	public Long getPlanId() {
		return planId;
	}

	public Long getProductId() {
		return productId;
	}

	public String getOperator() {
		return operator;
	}

	public Boolean getUndertake() {
		return undertake;
	}

	public String getProductName() {
		return productName;
	}

	public String getProvinceCode() {
		return provinceCode;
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

	public void setPlanId(Long planId) {
		this.planId = planId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setUndertake(Boolean undertake) {
		this.undertake = undertake;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

}
