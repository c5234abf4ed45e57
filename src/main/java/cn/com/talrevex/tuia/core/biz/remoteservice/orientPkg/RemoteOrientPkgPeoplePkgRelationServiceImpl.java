/*
 * Serves the relations between orient packages and people packages over a remote interface. The
 * lookups return an empty list on a null argument and otherwise pass straight to the DAO.
 * submitPickedPeoplePkg replaces all relations of one orient package. It keys incoming and stored
 * rows with buildUniqueKey, upserts every valid incoming row, deletes each stored row whose key is
 * no longer present, and returns the sum of both DAO counts.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.orientPkg;

import cn.com.talrevex.tuia.core.api.dto.OrientPkgPeoplePkgRelationDto;
import cn.com.talrevex.tuia.core.api.enums.OrientPeoplePkgSourceEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.orientPkg.RemoteOrientPkgPeoplePkgRelationService;
import cn.com.talrevex.tuia.core.biz.dao.orientPkg.OrientPkgPeoplePkgRelationDao;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteOrientPkgPeoplePkgRelationServiceImpl  extends RemoteBaseService implements RemoteOrientPkgPeoplePkgRelationService {

    @Autowired
    private OrientPkgPeoplePkgRelationDao orientPkgPeoplePkgRelationDao;


    @Override
    public List<OrientPkgPeoplePkgRelationDto> obtainRelationByOrientPkgId(Long orientId) {
        if(null == orientId){
            return Collections.emptyList();
        }
        return orientPkgPeoplePkgRelationDao.findRelationByOrientPkgId(orientId);
    }

    @Override
    public List<OrientPkgPeoplePkgRelationDto> obtainRelationByPeoplePkgIdAndSource(String peoplePkgId, OrientPeoplePkgSourceEnum source) {
        if(null == peoplePkgId || null == source){
            return Collections.emptyList();
        }
        // The enum is passed to the DAO as its code, not as the enum itself.
        return orientPkgPeoplePkgRelationDao.findRelationByPeoplePkgIdAndSource(peoplePkgId, source.getCode());
    }

    @Override
    public Integer submitPickedPeoplePkg(Long orientId, List<OrientPkgPeoplePkgRelationDto> orientPkgPeoplePkgRelationDtos) {

        // A null list is rejected, but an empty list is accepted. An empty list leaves no new
        // keys, so every stored relation of this orient package is deleted.
        if(null == orientId || null == orientPkgPeoplePkgRelationDtos){
            return 0;
        }
        /* 新数据 -- 去重 */
        Map<String, OrientPkgPeoplePkgRelationDto> newMap = new HashMap<>();
        /* 老数据 -- 去重*/
        Map<String, OrientPkgPeoplePkgRelationDto> oldMap = new HashMap<>();

        orientPkgPeoplePkgRelationDtos.forEach(orientPkgPeoplePkgRelationDto -> {
            // A row with a missing orientPkgId, or one that differs from orientId, is logged and
            // skipped. The return leaves only this lambda call, so the remaining rows are still
            // processed.
            if(null == orientPkgPeoplePkgRelationDto.getOrientPkgId() || !orientPkgPeoplePkgRelationDto.getOrientPkgId().equals(orientId)){
                logger.error("传入的配置id或定向人群配置有误，配置id=" + orientPkgPeoplePkgRelationDto.getOrientPkgId() + "定向人群包=" + JSON.toJSONString(orientPkgPeoplePkgRelationDto));
                return;
            }
            // Rows with equal keys collapse, and the later one overwrites the earlier.
            newMap.put(this.buildUniqueKey(orientPkgPeoplePkgRelationDto), orientPkgPeoplePkgRelationDto);
        });
        List<OrientPkgPeoplePkgRelationDto> relations = orientPkgPeoplePkgRelationDao.findRelationByOrientPkgId(orientId);
        relations.forEach(relation -> oldMap.put(this.buildUniqueKey(relation), relation));

        /* 去掉仍保留的数据，剩余为待删除数据 */
        oldMap.keySet().removeAll(newMap.keySet());

        // After removeAll on the key-set view, oldMap holds only rows to delete. For example,
        // stored keys {A, B} and new keys {B, C} upsert B and C and delete A. Stored rows without
        // an id are filtered out before the delete call.
        Integer integerSU =  orientPkgPeoplePkgRelationDao.batchSaveOrUpdPickedPeoplePkg(new ArrayList<>(newMap.values()));
        /* 删除剩余部分 */
        Integer integerD =  orientPkgPeoplePkgRelationDao.batchDeletePickedPeoplePkgByIds(oldMap.values().stream().map(OrientPkgPeoplePkgRelationDto::getId).filter(id -> null != id).collect(Collectors.toList()));
        // The result is the upserted count plus the deleted count.
        return integerSU +  integerD;
    }


    /**
     * The key is orientPkgId, peoplePkgId, source and orientType appended with no separator. A
     * null field appends the text "null". For example, 12, "p3", 1 and 2 give "12p312".
     */
    private String buildUniqueKey(OrientPkgPeoplePkgRelationDto orientPkgPeoplePkgRelationDto){
        // 唯一键 -- 根据 orientPkgPeoplePkgRelationDto 的orientPkgId + peoplePkgId + source + orientType
        StringBuilder sb = new StringBuilder();
        sb.append(orientPkgPeoplePkgRelationDto.getOrientPkgId());
        sb.append(orientPkgPeoplePkgRelationDto.getPeoplePkgId());
        sb.append(orientPkgPeoplePkgRelationDto.getSource());
        sb.append(orientPkgPeoplePkgRelationDto.getOrientType());
        return sb.toString();

    }
}
