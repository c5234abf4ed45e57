/*
 * Exposes slot white-list operations, and nearly every method passes its arguments straight to
 * TbSlotWhiteListDAO and returns its result unchanged. Three methods add logic. insert skips a
 * record that a lookup already finds. getWhiteListBySlotIds drops rows whose advert AdvertDAO does
 * not report as valid. batchBindAdvert builds one row per advert with consecutive order levels and
 * writes them in one transactional batch call. Strategy id and type strings are forwarded
 * untouched.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.TbSlotWhiteListDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotWhiteListService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SlotWhiteListServiceImpl extends BaseService implements SlotWhiteListService {

    @Autowired
    private TbSlotWhiteListDAO slotWhiteListDAO;
    @Autowired
    private AdvertDAO advertDAO;

    @Override
    public List<TbSlotWhiteListDO> getListBySlotId(Long slotId) {
        return slotWhiteListDAO.getListBySlotId(slotId);
    }

    @Override
    public List<TbSlotWhiteListDO> getListByAppId(Long appId) {
        return slotWhiteListDAO.getListByAppId(appId);
    }

    @Override
    public void insert(TbSlotWhiteListDO slotWhiteListDO) {
        // The lookup takes the whole incoming record; when it finds a row the call returns without
        // writing, and the caller gets no signal that nothing was stored.
        TbSlotWhiteListDO sDo = slotWhiteListDAO.selectOneBySlotIdAndAdvertId(slotWhiteListDO);
        if(null == sDo){
            slotWhiteListDAO.insertSlotWhiteList(slotWhiteListDO);
        }

    }

    @Override
    public void deleteByAdvertIds(List<Long> advertIds) {
        slotWhiteListDAO.deleteByAdvertIds(advertIds);
    }

    @Override
    public TbSlotWhiteListDO selectBySlotIdAndAdvertId(Long slotId, Long advertId,Long strategyId,String type) throws TuiaCoreException{
        return slotWhiteListDAO.selectBySlotIdAndAdvertId(slotId, advertId,strategyId,type);
    }

    @Override
    public Integer selectMaxOrderLevel(Long slotId,Long strategyId,String type) throws TuiaCoreException{
        return slotWhiteListDAO.selectMaxOrderLevel(slotId,strategyId,type);
    }

    @Override
    public Integer bindAdvert(Long appId,Long slotId,Long advertId,Integer orderLevel,Long strategyId,String type ) throws TuiaCoreException{
        // Binds one advert at a caller-chosen order level; batchBindAdvert is the multi-advert
        // form that computes consecutive levels itself.
        return slotWhiteListDAO.bindAdvert(appId,slotId,advertId,orderLevel,strategyId,type);
    }

    @Override
    public Integer selectMinOrderLevel(Long slotId,Long strategyId,String type) throws TuiaCoreException{
        return slotWhiteListDAO.selectMinOrderLevel(slotId,strategyId,type);
    }

    @Override
    public Integer updateOrder(Long id, Integer orderLevel) throws TuiaCoreException{
        return slotWhiteListDAO.updateOrder(id,orderLevel);
    }

    @Override
    public Integer updateBindOrder(Long slotId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException{
        return slotWhiteListDAO.updateBindOrder(slotId, orderLevel, strategyId, type);
    }

    @Override
    public Integer delete(Long id) throws TuiaCoreException{
        return slotWhiteListDAO.delete(id);
    }

    @Override
    public List<TbSlotWhiteListDO> selectWhiteListBySlotId(Long slotId,Long strategyId,String type) throws TuiaCoreException{
        return slotWhiteListDAO.selectWhiteListBySlotId(slotId,strategyId,type);
    }

    @Override
    public void deleteAdvertIdsBySlotIdAndStrategyId(Long slotId, Long strategyId, String type) throws TuiaCoreException{
        slotWhiteListDAO.deleteAdvertIdsBySlotIdAndStrategyId(slotId, strategyId, type);
    }

    @Override
    public Integer selectCountsBySlotId(Long slotId, Long strategyId, String type) throws TuiaCoreException{
        return slotWhiteListDAO.selectCountsBySlotId(slotId, strategyId, type);
    }

    @Override
    public List<IdAndAmountDto> selectCountsBySlotIds(List<Long> slotIds, Long strategyId, String type) throws TuiaCoreException{
        return slotWhiteListDAO.selectCountsBySlotIds(slotIds, strategyId, type);
    }

    @Override
    public List<TbSlotWhiteListDO> listBySlotIds(List<Long> slotIds, Long strategyId) throws TuiaCoreException{
        return slotWhiteListDAO.listBySlotIds(slotIds, strategyId);
    }

    @Override
    public List<TbSlotWhiteListDO> selectBySlotIdAndAdvertIds(Long slotId, List<Long> returnAdvertIds, Long strategyId,
                                                              String type) {
        return slotWhiteListDAO.selectBySlotIdAndAdvertIds(slotId, returnAdvertIds, strategyId, type);
    }

    @Override
    public Integer batchUpdateSoltWhiteList(List<TbSlotWhiteListDO> slotWhiteListDOs) {
        return slotWhiteListDAO.batchUpdateSoltWhiteList(slotWhiteListDOs);
    }

    @Override
    public List<TbSlotWhiteListDO> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds, Long advertId) {
        return slotWhiteListDAO.selectWhiteListBySlotIdsAndAdvertId(slotIds, advertId);
    }

    @Override
    public List<SlotWhiteListDto> getWhiteListBySlotIds(List<Long> slotIds) {
        // commons-collections isEmpty treats null as empty, so a null DAO result is returned as
        // null and an empty one is returned as is.
        List<SlotWhiteListDto> list= slotWhiteListDAO.getWhiteListBySlotIds(slotIds);
        if(CollectionUtils.isEmpty(list)){
            return list;
        }
        // One call checks the advert ids of all rows at once; the DAO returns the subset it
        // reports as valid.
        List<Long> advertIds = advertDAO.getValidByAdvertIds(list.stream().map(SlotWhiteListDto::getAdvertId).collect(Collectors.toList()));
        if (CollectionUtils.isEmpty(advertIds)) {
            return Lists.newArrayList();
        }
        // Example: rows for adverts 1, 2 and 3 with valid ids [1, 3] keep the rows for 1 and 3 in
        // their original order; several rows for the same valid advert are all kept.
        return list.stream().filter(dto -> advertIds.contains(dto.getAdvertId())).collect(Collectors.toList());
    }

    @Override
    @Transactional
    public Integer batchBindAdvert(Long appId, Long slotId, List<Long> advertIds, Integer orderLevel,Long strategyId,String type) {
        // A null or empty advert list writes nothing and returns 0 without calling the DAO.
        if (CollectionUtils.isEmpty(advertIds)) {
            return 0;
        }
        List<TbSlotWhiteListDO> whiteListDOS = new ArrayList<>( advertIds.size());
        for (int i = 0; i < advertIds.size(); i++) {
            TbSlotWhiteListDO tbSlotWhiteListDO = new TbSlotWhiteListDO();
            tbSlotWhiteListDO.setAdvertId(advertIds.get(i));
            tbSlotWhiteListDO.setAppId(appId);
            tbSlotWhiteListDO.setSlotId(slotId);
            // 处理排序
            if (i == 0) {
                tbSlotWhiteListDO.setOrderLevel(Long.valueOf(orderLevel));
            } else {
                tbSlotWhiteListDO.setOrderLevel(Long.valueOf(++orderLevel));
            }
            // Strategy fields are set only when both strategyId and type are present; if either is
            // null, both stay unset on the row.
            if (strategyId != null && type != null) {
                tbSlotWhiteListDO.setStrategyId(strategyId);
                tbSlotWhiteListDO.setStrategyType(type);
            }
            whiteListDOS.add(tbSlotWhiteListDO);
        }
        // All rows go to the DAO in one call inside the transaction opened by @Transactional, so a
        // runtime exception there rolls back the whole batch.
        return slotWhiteListDAO.batchBindAdvert(whiteListDOS);
    }
}
