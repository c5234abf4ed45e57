/*
 * Top-level placement strategy: new-version settings (big-city and other environments) and
 * old-version settings, each null until set.
 */
package cn.com.talrevex.tuia.news.center.dto.throwInRsp;

import java.io.Serializable;

/**
 * 投放策略配置
 */
public class ThrowInConfigDto implements Serializable {

    /**
     * 新版本配置
     */
    private NewVerSionDto newVerSionDto;

    /**
     * 老版本投放
     */
    private OldVersionDto oldVersionDto;

    /**
     * ThreeDto and OtherDto sit one level deeper, so callers reaching them must check both levels
     * for null.
     */
    public NewVerSionDto getNewVerSionDto() {
        return newVerSionDto;
    }

    public void setNewVerSionDto(NewVerSionDto newVerSionDto) {
        this.newVerSionDto = newVerSionDto;
    }

    public OldVersionDto getOldVersionDto() {
        return oldVersionDto;
    }

    public void setOldVersionDto(OldVersionDto oldVersionDto) {
        this.oldVersionDto = oldVersionDto;
    }
}
