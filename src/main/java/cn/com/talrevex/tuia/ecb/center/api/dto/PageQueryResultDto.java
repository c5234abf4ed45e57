/*
 * Passes its type parameter T straight to the superclass and adds no members, so the paging
 * behavior is inherited.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.PageQueryResultDto},
 * for the callers that name it in this package.
 */
public class PageQueryResultDto<T> extends cn.com.talrevex.tuia.ecb.center.video.dto.PageQueryResultDto<T> {

    private static final long serialVersionUID = 1L;
}
