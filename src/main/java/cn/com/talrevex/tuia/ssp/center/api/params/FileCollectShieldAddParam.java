/*
 * Holds the phone brand and phone type for adding a file-collection shield entry; FieldCheck marks
 * both as non-empty, and toLowerCase rewrites both fields in place.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.annotation.FieldCheck;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 *
 * 文件收集屏蔽添加
 *
 */
@Data
public class FileCollectShieldAddParam {
    @FieldCheck(notEmpty = true)
    private String phoneBrand;

    @FieldCheck(notEmpty = true)
    private String phoneType;

    /**
     * A null field stays null, because StringUtils.lowerCase returns null for null input.
     */
    public void toLowerCase(){
        this.phoneBrand = StringUtils.lowerCase(this.phoneBrand);
        this.phoneType = StringUtils.lowerCase(this.phoneType);
    }
}
