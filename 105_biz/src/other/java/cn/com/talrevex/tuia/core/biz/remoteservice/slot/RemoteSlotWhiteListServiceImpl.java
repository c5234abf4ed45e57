/*
 * Exposes slot white-list operations as remote calls backed by SlotWhiteListService, converting
 * between TbSlotWhiteListDO and SlotWhiteListDto with BeanTranslateUtil. These operations bind
 * adverts to slots, read and change their order levels, count bindings and delete them. Most
 * slot-keyed calls also take a strategyId and type, which are passed unchanged to the service with
 * the slot id. Methods returning DubboResult log and return exceptionFailure. getListByAppId,
 * insertSlotWhiteListDto and deleteByAdvertIds rethrow as RuntimeException, and
 * batchUpdateSoltWhiteList returns 0. No state is kept between calls beyond the injected service.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotWhiteListService;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotWhiteListService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteSlotWhiteListServiceImpl extends RemoteBaseService implements RemoteSlotWhiteListService {

    @Autowired
    private SlotWhiteListService slotWhiteListService;

    @Override
    public DubboResult<List<SlotWhiteListDto>> getListBySlotId(Long slotId) {
        try {
            // This call takes only the slot id, without the strategy and type filters that
            // selectWhiteListBySlotId adds.
            List<TbSlotWhiteListDO> doList = slotWhiteListService.getListBySlotId(slotId);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(doList,SlotWhiteListDto.class));
        } catch (Exception e) {
            logger.error("RemoteSlotWhiteListServiceImpl.getListBySlotId error! slotId:{}", slotId);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<SlotWhiteListDto> getListByAppId(Long appId) {
        try {
            // Unlike getListBySlotId, this returns a bare list and signals failure by throwing the
            // wrapped cause.
            List<TbSlotWhiteListDO> doList = slotWhiteListService.getListByAppId(appId);
            return BeanTranslateUtil.translateListObject(doList,SlotWhiteListDto.class);
        } catch (Exception e) {
            logger.error("RemoteSlotWhiteListServiceImpl.getListByAppId error! appId:{}", appId);
            throw new RuntimeException(e);
        }
    }

    /**
     * Insert failures are logged and rethrown, so the caller learns that the record was not written.
     */
    @Override
    public void insertSlotWhiteListDto(SlotWhiteListDto slotWhiteListDto) {
        try {
            // Conversion runs inside the try, so a translation error is also rethrown to the
            // caller.
            TbSlotWhiteListDO slotWhiteListDO = BeanTranslateUtil.translateObject(slotWhiteListDto,TbSlotWhiteListDO.class);
            slotWhiteListService.insert(slotWhiteListDO);
        } catch (Exception e) {
            logger.error("RemoteSlotWhiteListServiceImpl.insertSlotWhiteListDto error! e:{}", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void deleteByAdvertIds(List<Long> advertIds) {
        try{
            // A null or empty id list returns before the service is reached, so no delete call is
            // made.
            if(CollectionUtils.isEmpty(advertIds)){
                return;
            }
            slotWhiteListService.deleteByAdvertIds(advertIds);
        }catch (Exception e) {
            logger.error("RemoteSlotWhiteListServiceImpl.deleteByAdvertIds error! e:{}", e);
            throw new RuntimeException(e);
        }

    }

    @Override
    public DubboResult<SlotWhiteListDto> selectBySlotIdAndAdvertId(Long slotId, Long advertId,Long strategyId, String type) {
        try {
            // The lookup key is the full tuple of slot, advert, strategy and type, and the single
            // DO found is converted to a DTO.
            TbSlotWhiteListDO tbSlotWhiteListDO = slotWhiteListService.selectBySlotIdAndAdvertId(slotId, advertId,strategyId,type);
            return DubboResult.successResult(BeanTranslateUtil.translateObject(tbSlotWhiteListDO,SlotWhiteListDto.class));
        } catch (Exception e) {
            logger.error("RemoteSlotWhiteListServiceImpl.selectBySlotIdAndAdvertId error!");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectMaxOrderLevel(Long slotId,Long strategyId, String type) {
        try {
            // The Integer from the service is wrapped unchanged, null included.
            return DubboResult.successResult(slotWhiteListService.selectMaxOrderLevel(slotId,strategyId,type));
        } catch (Exception e) {
            // Failures here are logged at info level, unlike the error-level logs elsewhere, so a
            // logger set to warn or higher will hide them.
            logger.info("slotWhiteListService.selectMaxOrderLevel error,slotId=[{}], strategyId=[{}], type=[{}]", slotId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectMinOrderLevel(Long slotId,Long strategyId, String type) {
        try {
            // Mirrors selectMaxOrderLevel, including its info-level failure log.
            return DubboResult.successResult(slotWhiteListService.selectMinOrderLevel(slotId,strategyId,type));
        } catch (Exception e) {
            logger.info("slotWhiteListService.selectMinOrderLevel error,slotId=[{}], strategyId=[{}], type=[{}]", slotId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> bindAdvert(Long appId, Long slotId, Long advertId, Integer orderLevel, Long strategyId, String type) {
        try {
            // All six arguments go to the service in the same order, and its Integer result is
            // wrapped as is.
            return DubboResult.successResult(slotWhiteListService.bindAdvert(appId,slotId,advertId,orderLevel,strategyId,type));
        } catch (Exception e) {
            logger.info("slotWhiteListService.bindAdvert error,slotId=[{}], advertId=[{}], orderLevel=[{}], strategyId=[{}], type=[{}]",
                    slotId, advertId, orderLevel, strategyId, type);
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<Integer> updateOrder(Long id, Integer orderLevel) {
        try {
            // Changes one binding by its own id, whereas updateBindOrder addresses bindings
            // through slot, strategy and type.
            return DubboResult.successResult(slotWhiteListService.updateOrder(id,orderLevel));
        } catch (Exception e) {
            logger.error("slotWhiteListService.updateOrder error!");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateBindOrder(Long slotId, Integer orderLevel,Long strategyId, String type) {
        try {
            // The orderLevel goes to the service together with the slot, strategy and type key,
            // and the service's count is relayed.
            return DubboResult.successResult(slotWhiteListService.updateBindOrder(slotId, orderLevel,strategyId,type));
        } catch (Exception e) {
            logger.error("slotWhiteListService.updateBindOrder error!");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> delete(Long id) {
        try {
            // Deletes a single binding by id, unlike deleteByAdvertIds, which removes by advert
            // and throws on failure.
            return DubboResult.successResult(slotWhiteListService.delete(id));
        } catch (Exception e) {
            logger.error("slotWhiteListService.delete error,delete id=[{}]",id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<SlotWhiteListDto>> selectWhiteListBySlotId(Long slotId,Long strategyId, String type) {
        try {
            // This is the filtered counterpart of getListBySlotId: strategy and type narrow the
            // rows before conversion.
            List<TbSlotWhiteListDO> list = slotWhiteListService.selectWhiteListBySlotId(slotId,strategyId,type);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list,SlotWhiteListDto.class));
        } catch (Exception e) {
            logger.error("slotWhiteListService.selectWhiteListBySlotId error,slotId==[{}],strategyId=[{}],type=[{}]", slotId,strategyId,type);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectCountsBySlotId(Long slotId,Long strategyId, String type) {
        try {
            // The count comes straight from the service for one slot, strategy and type
            // combination.
            return DubboResult.successResult(slotWhiteListService.selectCountsBySlotId(slotId,strategyId,type));
        } catch (Exception e) {
            logger.error("slotWhiteListService.selectCountsBySlotId error!");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<IdAndAmountDto>> selectCountsBySlotIds(List<Long> slotIds,Long strategyId, String type) {
        try {
            // This batch form of selectCountsBySlotId returns the service's IdAndAmountDto list
            // without any conversion.
            return DubboResult.successResult(slotWhiteListService.selectCountsBySlotIds(slotIds,strategyId,type));
        } catch (Exception e) {
            logger.error("slotWhiteListService.selectCountsBySlotIds error!");
            return exceptionFailure(e);
        }
    }

    @Override
    public Integer batchUpdateSoltWhiteList(List<SlotWhiteListDto> list) {
        try {
            // Incoming DTOs are converted to DOs before the service call. Any failure, including a
            // conversion failure, is logged with the exception and answered with 0.
            return slotWhiteListService.batchUpdateSoltWhiteList(BeanTranslateUtil.translateListObject(list, TbSlotWhiteListDO.class));
        } catch (Exception e) {
            logger.error("slotWhiteListService.batchUpdateSoltWhiteList error!",e);
            return 0;
        }
    }

}
