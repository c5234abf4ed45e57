/*
 * Exposes DMP advert data as a REST remote service, handing each call to DmpAdvertDAO; the add and
 * delete calls turn the DAO's affected-row count into a boolean.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.dmp;

import cn.com.talrevex.tuia.core.api.dto.DmpAdvertDataDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteDmpAdvertService;
import cn.com.talrevex.tuia.core.biz.dao.dmp.DmpAdvertDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteDmpAdvertServiceImpl extends RemoteBaseService implements RemoteDmpAdvertService {
    @Autowired
    private DmpAdvertDAO dmpAdvertDAO;
    @Override
    public boolean addDmpAdvert(DmpAdvertDataDto dmpAdvertDataDto) {
        // Returns true when the insert reports at least one affected row, and false when it
        // reports zero.
        return dmpAdvertDAO.insertDmpAdvert(dmpAdvertDataDto) > 0;
    }

    @Override
    public List<DmpAdvertDataDto> getAllValidateDmpAdvert() {
        return dmpAdvertDAO.queryAllValidateDmpAdvert();
    }

    @Override
    public boolean deleteDmpAdvertData(Long id) {
        // A delete that matches no row returns false instead of throwing.
        return dmpAdvertDAO.deleteDmpAdvertData(id) > 0;
    }
}
