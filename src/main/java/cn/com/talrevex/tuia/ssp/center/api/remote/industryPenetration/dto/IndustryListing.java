package cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 行业展现列表信息
 *
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class IndustryListing implements Serializable {
    //行业id
    private String sortId;

    //行业名称
    private String sortName;

    //应媒体数
    private String total;

    //已接入数
    private String haveConsume;

    //已接入比率
    private String haveConsumeStatus;

    //无消耗数
    private String noConsume;

    //无消耗比率
    private String noConsumeStatus;

    //未接入数
    private String noDocking;
    //未接入比率
    private String noDockingStatus;
}
