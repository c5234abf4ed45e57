/*
 * Pairs a list of target apps with a list of subtype codes, with Lombok @Data accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.advertZeroStart;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvertZeroStartTargetAppInfoDTO implements Serializable {
    private List<TargetAppDTO> targetApp;
    private List<Integer> subtype;
}
