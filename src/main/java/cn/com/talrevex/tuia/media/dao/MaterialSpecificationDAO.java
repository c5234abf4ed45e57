/*
 * Declares storage for MaterialSpecificationDO records, where insert, update and delete return an
 * int. getList and getAmount take the same ReqMaterialSpecificationDto filter, so a list and its
 * total can be read from one request object. Single records are fetched by Long id.
 */
package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.req.ReqMaterialSpecificationDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.MaterialSpecificationDO;

import java.util.List;

public interface MaterialSpecificationDAO {

    int insert(MaterialSpecificationDO materialSpecificationDO) throws TuiaMediaException;

    int update(MaterialSpecificationDO materialSpecificationDO) throws TuiaMediaException;

    int delete(Long id) throws TuiaMediaException;

    List<MaterialSpecificationDO> getList(ReqMaterialSpecificationDto dto) throws TuiaMediaException;

    int getAmount(ReqMaterialSpecificationDto dto) throws TuiaMediaException;

    MaterialSpecificationDO getById(Long id) throws TuiaMediaException;

}
