/*
 * Describes a video by its type code and by lists of operating-system and device requirements,
 * each held as SimpleDescDto entries.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import cn.com.talrevex.tuia.ecb.center.common.dto.SimpleDescDto;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@ToString
public class VideoDescDto implements Serializable {
    /**
     * A fixed UID keeps the serialized form compatible across builds.
     */
    private static final long serialVersionUID = -2261615369309347500L;
    /**
     * 视频类型
     */
    private Integer videoType;
    /**
     * 系统要求
     */
    private List<SimpleDescDto> osInfoList;
    /**
     * 设备信息
     */
    private List<SimpleDescDto> deviceInfoList;
}
