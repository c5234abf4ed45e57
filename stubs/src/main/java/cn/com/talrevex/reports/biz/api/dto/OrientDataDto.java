// Stand-in for the maker's report service client: an orientation package's data on one media app.
package cn.com.talrevex.reports.biz.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrientDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long packageId;

    private Long appId;

    private Long consumeTotal;

    private Long launchCount;

    private Long efClickCount;

    private Long visitPv;

    private Long effectPv;

    private Long installPv;

    private Long startPv;

    private Long registePv;

    private Long activatePv;

    private Long loginPv;

    private Long payPv;

    private Long entryPv;

    private Long finishPv;

    private Long signPv;
}
