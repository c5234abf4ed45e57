/*
 * Serves qualification resources remotely, either as the flat list QualificationResourceService
 * returns or, for the select-all call, as a tree built in memory from one full read.
 * buildQualificationResource picks the roots, and buildChildrenQualificationResource recursively
 * attaches copies of each node's children, scanning the whole list at every level. Service
 * failures are logged and turned into an empty list.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResourceDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;
import cn.com.talrevex.tuia.core.api.remoteservice.qualification.RemoteQualificationResourceService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.qualification.QualificationResourceService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 资质资源
 */
@RestController
public class RemoteQualificationResourceServiceImpl extends RemoteBaseService implements RemoteQualificationResourceService {

    @Autowired
    private QualificationResourceService qualificationResourceService;

    @Override
    public List<QualificationResourceDto> selectAllQualificationResource() {
        try {
            // An empty request object is passed to fetch every resource in one read, and the tree
            // is then assembled from that single list.
            List<QualificationResourceDto> listQualificationResourceDto = qualificationResourceService.selectQualificationResource(new ReqQualificationResourceDto());
            return buildQualificationResource(listQualificationResourceDto);
        } catch (Exception e) {
            logger.info("RemoteQualificationResourceService.selectAllQualificationResource error ",e);
            return Lists.newArrayList();
        }
    }

    /**
     * 构造所有资质资源:多重递归
     */
    private List<QualificationResourceDto> buildQualificationResource(List<QualificationResourceDto> list){
        // Roots are rows with parent id 0. Each is copied before its children are set, so the rows
        // from the service are not modified. Example: A(id 1, parent 0), B(id 2, parent 1) and
        // C(id 3, parent 2) give [A[B[C]]].
        return list.stream().filter(resource->resource.getParentId() == 0).map(resource->{
            QualificationResourceDto dto = BeanUtils.copy(resource,QualificationResourceDto.class);
            // Roots always get a children list, which may be empty.
            dto.setChildren(buildChildrenQualificationResource(dto, list));
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * 构建子资质资源:递归
     */
    private List<QualificationResourceDto> buildChildrenQualificationResource(QualificationResourceDto qualificationResourceDto,List<QualificationResourceDto> list){
        final List<QualificationResourceDto> listChildren = Lists.newArrayList();
        // Recursion stops only at a node with no matching children, so the parent ids must form a
        // tree. A null parent id fails on unboxing, and the select-all call then returns an empty
        // list.
        list.stream().filter(resource->resource.getParentId() != 0 && resource.getParentId().equals(qualificationResourceDto.getId())).forEach(resource->{
            QualificationResourceDto dto = BeanUtils.copy(resource,QualificationResourceDto.class);
            List<QualificationResourceDto> children = buildChildrenQualificationResource(dto,list);
            // Leaves are never given a children list here, unlike roots.
            if(CollectionUtils.isNotEmpty(children)){
                dto.setChildren(children);
            }
            listChildren.add(dto);
        });
        return listChildren;
    }

    @Override
    public List<QualificationResourceDto> selectQualificationResource(ReqQualificationResourceDto dto){
        try {
            return qualificationResourceService.selectQualificationResource(dto);
        } catch (Exception e) {
            logger.info("RemoteQualificationResourceService.selectQualificationResource error ",e);
            // Uses the same empty-list fallback as the select-all call.
            return Lists.newArrayList();
        }
    }

}
