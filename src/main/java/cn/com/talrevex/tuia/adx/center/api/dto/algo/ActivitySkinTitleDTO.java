/*
 * Holds one activity skin title: its type, content, length, link count, flags for industry, skin
 * and award targeting, tag, deletion flag, timestamps, font cut count and blacklist flag. Since it
 * extends AuditDto, it also carries that type's inherited fields.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.adx.center.api.dto.risk.AuditDto;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class ActivitySkinTitleDTO extends AuditDto {

    private Long id;

    /**
     * 标题类型  不支持 激励标题 直接放入文案
     */
    private Integer titleType;

    /**
     * 标题内容
     */
    private String titleContent;

    /**
     * 标题内容字符长度
     */
    private String titleContentLength;

    /**
     * 链接数
     */
    private Long titleCountNum;

    /**
     * 是否定向行业
     */
    private Integer isOrientIndustrial;

    /**
     * 是否定向皮肤
     */
    private Integer isOrientSkin;

    /**
     * 是否定向奖品
     */
    private Integer isOrientAward;
    /**
     * 标签标题
     */
    private Long titleTagId;

    /**
     * 标签名称
     */
    private String titleTagName;

    /**
     * 是否删除 0：生效 1：删除
     */
    private Integer isDeleted;

    private Date gmtCreate;

    private Date gmtModified;

    /**
     * 标准字库剪切数量
     */
    private Integer titleFontCutNum;

    /**
     * 当前标题是否存在黑名单中
     */
    private Boolean isCurrentBlack;

    /**
     * A list of tag ids kept next to the single titleTagId. Nothing in this class keeps the two in
     * step.
     */
    private List<Long> titleTagIds;

}
