/*
 * Implements the ADX engine service as a Spring bean that is also exposed as a REST controller.
 * Every method except reLaunchLog returns a fixed null or false. reLaunchLog asks the injected DAO
 * for phone records, prints what it gets back, and then returns false.
 */
package cn.com.talrevex.tuia.adx;

import cn.com.talrevex.tuia.dao.TestDao;
import cn.com.talrevex.tuia.domain.dataobject.PhoneDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.tuia.advert.adxService.AdxEngineService;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.QueryAdvertReq;
import cn.com.tuia.advert.model.QueryAdvertRsp;

import org.apache.ibatis.cursor.Cursor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Service
public class AdxEngineServiceImpl implements AdxEngineService{
    /**
     * Spring injects this DAO by type, and only reLaunchLog uses it.
     */
    @Autowired
    private TestDao phoneDAO;
    @Override
    public ObtainAdvertRsp adxDirectLoadAdvert(ObtainAdvertReq req) {
        return null;
    }

    @Override
    public ObtainAdvertRsp adxDirectLoadAdvertNew(ObtainAdvertReq req) {
        return null;
    }

    @Override
    public QueryAdvertRsp queryAdvert(QueryAdvertReq req) {
        return null;
    }

    @Override
    public boolean reLog(AdxLogReq logReq) {
        return false;
    }

    @Override
    public boolean reLaunchLog(AdxLogReq req) {
        try {
            // A MyBatis Cursor fetches rows as it is iterated, so the println below writes the
            // cursor object itself, not the rows.
            Cursor<PhoneDO> phoneDOS = phoneDAO.selectPhoneBInfoList();
            System.out.println(phoneDOS);
        } catch (TuiaException e) {
            e.printStackTrace();
        }
        // The result is false whether or not the query succeeded.
        return false;
    }

    @Override
    public boolean reShowLog(AdxLogReq req) {
        return false;
    }
}
