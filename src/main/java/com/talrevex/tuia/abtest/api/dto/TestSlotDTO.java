/*
 * Top-level result of RemoteABTestService's cache calls, holding the plans configured for one
 * slot, advert or layer.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 版位(或广告、实验层)下的实验
 */
@Data
public class TestSlotDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long slotId;

    private String testLayerCode;

    private List<TestSlotPlanDTO> testPlans;
}
