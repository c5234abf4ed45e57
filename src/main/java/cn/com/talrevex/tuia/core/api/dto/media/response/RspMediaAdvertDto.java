/*
 * Response with a success flag, a description, a total page count and a page of MediaAppInfoDto
 * entries.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import cn.com.talrevex.tuia.core.api.dto.media.MediaAppInfoDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RspMediaAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Boolean named isSuccess gets getIsSuccess and setIsSuccess from Lombok, not
     * isSuccess.
     */
    private Boolean isSuccess;

    private String description;

    private Integer totalPage;

    private List<MediaAppInfoDto> mediaAppInfoDtos;
}
