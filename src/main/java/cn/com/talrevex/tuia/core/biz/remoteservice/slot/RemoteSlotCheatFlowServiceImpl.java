/*
 * Serves slot cheat-flow consumption and grade data directly from two DAOs, with no service layer
 * or base class in between. The three consumption queries differ in the id list they query by:
 * adverts, apps or slots. Each query drops rows that are null or lack that dimension's id before
 * converting the DOs to SlotCheatFlowConsumeDto. No exceptions are caught here, so DAO or
 * translation failures reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.slot;

import cn.com.talrevex.tuia.core.api.dto.advert.SlotCheatFlowConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.SlotCheatFlowGradeDto;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotCheatFlowService;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatFlowConsumeDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatFlowGradeDao;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowConsumeDO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteSlotCheatFlowServiceImpl implements RemoteSlotCheatFlowService {


    @Autowired
    private SlotCheatFlowConsumeDao slotCheatFlowConsumeDao;

    @Autowired
    private SlotCheatFlowGradeDao slotCheatFlowGradeDao;

    @Override
    public List<SlotCheatFlowConsumeDto> getAdvertCheatFlowConsumeList(List<Long> advertIds, Date startDate, Date endDate, Integer exportType, Integer activityType) {
        // The date range, exportType and activityType go to the DAO unchanged.
        List<SlotCheatFlowConsumeDO> slotCheatFlowConsumeList = slotCheatFlowConsumeDao.getAdvertCheatFlowConsumeList(advertIds, startDate, endDate, exportType, activityType);
        // Only rows with a non-null advertId survive. For example, three DAO rows where one has a
        // null advertId yield two DTOs.
        return BeanTranslateUtil.translateListObject(slotCheatFlowConsumeList.stream().filter(slotCheatFlowConsume -> {
            if(slotCheatFlowConsume == null || slotCheatFlowConsume.getAdvertId() == null) {
                return false;
            }
            return true;
        }).collect(Collectors.toList()), SlotCheatFlowConsumeDto.class);
    }


    @Override
    public List<SlotCheatFlowConsumeDto> getAppCheatFlowConsumeList(List<Long> appIds, Long advertId, Date startDate, Date endDate, Integer exportType, Integer activityType) {
        // This query also receives a single advertId next to the app id list.
        List<SlotCheatFlowConsumeDO> slotCheatFlowConsumeList = slotCheatFlowConsumeDao.getAppCheatFlowConsumeList(appIds, advertId, startDate, endDate, exportType, activityType);
        // Rows are kept only when their appId is set, so rows without an app cannot appear in the
        // result.
        return BeanTranslateUtil.translateListObject(slotCheatFlowConsumeList.stream().filter(slotCheatFlowConsume -> {
            if(slotCheatFlowConsume == null || slotCheatFlowConsume.getAppId() == null) {
                return false;
            }
            return true;
        }).collect(Collectors.toList()), SlotCheatFlowConsumeDto.class);
    }


    @Override
    public List<SlotCheatFlowConsumeDto> getSlotCheatFlowConsumeList(List<Long> slotIds, Long advertId, Date startDate, Date endDate, Integer exportType, Integer activityType) {
        List<SlotCheatFlowConsumeDO> slotCheatFlowConsumeList = slotCheatFlowConsumeDao.getSlotCheatFlowConsumeList(slotIds, advertId, startDate, endDate, exportType, activityType);
        // Here the filter tests slotId, which matches the slot id list this query takes.
        return BeanTranslateUtil.translateListObject(slotCheatFlowConsumeList.stream().filter(slotCheatFlowConsume -> {
            if(slotCheatFlowConsume == null || slotCheatFlowConsume.getSlotId() == null) {
                return false;
            }
            return true;
        }).collect(Collectors.toList()), SlotCheatFlowConsumeDto.class);
    }

    @Override
    public List<SlotCheatFlowGradeDto> getSlotCheatFlowGradeList(List<Long> slotIds) {
        // The slot ids go to selectCurDateHourDataBySlotIds, and every returned row is converted
        // without the null filtering used by the consumption lists.
        return BeanTranslateUtil.translateListObject(slotCheatFlowGradeDao.selectCurDateHourDataBySlotIds(slotIds),SlotCheatFlowGradeDto.class);
    }


}
