// Stand-in for the maker's DMP service client: the online or offline features of a one-id, counts by advert match tag.
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class OneIdFeatureDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<String,Long> advertMatchTagLaunchPv;

    private Map<String,Long> advertMatchTagClickPv;

    private Map<String,Long> advertMatchTagEffectPv;
}
