/*
 * Reads and saves an advert's promotion-visit reminder setting over the remote interface, copying
 * between the API DTO and the table object with BeanUtils. Saving branches on the enable flag, and
 * only an enabled setting can create a row.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.remind;

import cn.com.talrevex.tuia.core.api.dto.advert.PromoteVisitRemindDto;
import cn.com.talrevex.tuia.core.api.remoteservice.remind.RemotePromoteVisitRemindService;
import cn.com.talrevex.tuia.core.biz.dao.advert.PromoteVisitRemindDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.PromoteVisitRemindDO;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePromoteVisitRemindServiceImpl implements RemotePromoteVisitRemindService {

    @Autowired
    private PromoteVisitRemindDAO promoteVisitRemindDAO;

    @Override
    public PromoteVisitRemindDto selectPromoteVisitRemindByAdvertId(Long advertId) {
        return  BeanUtils.copy(promoteVisitRemindDAO.selectPromoteRemindById(advertId), PromoteVisitRemindDto.class);
    }

    /**
     * With enable equal to 1, all copied fields are written: the existing row is updated, and a
     * row is inserted only when the update touches none, so true means exactly one row was
     * written. Any other enable value, null included, updates just the advert's enable flag from
     * an otherwise empty object. It returns false when the advert has no row, so disabling never
     * creates one.
     */
    @Override
    public Boolean savePromoteVisitRemind(PromoteVisitRemindDto dto) {
        if (Objects.equals(dto.getEnable(), Integer.valueOf(1))) {
            PromoteVisitRemindDO promoteVisitRemindDO = BeanUtils.copy(dto, PromoteVisitRemindDO.class);
            // update an existing remind first, insert when there is none
            int count = promoteVisitRemindDAO.updatePromoteRemind(promoteVisitRemindDO);
            if (count == 1) {
                return true;
            }
            return promoteVisitRemindDAO.insertPromoteRemind(promoteVisitRemindDO) == 1;
        }

        PromoteVisitRemindDO promoteVisitRemindDO = new PromoteVisitRemindDO();
        promoteVisitRemindDO.setAdvertId(dto.getAdvertId());
        promoteVisitRemindDO.setEnable(dto.getEnable());
        return promoteVisitRemindDAO.updatePromoteRemind(promoteVisitRemindDO) == 1;
    }
}
