/*
 * Exposes account and app statistics queries over remote calls. Each method copies the request
 * into an AccountAppDataEntity, runs one DAO query with it and copies the rows back into
 * AccpuntAppDataDto objects. Any exception is logged at warn and replaced with an empty list, so
 * callers see a failure and an empty result the same way.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.AccountAppDataReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AccpuntAppDataDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAccountAppDataService;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AccountAppDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AccountAppDataEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.Collections;
import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAccountAppDataServiceImpl extends RemoteBaseService implements RemoteAccountAppDataService {

    @Autowired
    private AccountAppDataDAO AccountAppDataDAO;

    @Override
    public List<AccpuntAppDataDto> selectAccountAppData(AccountAppDataReq query) {
        try {
            return BeanTranslateUtil.translateListObject(
                    AccountAppDataDAO.selectByCondition(BeanTranslateUtil.translateObject(query, AccountAppDataEntity.class))
                     , AccpuntAppDataDto.class);
        } catch (Exception e) {
            logger.warn("RemoteAccountAppDataService.selectAccountAppData error, query=[{}]", query, e);
            return Lists.newArrayList();
        }
    }
    @Override
    public List<AccpuntAppDataDto> selectAPPData(AccountAppDataReq query){
        // A null request or a null or empty appIds list returns the immutable empty list without
        // touching the DAO. A caught failure instead returns a new mutable list.
        if(query==null||query.getAppIds()==null||query.getAppIds().isEmpty()){
            return Collections.emptyList();
        }
        try {
            return BeanTranslateUtil.translateListObject(
                    AccountAppDataDAO.selectAPPDataByCondition(BeanTranslateUtil.translateObject(query, AccountAppDataEntity.class))
                    , AccpuntAppDataDto.class);
        } catch (Exception e) {
            logger.warn("RemoteAccountAppDataService.selectAccountAppData error, query=[{}]", query, e);
            return Lists.newArrayList();
        }
    }
    @Override
    public List<AccpuntAppDataDto> selectAccountData(AccountAppDataReq query){
        // Uses the same guard as selectAPPData but keyed on accountIds, so appIds does not affect
        // whether the query runs.
        if(query==null||query.getAccountIds()==null||query.getAccountIds().isEmpty()){
            return Collections.emptyList();
        }
        try {
            return BeanTranslateUtil.translateListObject(
                    AccountAppDataDAO.selectAccountDataByCondition(BeanTranslateUtil.translateObject(query, AccountAppDataEntity.class))
                    , AccpuntAppDataDto.class);
        } catch (Exception e) {
            logger.warn("RemoteAccountAppDataService.selectAccountAppData error, query=[{}]", query, e);
            return Lists.newArrayList();
        }
    }
}
