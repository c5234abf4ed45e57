/*
 * Serializable pair linking an encrypted value to its original phone number, the element type of
 * the remote batchSave call.
 */
package cn.com.talrevex.tuia.core.api.dto.shifang;

import java.io.Serializable;

/**
 * 拾方原始手机号彩虹表DTO
 */
public class ShifangRainbowTableDTO implements Serializable {

    /**
     * Fixed at 1L; changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 加密后的手机号
     */
    private String encryptedValue;

    /**
     * 原始手机号
     */
    private String originalPhone;

    public String getEncryptedValue() {
        return encryptedValue;
    }

    /**
     * No check ties the two fields together; each setter assigns independently.
     */
    public void setEncryptedValue(String encryptedValue) {
        this.encryptedValue = encryptedValue;
    }

    public String getOriginalPhone() {
        return originalPhone;
    }

    public void setOriginalPhone(String originalPhone) {
        this.originalPhone = originalPhone;
    }
}
