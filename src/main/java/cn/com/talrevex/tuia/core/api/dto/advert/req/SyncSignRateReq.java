/*
 * Names one source orient ID and a list of destination orient IDs.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SyncSignRateReq implements Serializable {

    private Long srcOrientId;

    private List<Long> destOrientIds;


}
