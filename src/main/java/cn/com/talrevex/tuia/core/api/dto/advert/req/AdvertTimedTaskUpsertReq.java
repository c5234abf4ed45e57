/*
 * Serializable upsert request that carries a list of AdvertTimedTaskDTO entries together with the
 * advert id and orient package id they belong to.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTimedTaskDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertTimedTaskUpsertReq implements Serializable {

    private static final long serialVersionUID = 6647540082372239673L;


    private Long advertId;

    private Long orientPkgId;

    /**
     * The Lombok setter stores the list that is passed in, so a null list stays null.
     */
    private List<AdvertTimedTaskDTO> taskList;
}
