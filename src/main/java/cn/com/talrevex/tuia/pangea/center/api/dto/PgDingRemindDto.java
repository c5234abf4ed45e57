/*
 * Lombok bean for one reminder row, pairing an Integer moduleType and a String power with one
 * adminId.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 盘古钉钉提醒配置：模块下某权限要提醒的管理员
 */
@Data
public class PgDingRemindDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer moduleType;

    private String power;

    private Long adminId;
}
