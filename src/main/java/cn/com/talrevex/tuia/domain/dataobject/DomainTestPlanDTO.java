/*
 * Serializable carrier bundling a plan id, a promote URL, a domain test result code and the A/B
 * result entries, with Lombok supplying accessors, equality and toString.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DomainTestPlanDTO implements Serializable {

    private static final long serialVersionUID = -8142845656355392108L;

    private Integer domainTestResult;

    private Long planId;

    private List<ABResult.ABResultDTO> abResultDTOS;

    private String promoteUrl;
}
