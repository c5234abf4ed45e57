/*
 * Combines one page of business-tag advert rows with the tag shield strategy of the current app.
 * The four-argument constructor builds the PageResultDto from a total count, the row list and the
 * page size, so callers need not assemble the page themselves; the no-argument constructor leaves
 * both fields null for later setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp;

import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description: 相关的广告信息以及 当前应用的 业务广告标签 的 应用的策略、屏蔽策略、屏蔽的广告id等 </p>
 */
public class BuzTagAdvertsPageResultDto implements Serializable {

    private static final long serialVersionUID = 5626982530704484712L;
    // 广告列表
    private PageResultDto<BuzTagAdvertInfoRsp> pageResultDto;
    // 应用的业务标签屏蔽策略
    private TagSelectedStrategyDto tagShieldStrategyDto;

    public BuzTagAdvertsPageResultDto(){};
    public BuzTagAdvertsPageResultDto(long totalCount, List<BuzTagAdvertInfoRsp> list, int pageSize, TagSelectedStrategyDto tagShieldStrategyDto) {
        // Any paging math is left to PageResultDto; this class only passes the three values
        // through.
        this.pageResultDto = new PageResultDto<>(totalCount, list, pageSize);
        this.tagShieldStrategyDto = tagShieldStrategyDto;
    }

    public PageResultDto<BuzTagAdvertInfoRsp> getPageResultDto() {
        return pageResultDto;
    }

    public void setPageResultDto(PageResultDto<BuzTagAdvertInfoRsp> pageResultDto) {
        this.pageResultDto = pageResultDto;
    }

    public TagSelectedStrategyDto getTagShieldStrategyDto() {
        return tagShieldStrategyDto;
    }

    public void setTagShieldStrategyDto(TagSelectedStrategyDto tagShieldStrategyDto) {
        this.tagShieldStrategyDto = tagShieldStrategyDto;
    }
}
