/*
 * Passes advert IDs straight between the remote service interface and AdvertWhiteDAO, with no
 * conversion, checks or state besides the injected DAO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertWhiteService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertWhiteDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertWhiteServiceImpl implements RemoteAdvertWhiteService {

    @Autowired
    private AdvertWhiteDAO advertWhiteDAO;


    @Override
    public void add(Long advertId) {
        // Nothing is returned, so the caller gets no count or generated key from the insert.
        advertWhiteDAO.insert(advertId);
    }

    @Override
    public void delete(Long advertId) {
        advertWhiteDAO.delete(advertId);
    }

    @Override
    public List<Long> getAll() {
        return advertWhiteDAO.selectAll();
    }
}
