/*
 * Extends YoutuiGuidePageDto with a list of YoutuiGuidePageBlockDto, so one object carries a guide
 * page's inherited fields together with its blocks. The list stays null until set.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.util.List;

public class YoutuiGuidePageManageDto extends YoutuiGuidePageDto{

    private List<YoutuiGuidePageBlockDto> youtuiGuidePageBlockDtoList;

    public List<YoutuiGuidePageBlockDto> getYoutuiGuidePageBlockDtoList() {
        return youtuiGuidePageBlockDtoList;
    }

    public void setYoutuiGuidePageBlockDtoList(List<YoutuiGuidePageBlockDto> youtuiGuidePageBlockDtoList) {
        this.youtuiGuidePageBlockDtoList = youtuiGuidePageBlockDtoList;
    }
}
