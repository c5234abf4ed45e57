/*
 * Page of SpecialAppDto rows with a total count, plus one separate app held in toBeAddedApp.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SpecialAppListResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * totalCount is set on its own; nothing here ties it to the list size.
     */
    private Integer totalCount;

    private List<SpecialAppDto> list;

    private SpecialAppDto toBeAddedApp;
}
