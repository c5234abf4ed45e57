package cn.com.talrevex.tuia.domain.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A recommended advert and its orientation package.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RecommendOrient {

    /**
     * 广告id
     */
    private Long ad;

    /**
     * 定向包id
     */
    private Long pk;
}
