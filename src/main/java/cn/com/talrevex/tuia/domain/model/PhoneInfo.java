/*
 * Immutable-by-API device description. Values enter only through the two constructors, because no
 * setters exist, and they are read back through getters. The four-argument form fills a subset of
 * the fields, and the seven-argument form fills all seven.
 */
package cn.com.talrevex.tuia.domain.model;

public final class PhoneInfo {

    /**
     * 价位
     */
    private final String priceLevel;

    /**
     * 手机型号英文名称
     */
    private final String phoneModel;

    /**
     * 手机型号
     */
    private String phoneBrand;

    /**
     * 品牌
     */
    private String brandName;

    /**
     * 手机型号类型
     */
    private String phoneModelNum;

    /**
     * 广点通设备属性
     */
    private String equipmentType;
    /**
     * 操作系统版本
     */
    private String osVersion;

    public String getPriceLevel() {
        return priceLevel;
    }

    /**
     * Leaves phoneBrand, phoneModelNum and equipmentType null, so callers of those getters must
     * handle null.
     */
    public PhoneInfo(String priceLevel, String phoneModel, String brandName, String osVersion) {
        this.priceLevel = priceLevel;
        this.phoneModel = phoneModel;
        this.brandName = brandName;
        this.osVersion = osVersion;
    }

    /**
     * All seven parameters are Strings, so the order (phoneBrand before phoneModelNum, then
     * brandName) is not caught by the compiler if swapped.
     */
    public PhoneInfo(String priceLevel, String phoneModel, String phoneBrand,String phoneModelNum, String brandName, String osVersion,String equipmentType) {
        this.priceLevel = priceLevel;
        this.phoneModel = phoneModel;
        this.phoneBrand = phoneBrand;
        this.phoneModelNum = phoneModelNum;
        this.brandName = brandName;
        this.osVersion = osVersion;
        this.equipmentType = equipmentType;
    }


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

    public String getOsVersion() {
        return osVersion;
    }

    public String getEquipmentType() {
        return equipmentType;
    }
}
