/*
 * Carries the basic fields of a targeting package for an advert (id, name, status, type, default
 * status and fee) as a serializable bean with a getter and setter per field and no other logic.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;

public class AdOrientPkgBaseInfo implements Serializable {
    /**
     * Fixed so that serialized copies still read back after compatible changes to the class.
     * Altering it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 3912283913647448293L;
    /**
     * 定向包ID
     */
    private Long orientPkgId;
    /**
     * 定向包名称
     */
    private String orientPkgName;
    /**
     * 定向包状态
     */
    private Integer orientPkgStatus;
    /**
     * 定向包类型
     */
    private Integer packageType;
    /**
     * 默认包状态
     */
    private Integer defaultStatus;
    /**
     * 费用
     */
    private Long fee;

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    /**
     * All fields are boxed and start null, so unboxing an unset getter result into a primitive
     * throws NullPointerException.
     */
    public Integer getDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(Integer defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    public Long getOrientPkgId() {
        return orientPkgId;
    }

    public void setOrientPkgId(Long orientPkgId) {
        this.orientPkgId = orientPkgId;
    }

    public String getOrientPkgName() {
        return orientPkgName;
    }

    public void setOrientPkgName(String orientPkgName) {
        this.orientPkgName = orientPkgName;
    }

    public Integer getOrientPkgStatus() {
        return orientPkgStatus;
    }

    public void setOrientPkgStatus(Integer orientPkgStatus) {
        this.orientPkgStatus = orientPkgStatus;
    }
}
