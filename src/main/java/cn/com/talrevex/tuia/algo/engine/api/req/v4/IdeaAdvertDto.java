/*
 * Pairs a creative id with its ad id and ad details; @Builder adds a fluent builder to the @Data
 * accessors.
 */
package cn.com.talrevex.tuia.algo.engine.api.req.v4;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class IdeaAdvertDto {
    /**
     * 创意id
     */
    private Long ideaId;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 广告信息
     */
    private AdvertDto advertDto;

}
