/*
 * Serves orient package expand records through a remote service, converting between API DTOs and
 * requests and the DAO's entity and domain objects with BeanTranslateUtil. Each method hands its
 * converted argument to OrientPkgExpandDAO and converts the result back. Any exception is caught
 * and logged at warn level through the inherited logger, and the method then returns a fallback
 * value of null, an empty list or 0.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.orientPkg;

import cn.com.talrevex.tuia.core.api.dto.req.orientPkg.OrientPkgExpandReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.orientPkg.OrientPkgExpandDto;
import cn.com.talrevex.tuia.core.api.remoteservice.orientPkg.RemoteOrientPkgExpandService;
import cn.com.talrevex.tuia.core.biz.dao.orientPkg.OrientPkgExpandDAO;
import cn.com.talrevex.tuia.core.biz.domain.orient.OrientPkgExpandDO;
import cn.com.talrevex.tuia.core.biz.entity.orientPkg.OrientPkgExpandEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteOrientPkgExpandServiceImpl extends RemoteBaseService implements RemoteOrientPkgExpandService {
    @Autowired
    private OrientPkgExpandDAO orientPkgExpandDAO;

    @Override
    public OrientPkgExpandDto selectByOrientId(Long orientId) {
        try {
            return BeanTranslateUtil.translateObject(orientPkgExpandDAO.selectByOrientId(orientId), OrientPkgExpandDto.class);
        } catch (Exception e) {
            // The orient id is logged with the exception, so the failing lookup can be traced.
            logger.warn("RemoteOrientPkgExpandService.selectByOrientId error, orientId=[{}]", orientId,e);
        }
        return null;
    }

    @Override
    public List<OrientPkgExpandDto> selectByEntity(OrientPkgExpandReq query) {
        try {
            // The request is first turned into an OrientPkgExpandEntity to act as the DAO query,
            // then each returned row is turned into a DTO.
            return BeanTranslateUtil.translateListObject(orientPkgExpandDAO.selectByEntity(BeanTranslateUtil.translateObject(query, OrientPkgExpandEntity.class)), OrientPkgExpandDto.class);
        } catch (Exception e) {
            logger.warn("RemoteOrientPkgExpandService.selectByEntity error, query=[{}]", query, e);
        }
        // Failure returns a new empty list, not null, so callers can iterate without a null check.
        return Lists.newArrayList();
    }

    @Override
    public int addOrientPkgExpand(OrientPkgExpandDto dto) {
        try {
            return orientPkgExpandDAO.addOrientPkgExpand(BeanTranslateUtil.translateObject(dto, OrientPkgExpandDO.class));
        } catch (Exception e) {
            logger.warn("RemoteOrientPkgExpandService.addOrientPkgExpand error, dto=[{}]", dto, e);
        }
        // A 0 here means the insert failed, but callers see the same value as an insert that
        // touched no rows.
        return 0;
    }

    @Override
    public int updateOrientPkgExpand(OrientPkgExpandDto dto) {
        try {
            return orientPkgExpandDAO.updateOrientPkgExpand(BeanTranslateUtil.translateObject(dto, OrientPkgExpandDO.class));
        } catch (Exception e) {
            logger.warn("RemoteOrientPkgExpandService.updateOrientPkgExpand error, dto=[{}]", dto, e);
        }
        // As with the insert, 0 covers both a failed update and an update that matched no rows.
        return 0;
    }
}
