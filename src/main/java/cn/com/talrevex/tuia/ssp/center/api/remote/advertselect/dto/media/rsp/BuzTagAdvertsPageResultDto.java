/*
 * Bundles a page of tag-related advert results with a TagSelectedStrategyDto and a set of selected
 * material IDs. The four-argument constructor builds the PageResultDto from a total count, the
 * current list and a page size, and it stores the strategy. selectedMaterialIds stays null until
 * its setter is called.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp;

import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class BuzTagAdvertsPageResultDto implements Serializable {
    private static final long serialVersionUID = 5626982530704484712L;

    private PageResultDto<BuzTagAdvertInfoRsp> pageResultDto;
    private TagSelectedStrategyDto tagShieldStrategyDto;
    private Set<Long> selectedMaterialIds;

    public BuzTagAdvertsPageResultDto() {
    }

    /**
     * totalCount is a long and pageSize is an int, and both go straight to the PageResultDto
     * constructor without checks, so zero or negative values reach it unchanged.
     */
    public BuzTagAdvertsPageResultDto(long totalCount,
                                      List<BuzTagAdvertInfoRsp> list,
                                      int pageSize,
                                      TagSelectedStrategyDto tagShieldStrategyDto) {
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

    public Set<Long> getSelectedMaterialIds() {
        return selectedMaterialIds;
    }

    public void setSelectedMaterialIds(Set<Long> selectedMaterialIds) {
        this.selectedMaterialIds = selectedMaterialIds;
    }
}
