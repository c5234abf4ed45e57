/*
 * Declares a per-slot data refresh and a per-slot query returning SlotChooseAdverttVO.
 */
package cn.com.talrevex.tuia.service.buildparam;

import cn.com.talrevex.tuia.domain.flow.SlotChooseAdverttVO;

public interface SlotChooseAdvertService {
    public void refreshData(Long slotId);

    public SlotChooseAdverttVO queryChooseAdvertList(Long slotId);

}
