/*
 * Stores and reads media cost reminders by copying between MediaCostRemindDto and
 * MediaCostRemindDO with BeanTranslateUtil and calling MediaCostRemindDAO. It has no try/catch and
 * no DubboResult wrapper, so a failure in translation or in the DAO reaches the caller as an
 * exception.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.mediaremind;

import cn.com.talrevex.tuia.core.api.dto.mediaremind.MediaCostRemindDto;
import cn.com.talrevex.tuia.core.api.remoteservice.mediaremind.RemoteMediaCostRemindService;
import cn.com.talrevex.tuia.core.biz.dao.mediaremind.MediaCostRemindDAO;
import cn.com.talrevex.tuia.core.biz.domain.mediaremind.MediaCostRemindDO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteMediaCostRemindServiceImpl implements RemoteMediaCostRemindService {

    @Autowired
    private MediaCostRemindDAO mediaCostRemindDAO;

    /**
     * Converts the DTO to a DO and inserts it; the DAO's insert result is discarded because the
     * method returns void.
     */
    @Override
    public void add(MediaCostRemindDto mediaCostRemindDto) {
        MediaCostRemindDO mediaCostRemindDO = BeanTranslateUtil.translateObject(mediaCostRemindDto, MediaCostRemindDO.class);
        mediaCostRemindDAO.insert(mediaCostRemindDO);
    }

    /**
     * Updates the row matched by the id that the translated DO carries.
     */
    @Override
    public void update(MediaCostRemindDto mediaCostRemindDto) {
        MediaCostRemindDO mediaCostRemindDO = BeanTranslateUtil.translateObject(mediaCostRemindDto, MediaCostRemindDO.class);
        mediaCostRemindDAO.updateById(mediaCostRemindDO);
    }

    /**
     * Hands the DO to insertOrUpdate so the DAO decides whether to insert a new row or update an
     * existing one.
     */
    @Override
    public void upsert(MediaCostRemindDto mediaCostRemindDto) {
        MediaCostRemindDO mediaCostRemindDO = BeanTranslateUtil.translateObject(mediaCostRemindDto, MediaCostRemindDO.class);
        mediaCostRemindDAO.insertOrUpdate(mediaCostRemindDO);
    }

    /**
     * Selects all reminders for the given advert ids and converts the DO list into a DTO list.
     */
    @Override
    public List<MediaCostRemindDto> getByAdvertIds(List<Long> advertIds) {
        List<MediaCostRemindDO> mediaCostRemindDOs =
                mediaCostRemindDAO.selectByAdvertIds(advertIds);
        return BeanTranslateUtil.translateListObject(mediaCostRemindDOs, MediaCostRemindDto.class);
    }
}
