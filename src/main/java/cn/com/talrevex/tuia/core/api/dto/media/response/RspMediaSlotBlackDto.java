/*
 * Carries a media slot's count of whitelist entries already added and an integer flag for whether
 * focused exposure is chosen.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok supplies accessors, value equality, a builder and both constructors.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RspMediaSlotBlackDto implements Serializable {

    private static final long serialVersionUID = -5736212184507054373L;
    /**
     * 媒体广告位已添加的白名单数
     */
    private Integer slotWhiteCount;
    /**
     * 广告位是否选择重点曝光（支持白名单重点曝光）
     */
    private Integer luckBagStatus;


}
