// Stand-in for the maker's recommend-engine client: the user of a request and the user's tags.
package cn.com.talrevex.nezha.engine.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ConsumerDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long consumerId;

    private String deviceId;

    private String imei;

    private String imeiOaidIdfaMd5;

    private String oneId;

    private String age;

    private String sex;

    private String bear;

    private String marriageStatus;

    private String workStatus;

    private String studentStatus;

    private List<String> intersetList;

    private String clickIntersredTags;

    private String clickUnintersredTags;

    private String converIntersredTags;

    private String converUnintersredTags;

    private List<TagStat> tagStats;

    private OneIdDataDto oneIdDataDto;
}
