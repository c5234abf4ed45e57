/*
 * Declares an empty class with no fields or methods.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

public class RsqAdvertLimitingDto {
}
