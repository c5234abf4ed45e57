/*
 * Named group of advertisers, listed by id in advertiserList, on top of BaseDto, whose fields join
 * equals and hashCode.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertiserSecretKeyGroupDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String groupName;

    private List<Long> advertiserList;
}
