/*
 * Describes one advert of a media slot for a shield list: the advert and its account, their tag
 * lists, its review state and whether it is already shielded. Lombok builds the accessors, a
 * builder and both constructors, and the explicit @ToString matches what @Data would generate.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 根据媒体侧广告位获取屏蔽的广告主白名单
 **/
@Data
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RspMediaSlotPackageBlackDto implements Serializable {

    /**
     * Keeping this value fixed lets Java serialization read instances that were written before
     * compatible field changes.
     */
    private static final long serialVersionUID = 3293414461957517120L;
    /**
     * 主键id
     */
    private Long id;
    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 广告名称
     */
    private String advertName;

    /**
     * 账户id
     */
    private Long accountId;

    /**
     * 账户名称
     */
    private String accountName;

    /**
     * 行业标签
     */
    private List<String> industryTags;

    /**
     * 广告标签
     */
    private List<String> advertTags;

    /**
     * 推广标签
     */
    private List<String> promoteTags;

    /**
     * 审核状态 21:待审核，22:审核通过,23:审核拒绝,24:限量投放
     */
    private Integer validateStatus;

    /**
     * 审核拒绝原因
     */
    private String validateReason;

    /**
     * 是否已经屏蔽[0:否;1:是]
     */
    private Integer shiedStatus;

}
