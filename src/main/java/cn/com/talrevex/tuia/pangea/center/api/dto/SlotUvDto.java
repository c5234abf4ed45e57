/*
 * Describes UV counts for one media app as a tree node: the app-level title, key and total UV,
 * with one child entry per ad slot carrying that slot's own visit count.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SlotUvDto  implements Serializable {

    /**
     * 标题
     */
    private String title;

    /**
     * 媒体id
     */
    private Long appId;

    /**
     * 唯一关键字
     */
    private String key;

    /**
     * 列表
     */
    private List<Uv> children;

    /**
     * 媒体总uv
     */
    private Long mediaTotalUv;

    @Data
    @Builder
    public static class Uv implements Serializable {

        /**
         * 唯一关键字
         */
        private String key;

        /**
         * 广告位id
         */
        private Long slotId;

        /**
         * 标题
         */
        private String title;

        /**
         * uv数量
         */
        private Long visitUv;
    }

}
