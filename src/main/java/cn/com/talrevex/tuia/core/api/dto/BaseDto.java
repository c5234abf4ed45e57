/*
 * Shared base for DTOs. Its fields are protected so subclasses reach them directly, and subclasses
 * that declare callSuper include them in equality and hashing.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 传输对象基类: 主键与创建、修改时间
 */
@Data
public class BaseDto implements Serializable {

    private static final long serialVersionUID = 3497716214836150651L;

    /** 主键 */
    protected Long id;

    /** 创建时间 */
    protected Date gmtCreate;

    /** 修改时间 */
    protected Date gmtModified;
}
