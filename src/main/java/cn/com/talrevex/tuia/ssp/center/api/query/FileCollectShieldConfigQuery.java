/*
 * Filters phone brand and model shield configurations by id, brand, model, status, deletion flag,
 * and creation or modification time ranges, alongside whatever BaseQueryDto supplies.
 */
package cn.com.talrevex.tuia.ssp.center.api.query;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.Data;
import lombok.ToString;

import java.util.Date;

@Data
@ToString(callSuper = true)
public class FileCollectShieldConfigQuery extends BaseQueryDto {

    /**
     * 自增ID
     */
    private Long id;
    /**
     * 品牌
     */
    private String phoneBrand;
    /**
     * 机型
     */
    private String phoneType;
    /**
     * 状态 0:禁用 1:启用
     */
    private Integer status;
    /**
     * 是否删除 0:未删除 1:已删除
     */
    private Boolean isDelete;
    /**
     * 创建时间起始时间
     */
    private Date gmtCreateFrom;

    /**
     * 创建时间截止时间
     */
    private Date gmtCreateTo;

    /**
     * 修改时间起始时间
     */
    private Date gmtModifiedFrom;

    /**
     * 修改时间截止时间
     */
    private Date gmtModifiedTo;
}
