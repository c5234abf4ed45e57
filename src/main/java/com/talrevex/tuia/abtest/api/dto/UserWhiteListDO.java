/*
 * One entry of TestPlanDTO.whiteLists, tying a deviceId to a plan and group.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 实验白名单: 设备直接进入指定测试组
 */
@Data
public class UserWhiteListDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceId;

    private Long planId;

    private String groupId;
}
