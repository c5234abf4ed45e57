/*
 * Serves qualification resources either as flat lists, through QualificationResourceService and
 * QualificationResourceDao, or as a tree. selectAllQualificationResource loads every resource with
 * an empty filter. buildQualificationResource then picks the roots, and
 * buildChildrenQualificationResource attaches descendants recursively by parentId, working on
 * objects made by BeanUtils.copy. Both select methods log any exception at info level and return
 * an empty list. The count, limit, insert, update and parent-id methods call the DAO directly and
 * let exceptions pass through.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResource;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResourceDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;
import cn.com.talrevex.tuia.core.api.remoteservice.qualification.RemoteQualificationResourceService;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationResourceDao;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.qualification.QualificationResourceService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteQualificationResourceServiceImpl extends RemoteBaseService implements RemoteQualificationResourceService{

    @Autowired
    private QualificationResourceService qualificationResourceService;
    @Autowired
    private QualificationResourceDao qualificationResourceDao;
    @Override
    public List<QualificationResourceDto> selectAllQualificationResource() {
        try{
            // A fresh ReqQualificationResourceDto with nothing set is passed as the filter so the
            // full set is loaded for tree building.
            List<QualificationResourceDto> listQualificationResourceDto = qualificationResourceService.selectQualificationResource(new ReqQualificationResourceDto());
            return buildQualificationResource(listQualificationResourceDto);
        }catch (Exception e){
            logger.info("RemoteQualificationResourceService.selectAllQualificationResource error ",e);
        }
        // Reached only after an exception, and a failure while building the tree also ends here,
        // so the caller gets an empty list, not an error.
        return Lists.newArrayList();
    }

    /**
     * 根据parentId==0找出一级资质，并组装父子关系返回
     */
    private List<QualificationResourceDto> buildQualificationResource(final List<QualificationResourceDto> list){
        // Roots are resources whose parentId is 0; the comparison unboxes parentId, so each
        // resource needs a non-null parentId at this point.
        return list.stream().filter(resource -> resource.getParentId()== 0L)
                           .map(resource ->{
                               QualificationResourceDto qualificationResourceDto =
                                       (QualificationResourceDto) BeanUtils.copy(resource,QualificationResourceDto.class);
                                // A root always gets a children list, empty when it has no
                                // children; nested nodes get one only when they have children.
                                qualificationResourceDto
                                   .setChildren(buildChildrenQualificationResource(qualificationResourceDto,list));
                               return qualificationResourceDto;
                            })
                            .collect(Collectors.toList());
        }

    /**
     * 组装子资质
     */
    private List<QualificationResourceDto> buildChildrenQualificationResource(final QualificationResourceDto
                                                                                       qualificationResourceDto,final List<QualificationResourceDto> list){
        //获取子资质，并设置子资质
        List<QualificationResourceDto> listChildren = Lists.newArrayList();
        // Scans the whole list for each node, so building the tree costs one pass per node: ids 1
        // (parent 0), 2 (parent 1) and 3 (parent 2) give 1 -> 2 -> 3.
        list.stream().filter(resource ->resource.getParentId() != 0L &&
                resource.getParentId().equals(qualificationResourceDto.getId()))
             .forEach(resource ->{
                QualificationResourceDto temp = (QualificationResourceDto) BeanUtils.copy(resource,QualificationResourceDto.class);
                List<QualificationResourceDto> children = buildChildrenQualificationResource(temp,list);
                // A leaf keeps whatever children value the copy carried rather than an empty list.
                if(CollectionUtils.isNotEmpty(children)){
                    temp.setChildren(children);
                }
                listChildren.add(temp);
             });
        return listChildren;
    }
    @Override
    public List<QualificationResourceDto> selectQualificationResource(ReqQualificationResourceDto req) {
        try{
            return qualificationResourceService.selectQualificationResource(req);
        }catch (Exception e){
            logger.info("RemoteQualificationResourceService.selectQualificationResource error ",e);
        }
        return Lists.newArrayList();
    }

    @Override
    public Integer getQualificationCount(ReqQualificationResource req) {
        return qualificationResourceDao.getQualificationCount(req);
    }

    @Override
    public List<QualificationResourceDto> getQualificationLimit(ReqQualificationResource req) {
        return qualificationResourceDao.getQualificationLimit(req);
    }

    @Override
    public Integer insert(QualificationResourceDto dto) {
        return qualificationResourceDao.insert(dto);
    }

    @Override
    public Integer update(QualificationResourceDto dto) {
        return qualificationResourceDao.update(dto);
    }

    @Override
    public List<QualificationResourceDto> getQualificationResourceByParentIds(List<Long> parentIds) {
        return qualificationResourceDao.getQualificationResourceByParentIds(parentIds);
    }

    @Override
    public Boolean checkQualification(QualificationResourceDto req) {
       // True when the DAO's count for the given resource is positive.
       return qualificationResourceDao.checkQualification(req) > 0;
    }
}
