/*
 * Adds no fields; it only re-exposes the parent TagDto under this package.
 */
package cn.com.tuia.advert.model;

/**
 * A tag (id and name) as the remote tag service returns it.
 */
public class TagDto extends cn.com.talrevex.tuia.core.api.dto.TagDto {

    private static final long serialVersionUID = 1L;

}
