/*
 * Query input that carries a phone brand and phone type for the file-collection shield
 * configuration, with FieldCheck marking both as non-empty.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.annotation.FieldCheck;

import lombok.Data;

/**
 * 文件收集配置查询
 */
@Data
public class FileCollectShieldConfigQueryParam {
    @FieldCheck(notEmpty = true)
    private String phoneBrand;
    @FieldCheck(notEmpty = true)
    private String phoneType;
}
