/*
 * Declares a lookup of a MediaSlotListVO by app id and slot type.
 */
package cn.com.talrevex.tuia.service.buildparam;

import cn.com.talrevex.tuia.domain.flow.MediaSlotListVO;

public interface MediaSlotListService {
    MediaSlotListVO queryMediaSlotList(Long appId, Integer slotType);

}
