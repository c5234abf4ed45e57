/*
 * Carries a phone's price level, model, brand, model number and brand name as one parameter
 * object. priceLevel and phoneModel are final and set by both constructors, while the
 * three-argument constructor leaves phoneBrand and phoneModelNum null. With no setters, no field
 * changes after construction.
 */
package cn.com.talrevex.tuia.domain.model;

/**
 * 
 * @功能描述  存参数使用 
 */
public final class PhoneInfo {
	
	private final String priceLevel;
	
	private final String phoneModel;
	
	private String phoneBrand;
	
	private String phoneModelNum;
	
	public String getPriceLevel() {
		return priceLevel;
	}
	
	public PhoneInfo(String priceLevel,String phoneModel,String brandName){
		this.priceLevel = priceLevel;
		this.phoneModel = phoneModel;
		this.brandName = brandName;
	}

	public PhoneInfo(String priceLevel,String phoneModel, String phoneBrand,String phoneModelNum,String brandName){
		this.priceLevel = priceLevel;
		this.phoneModel = phoneModel;
		this.phoneBrand = phoneBrand;
		this.phoneModelNum = phoneModelNum;
		this.brandName = brandName;
	}
	
	  
	private String brandName;

	public String getBrandName() {
		return brandName;
	}

	public String getPhoneModel() {
		return phoneModel;
	}
	
	public String getPhoneBrand() {
		return phoneBrand;
	}

	public String getPhoneModelNum() {
		return phoneModelNum;
	}
	
	
	
	
}
