/*
 * Remote service for the low-ARPU white list, whose entries pair an ID with a type: type 1 holds
 * advertiser account IDs, and any other type holds advert IDs. Reads go straight to
 * LowArpuWhiteDAO. Each add or delete then calls BaseCacheService.refreshLowArpuCache, so the
 * cached list follows the table.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.LowArpuWhiteDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLowArpuWhiteService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.LowArpuWhiteDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.LowArpuWhiteDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 低ARPU白名单服务实现类
 */
@RestController
public class RemoteLowArpuWhiteServiceImpl extends RemoteBaseService implements RemoteLowArpuWhiteService {

    @Autowired
    private LowArpuWhiteDAO lowArpuWhiteDAO;
    @Autowired
    private AccountDao accountDao;
    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private BaseCacheService baseCacheService;
    @Override
    public List<LowArpuWhiteDto> queryWhiteList(Integer whiteType) {
        return BeanTranslateUtil.translateListObject(lowArpuWhiteDAO.selectWhiteListByType(whiteType), LowArpuWhiteDto.class);
    }

    @Override
    public Boolean addWhite(Long whiteId, Integer whiteType)  throws BizException{
        // The existing entry is looked up before the type check so that both branches can reject
        // duplicates. whiteType is unboxed by the comparison below, so it must not be null.
        LowArpuWhiteDO whiteList = lowArpuWhiteDAO.selectByWhiteIdAndType(whiteId,whiteType);
        // Type 1 checks the ID against advertiser accounts, and every other type checks it against
        // adverts. Either branch throws BizException when the ID does not exist or is already
        // listed, and then nothing is written.
        if(whiteType == 1){
            AccountDO accountDO = accountDao.get(whiteId);
            if(accountDO ==null){
                throw new BizException("广告主ID不存在");
            }
            if(whiteList != null){
                throw new BizException("广告主ID已存在");
            }
        }else{
            AdvertDto advertDto = advertDAO.selectById(whiteId);
            if(advertDto == null){
                throw new BizException("广告ID不存在");
            }
            if(whiteList != null){
                throw new BizException("广告ID已存在");
            }
        }
        // The cache refresh runs whatever the DAO returns, and the DAO's result is passed back
        // unchanged.
        Boolean addStatus = lowArpuWhiteDAO.addWhite(whiteId, whiteType);
        //手动刷新缓存
        baseCacheService.refreshLowArpuCache();
        return addStatus;
    }

    @Override
    public Boolean deleteWhite(Long id) {
        // Deletes by the entry's own ID, not by white ID and type, and makes no existence check
        // first.
        Boolean deleteStatus = lowArpuWhiteDAO.deleteWhite(id);
        //手动刷新缓存
        baseCacheService.refreshLowArpuCache();
        return deleteStatus;
    }

}
