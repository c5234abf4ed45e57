// Stand-in for the maker's DMP service client: the tags and packages of a device.
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DeviceTagDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> interestTag;

    private List<String> offlineTagPackage;

    private List<String> businessTagPackage;

    private List<String> externalPackage;

    private List<String> algDirectionalPackage;

    private List<String> algExcludePackage;

    private List<String> algTestPackage;

    private List<String> clickAdvertList;

    private AttributeTagDto attributeTag;

    private List<BusinessTagDto> businessTag;

    private RegionInfoTagsDto regionInfoTags;
}
