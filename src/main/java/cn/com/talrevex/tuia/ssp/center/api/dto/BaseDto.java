/*
 * Serializable base with a Long id plus creation and modification dates, kept protected so that
 * subclasses can use them directly.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 带主键与创建、修改时间的基础 DTO
 */
@Data
public class BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 主键 */
    protected Long id;

    /** 创建时间 */
    protected Date gmtCreate;

    /** 修改时间 */
    protected Date gmtModified;
}
