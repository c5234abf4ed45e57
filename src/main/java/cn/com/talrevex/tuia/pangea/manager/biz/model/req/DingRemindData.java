/*
 * Lombok bean grouping several admin ids under one Integer permission, unlike PgDingRemindDto,
 * which holds one admin per row.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 某权限要提醒的管理员
 */
@Data
public class DingRemindData implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer permission;

    private List<Long> adminIds;
}
