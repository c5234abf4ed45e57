/*
 * Carries one pair of an encrypted value and its plaintext original. It is serializable so it can
 * cross a remote call. Neither string is checked, so either may be null.
 */
package cn.com.talrevex.tuia.core.api.dto.shifang;

import java.io.Serializable;

/**
 * Shifang 彩虹表DTO
 */
public class ShifangRainbowTableDTO implements Serializable {

    /**
     * Fixed serialization version id. Changing it makes earlier serialized copies fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 密文值
     */
    private String encryptedValue;

    /**
     * 原文值（明文）
     */
    private String originalValue;

    public String getEncryptedValue() {
        return encryptedValue;
    }

    public void setEncryptedValue(String encryptedValue) {
        this.encryptedValue = encryptedValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }
}
