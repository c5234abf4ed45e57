/*
 * Holds one count per watch or news-reading task. Every field is an Integer starting at zero. With
 * @Builder.Default, the builder keeps that zero for any field left unset instead of leaving it
 * null.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

/**
 * 百度各个任务观看任务类型
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BaiduMissionInfoDto implements Serializable {
    /**
     * Fixed value, so serialized copies keep matching while the fields stay compatible.
     */
    private static final long serialVersionUID = -115537551709747308L;
    /**
     * 看激励视频赚预估1次视频
     */
    @Builder.Default
    private Integer watchAdv_1 = 0;

    /**
     * 阅读每日新闻1分钟任务
     */
    @Builder.Default
    private Integer dailyNewsOneMinute = 0;
    /**
     * 阅读每日新闻2分钟任务
     */
    @Builder.Default
    private Integer dailyNewsTwoMinutes = 0;
    /**
     * 阅读每日新闻5分钟任务
     */
    @Builder.Default
    private Integer dailyNewsFiveMinutes = 0;
}
