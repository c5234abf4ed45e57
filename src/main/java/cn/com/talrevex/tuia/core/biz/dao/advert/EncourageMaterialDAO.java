package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.EncourageMaterialDo;

import java.util.List;

/**
 * 素材DAO
 */
public interface EncourageMaterialDAO {

    /**
     * 获取广告下的所有励志语
     * @param advertId
     * @return
     */
    List<EncourageMaterialDo> getEncourageMaterialByAdveertId(Long advertId);

    /**
     * 插入励志语 返回主键
     * @param encourageMaterialDo
     * @return
     */
    Integer insertEncourageMaterial(EncourageMaterialDo encourageMaterialDo);

    /**
     * 修改励志语
     * @param encourageMaterialDo
     * @return
     */
    Integer updateEncourageMaterial(EncourageMaterialDo encourageMaterialDo);

    /**
     * 根据状态和id查询励志语（状态可为空）
     * @param advertIds
     * @param status
     * @return
     */
    List<EncourageMaterialDo> getEncourageMaterialByList(List<Long> advertIds, Integer status);

    /**
     * Looks up by win ids, unlike the other getters here, which key on advert ids, content or
     * query objects.
     */
    List<EncourageMaterialDo> getEncourageMaterialByWinId(List<Long> winIds);

    /**
     * 根据内容查询励志语
     * @param encourageMaterialDo
     * @return
     */
    List<EncourageMaterialDo> getEncourageMaterialByMaterial(EncourageMaterialDo encourageMaterialDo);

    /**
     * 根据查询条件查询励志语
     * @param queryDto
     * @return
     */
    List<EncourageMaterialDo> getEncourageMaterialByQueryDto(ReqMaterialAuditQueryDto queryDto);

    /**
     * 查询总数
     * @param queryDto
     * @return
     */
    int countByQueryDto(ReqMaterialAuditQueryDto queryDto);

    /**
     * 批量设置默认素材
     * @param encourageMaterialDos
     * @return
     */
    Integer updateDefaultMaterialList(List<EncourageMaterialDo> encourageMaterialDos);

    List<EncourageMaterialDo> getEncourageMaterialByIds(List<Long> ids);

    EncourageMaterialDo getEncourageMaterialById(Long id);

    Integer updateActiveStatus(Long id, Integer isActive);

    List<EncourageMaterialDo> findValidEncourageMaterialByAdvertId(Long advertId);
}
