/*
 * Lombok generates the accessors; advertIds keeps whatever list is passed in, and isDeleted and
 * enableStatus are unchecked Integer codes.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.advert;

import lombok.Data;
import java.io.Serializable;
import java.util.List;

/**
 * The conditions of an advert list query (AdvertDAO.selectAdvertList), copied from ReqAdvertDto.
 */
@Data
public class AdvertEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Integer isDeleted;

    private List<Long> advertIds;

    private Integer enableStatus;
}
