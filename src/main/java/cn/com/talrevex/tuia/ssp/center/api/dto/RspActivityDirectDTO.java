/*
 * Carries slot id and app id lists. Lombok adds only getters and setters, so equality stays
 * identity-based.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RspActivityDirectDTO implements Serializable {

    private List<Long> slotIdList;


    private List<Long> appIdList;

}
