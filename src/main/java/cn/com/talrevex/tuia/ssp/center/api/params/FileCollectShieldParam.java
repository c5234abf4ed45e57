/*
 * Holds a phone brand and model pair, both marked non-empty for FieldCheck.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.annotation.FieldCheck;
import lombok.Data;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 终端焦点文件机型屏蔽表
 * </p>
 */
@Data
public class FileCollectShieldParam implements Serializable {

    @FieldCheck(notEmpty = true)
    private String phoneBrand;

    @FieldCheck(notEmpty = true)
    private String phoneType;

    /**
     * Lowercases both fields in place; StringUtils.lowerCase maps null to null, so a missing value
     * stays null instead of throwing.
     */
    public void toLowerCase(){
        this.phoneBrand = StringUtils.lowerCase(this.phoneBrand);
        this.phoneType = StringUtils.lowerCase(this.phoneType);
    }
}
