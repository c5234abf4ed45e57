/*
 * Mutable holder for three phone string attributes (level, brand name and equipment type), each
 * read and written through its own getter and setter, all null until set.
 */
package cn.com.talrevex.tuia.domain.model;

/**
 * Plain holder; both fields stay null until set.
 */
public class PhoneCacheEntity {
	//"1","0"--两个参数全中才能赋值
	private String phoneLevel;
	private String brandName;

    private String equipmentType;
	
	public String getPhoneLevel() {
		return phoneLevel;
	}
	/**
	 * Stores the given value as is, with no check against the "1" or "0" values named above.
	 */
	public void setPhoneLevel(String phoneLevel) {
		this.phoneLevel = phoneLevel;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	
	
	

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }
}
