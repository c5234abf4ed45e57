/*
 * Carries a single advertId as the argument of RemoteABTestService.getAdvertCache; Lombok
 * generates its accessors.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 广告级测试实验缓存请求
 */
@Data
public class ABCacheRequestDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;
}
