// Stand-in for the maker's report service client: an advert's data on one media app under test.
package cn.com.talrevex.reports.biz.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MediaTestDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long appId;

    private Long consumeTestMedia;

    private Long launchCount;

    private Long efClickCount;

    private Long effectPv;
}
