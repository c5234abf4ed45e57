/*
 * Scene evaluation result, built through Lombok's builder, holding valid adverts keyed by Long.
 */
package cn.com.talrevex.tuia.domain.model.engine;

import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import lombok.Builder;
import lombok.Data;

import java.util.Map;

@Data
@Builder
public class BusinessSceneResponse {

    private Map<Long, AdvertFilterVO> validAdverts;
}
