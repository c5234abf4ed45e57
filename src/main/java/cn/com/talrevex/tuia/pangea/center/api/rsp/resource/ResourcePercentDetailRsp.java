/*
 * Serializable result of a ratio-based traffic pick, pairing the test group configuration with the
 * test-period UV; @Data supplies its accessors.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import cn.com.talrevex.tuia.pangea.center.api.dto.resource.TestResourceFlowDTO;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * (资源测试)根据流量比例选取后的回参
 */
@Data
public class ResourcePercentDetailRsp implements Serializable {

    private static final long serialVersionUID = 2156576627358178501L;

    /**
     * 测试组配置
     */
    private List<TestResourceFlowDTO> testGroupList;

    /**
     * 测试期间访问UV
     */
    private Long testTotalAccessUv;
}
